package com.solrodor.link;

public final class R {
  private R() {}

  public static final class color {
    public static final int active = 0x7f06001c;

    public static final int background = 0x7f06001f;

    public static final int black = 0x7f060024;

    public static final int buttontext = 0x7f060031;

    public static final int card_background = 0x7f060034;

    public static final int driving_accent = 0x7f06006e;

    public static final int driving_background = 0x7f06006f;

    public static final int driving_primary = 0x7f060070;

    public static final int driving_primary_dark = 0x7f060071;

    public static final int driving_text_hint = 0x7f060072;

    public static final int driving_text_primary = 0x7f060073;

    public static final int driving_text_secondary = 0x7f060074;

    public static final int empty = 0x7f060075;

    public static final int error_color = 0x7f060076;

    public static final int inactive = 0x7f060092;

    public static final int nav_icon_selected = 0x7f060321;

    public static final int nav_icon_tint = 0x7f060322;

    public static final int parent_layout_color = 0x7f060326;

    public static final int purple_200 = 0x7f06032f;

    public static final int purple_500 = 0x7f060330;

    public static final int purple_700 = 0x7f060331;

    public static final int success_color = 0x7f060338;

    public static final int surface_light = 0x7f060339;

    public static final int teal_200 = 0x7f060340;

    public static final int teal_700 = 0x7f060341;

    public static final int transparent = 0x7f060344;

    public static final int warning_color = 0x7f060345;

    public static final int white = 0x7f060346;

    public static final int yellow = 0x7f060347;

    private color() {}
  }

  public static final class dimen {
    public static final int fab_margin = 0x7f0700b5;

    private dimen() {}
  }

  public static final class drawable {
    public static final int background = 0x7f08007d;

    public static final int bg_status_due = 0x7f08007e;

    public static final int bg_status_ok = 0x7f08007f;

    public static final int bg_status_overdue = 0x7f080080;

    public static final int bottom_bar_driving_background = 0x7f080081;

    public static final int bottom_sheet_background = 0x7f080082;

    public static final int button_background = 0x7f08008b;

    public static final int button_driving_primary = 0x7f08008c;

    public static final int button_driving_secondary = 0x7f08008d;

    public static final int car1 = 0x7f08008e;

    public static final int car10 = 0x7f08008f;

    public static final int car11 = 0x7f080090;

    public static final int car12 = 0x7f080091;

    public static final int car13 = 0x7f080092;

    public static final int car14 = 0x7f080093;

    public static final int car15 = 0x7f080094;

    public static final int car16 = 0x7f080095;

    public static final int car17 = 0x7f080096;

    public static final int car18 = 0x7f080097;

    public static final int car19 = 0x7f080098;

    public static final int car2 = 0x7f080099;

    public static final int car20 = 0x7f08009a;

    public static final int car21 = 0x7f08009b;

    public static final int car22 = 0x7f08009c;

    public static final int car23 = 0x7f08009d;

    public static final int car24 = 0x7f08009e;

    public static final int car25 = 0x7f08009f;

    public static final int car26 = 0x7f0800a0;

    public static final int car27 = 0x7f0800a1;

    public static final int car28 = 0x7f0800a2;

    public static final int car29 = 0x7f0800a3;

    public static final int car3 = 0x7f0800a4;

    public static final int car30 = 0x7f0800a5;

    public static final int car31 = 0x7f0800a6;

    public static final int car32 = 0x7f0800a7;

    public static final int car33 = 0x7f0800a8;

    public static final int car34 = 0x7f0800a9;

    public static final int car35 = 0x7f0800aa;

    public static final int car36 = 0x7f0800ab;

    public static final int car37 = 0x7f0800ac;

    public static final int car4 = 0x7f0800ad;

    public static final int car5 = 0x7f0800ae;

    public static final int car6 = 0x7f0800af;

    public static final int car7 = 0x7f0800b0;

    public static final int car8 = 0x7f0800b1;

    public static final int car9 = 0x7f0800b2;

    public static final int card_background_driving = 0x7f0800b3;

    public static final int cards_background = 0x7f0800b4;

    public static final int carplay = 0x7f0800b5;

    public static final int circle_background_two = 0x7f0800b6;

    public static final int driving_background = 0x7f0800cf;

    public static final int driving_text_primary = 0x7f0800d0;

    public static final int ellipse1 = 0x7f0800d2;

    public static final int ellipse2 = 0x7f0800d3;

    public static final int ic_back = 0x7f080136;

    public static final int ic_battery = 0x7f080137;

    public static final int ic_battery_charging = 0x7f080138;

    public static final int ic_calendar = 0x7f080139;

    public static final int ic_cast = 0x7f080140;

    public static final int ic_drive = 0x7f080143;

    public static final int ic_find = 0x7f080144;

    public static final int ic_flsh = 0x7f080145;

    public static final int ic_garage = 0x7f080146;

    public static final int ic_go = 0x7f080147;

    public static final int ic_home = 0x7f080148;

    public static final int ic_info = 0x7f080149;

    public static final int ic_launcher_background = 0x7f08014b;

    public static final int ic_launcher_foreground = 0x7f08014c;

    public static final int ic_maintenance = 0x7f080150;

    public static final int ic_map = 0x7f080151;

    public static final int ic_moon = 0x7f080152;

    public static final int ic_music = 0x7f080157;

    public static final int ic_phone = 0x7f080158;

    public static final int ic_privacy = 0x7f080159;

    public static final int ic_radio = 0x7f08015a;

    public static final int ic_rate_us = 0x7f08015b;

    public static final int ic_reminder_clock = 0x7f08015c;

    public static final int ic_report = 0x7f08015d;

    public static final int ic_settings = 0x7f08015f;

    public static final int ic_share = 0x7f080160;

    public static final int ic_share_raport = 0x7f080161;

    public static final int ic_stop = 0x7f080162;

    public static final int ic_support = 0x7f080163;

    public static final int icon = 0x7f080164;

    public static final int image1 = 0x7f080165;

    public static final int image2 = 0x7f080166;

    public static final int image3 = 0x7f080167;

    public static final int image4 = 0x7f080168;

    public static final int image_background = 0x7f080169;

    public static final int layout_home_background = 0x7f08016b;

    public static final int maintenance_header = 0x7f080177;

    public static final int manual_info = 0x7f080178;

    public static final int native_background = 0x7f0801a8;

    public static final int nav_button_selector = 0x7f0801a9;

    public static final int nav_icon_tint = 0x7f0801aa;

    public static final int row_background = 0x7f0801bc;

    public static final int top_bar_driving_background = 0x7f0801c0;

    private drawable() {}
  }

  public static final class id {
    public static final int activity_car_details = 0x7f0a0047;

    public static final int activity_car_list = 0x7f0a0048;

    public static final int activity_driving = 0x7f0a004a;

    public static final int activity_home = 0x7f0a004b;

    public static final int activity_maintenance = 0x7f0a004c;

    public static final int activity_maintenance_report = 0x7f0a004d;

    public static final int activity_mhl = 0x7f0a004e;

    public static final int activity_my_garage = 0x7f0a004f;

    public static final int activity_new_reminder = 0x7f0a0050;

    public static final int activity_settings = 0x7f0a0051;

    public static final int activity_slider = 0x7f0a0052;

    public static final int ad_advertiser = 0x7f0a0053;

    public static final int ad_app_icon = 0x7f0a0054;

    public static final int ad_body = 0x7f0a0055;

    public static final int ad_call_to_action = 0x7f0a0056;

    public static final int ad_frame = 0x7f0a0057;

    public static final int ad_headline = 0x7f0a0058;

    public static final int ad_media = 0x7f0a0059;

    public static final int ad_price = 0x7f0a005b;

    public static final int ad_stars = 0x7f0a005c;

    public static final int ad_store = 0x7f0a005d;

    public static final int animation_view = 0x7f0a0069;

    public static final int bottomBar = 0x7f0a007f;

    public static final int bottom_sheet1 = 0x7f0a02f3;

    public static final int btnBack = 0x7f0a0089;

    public static final int btnConnect = 0x7f0a008a;

    public static final int btnCreate = 0x7f0a008b;

    public static final int btnDelete = 0x7f0a008c;

    public static final int btnDownloadOtherApp = 0x7f0a008d;

    public static final int btnDrivingMode = 0x7f0a008e;

    public static final int btnExit = 0x7f0a02f4;

    public static final int btnINFO = 0x7f0a008f;

    public static final int btnLoadCars = 0x7f0a0090;

    public static final int btnMaintenance = 0x7f0a0091;

    public static final int btnManual = 0x7f0a02f5;

    public static final int btnNext = 0x7f0a0092;

    public static final int btnOpenCamera = 0x7f0a02f6;

    public static final int btnPlayPause = 0x7f0a0093;

    public static final int btnPrivacy = 0x7f0a02f7;

    public static final int btnRateUs = 0x7f0a02f8;

    public static final int btnSave = 0x7f0a0094;

    public static final int btnShare = 0x7f0a0095;

    public static final int btnStart = 0x7f0a0096;

    public static final int btnToggleView = 0x7f0a0097;

    public static final int button_first = 0x7f0a0099;

    public static final int button_second = 0x7f0a009a;

    public static final int cardCast = 0x7f0a009f;

    public static final int cardGarage = 0x7f0a00a0;

    public static final int cardMusic = 0x7f0a00a1;

    public static final int cardNavigation = 0x7f0a00a2;

    public static final int cardPhone = 0x7f0a00a3;

    public static final int cardRadio = 0x7f0a00a4;

    public static final int cardReminder = 0x7f0a00a5;

    public static final int cardReport = 0x7f0a00a6;

    public static final int cardSettings = 0x7f0a00a7;

    public static final int cardWeather = 0x7f0a00a8;

    public static final int castbtn = 0x7f0a02f9;

    public static final int chevCustomer = 0x7f0a00b4;

    public static final int chevInfo = 0x7f0a00b5;

    public static final int chevPrivacy = 0x7f0a00b6;

    public static final int chevReview = 0x7f0a00b7;

    public static final int chevShare = 0x7f0a00b8;

    public static final int ddCar = 0x7f0a00d4;

    public static final int ddTireFUnit = 0x7f0a00d5;

    public static final int ddTireRUnit = 0x7f0a00d6;

    public static final int drawer_layout = 0x7f0a02fa;

    public static final int edDate = 0x7f0a0102;

    public static final int edDescription = 0x7f0a0103;

    public static final int edEndDate = 0x7f0a0104;

    public static final int edEndTime = 0x7f0a0105;

    public static final int edEngineHours = 0x7f0a0106;

    public static final int edFuelType = 0x7f0a0107;

    public static final int edLocation = 0x7f0a0108;

    public static final int edMake = 0x7f0a0109;

    public static final int edModel = 0x7f0a010a;

    public static final int edNameShort = 0x7f0a010b;

    public static final int edNotes = 0x7f0a010c;

    public static final int edOdometer = 0x7f0a010d;

    public static final int edOilFilter = 0x7f0a010e;

    public static final int edPlate = 0x7f0a010f;

    public static final int edReminderMinutes = 0x7f0a0110;

    public static final int edStartDate = 0x7f0a0111;

    public static final int edStartTime = 0x7f0a0112;

    public static final int edTireFSize = 0x7f0a0113;

    public static final int edTireRSize = 0x7f0a0114;

    public static final int edTitle = 0x7f0a0115;

    public static final int edVin = 0x7f0a0116;

    public static final int edYear = 0x7f0a0117;

    public static final int formScroll = 0x7f0a0168;

    public static final int gEnd = 0x7f0a016c;

    public static final int gStart = 0x7f0a016d;

    public static final int guideline8 = 0x7f0a0176;

    public static final int headerImage = 0x7f0a0178;

    public static final int icBattery = 0x7f0a0182;

    public static final int icNav = 0x7f0a0183;

    public static final int icWeather = 0x7f0a0184;

    public static final int iconCustomer = 0x7f0a0186;

    public static final int iconInfo = 0x7f0a0187;

    public static final int iconPrivacy = 0x7f0a0188;

    public static final int iconReview = 0x7f0a0189;

    public static final int iconShare = 0x7f0a018a;

    public static final int imageView = 0x7f0a0191;

    public static final int imageView1 = 0x7f0a0192;

    public static final int imgCar = 0x7f0a0193;

    public static final int imgPromoIcon = 0x7f0a0194;

    public static final int indicator_layout = 0x7f0a0198;

    public static final int layoutCarDetails = 0x7f0a01a3;

    public static final int layoutProgress = 0x7f0a01a4;

    public static final int linearLayout = 0x7f0a01ac;

    public static final int linearLayout2 = 0x7f0a01ad;

    public static final int linearLayoutProgress = 0x7f0a01ae;

    public static final int listRadios = 0x7f0a01b0;

    public static final int listView = 0x7f0a01b1;

    public static final int main = 0x7f0a01b7;

    public static final int my_template = 0x7f0a02fb;

    public static final int navHome = 0x7f0a01f7;

    public static final int navNavigation = 0x7f0a01f8;

    public static final int navSettings = 0x7f0a01f9;

    public static final int nav_home = 0x7f0a02fc;

    public static final int nav_host_fragment = 0x7f0a02fd;

    public static final int nav_manual = 0x7f0a02fe;

    public static final int nav_privacy = 0x7f0a02ff;

    public static final int nav_view = 0x7f0a0300;

    public static final int out_rateus = 0x7f0a0301;

    public static final int progressBar = 0x7f0a0237;

    public static final int progress_bar = 0x7f0a0238;

    public static final int readfirst = 0x7f0a0302;

    public static final int recyclerCars = 0x7f0a023f;

    public static final int rowCustomer = 0x7f0a0249;

    public static final int rowInfo = 0x7f0a024a;

    public static final int rowPrivacy = 0x7f0a024b;

    public static final int rowQuick = 0x7f0a024c;

    public static final int rowReview = 0x7f0a024d;

    public static final int rowShare = 0x7f0a024e;

    public static final int rvMaintenance = 0x7f0a0252;

    public static final int scroll = 0x7f0a0258;

    public static final int searchEditText = 0x7f0a025d;

    public static final int slideViewPager = 0x7f0a0276;

    public static final int spStations = 0x7f0a027f;

    public static final int space1 = 0x7f0a0280;

    public static final int splash_activity_image = 0x7f0a0284;

    public static final int splash_activity_title = 0x7f0a0285;

    public static final int swAllDay = 0x7f0a029d;

    public static final int textView1 = 0x7f0a02b3;

    public static final int textview_first = 0x7f0a02be;

    public static final int textview_second = 0x7f0a02bf;

    public static final int tilCar = 0x7f0a02c0;

    public static final int timer = 0x7f0a02c2;

    public static final int titleImage = 0x7f0a02c5;

    public static final int toolbar = 0x7f0a0303;

    public static final int topAppBar = 0x7f0a02c9;

    public static final int topBar = 0x7f0a02ca;

    public static final int tvClock = 0x7f0a02d8;

    public static final int tvDate = 0x7f0a02d9;

    public static final int tvDay = 0x7f0a02da;

    public static final int tvDesc = 0x7f0a02db;

    public static final int tvDue = 0x7f0a02dc;

    public static final int tvHeader = 0x7f0a02dd;

    public static final int tvHumidity = 0x7f0a02de;

    public static final int tvInterval = 0x7f0a02df;

    public static final int tvName = 0x7f0a02e0;

    public static final int tvNav = 0x7f0a02e1;

    public static final int tvPromoSubtitle = 0x7f0a02e2;

    public static final int tvPromoTitle = 0x7f0a02e3;

    public static final int tvStatus = 0x7f0a02e4;

    public static final int tvSubtitle = 0x7f0a02e5;

    public static final int tvTemp = 0x7f0a02e6;

    public static final int tvTitle = 0x7f0a02e7;

    public static final int tvWeatherDesc = 0x7f0a02e8;

    public static final int txtCancel = 0x7f0a0304;

    public static final int txtCarName = 0x7f0a02e9;

    public static final int txtCustomer = 0x7f0a02ea;

    public static final int txtDescription = 0x7f0a02eb;

    public static final int txtExit = 0x7f0a0305;

    public static final int txtInfo = 0x7f0a02ec;

    public static final int txtModelAdd = 0x7f0a02ed;

    public static final int txtPrivacy = 0x7f0a02ee;

    public static final int txtReview = 0x7f0a02ef;

    public static final int txtShare = 0x7f0a02f0;

    public static final int txtTitle = 0x7f0a02f1;

    public static final int txtViewTimer = 0x7f0a02f2;

    public static final int txtinfo = 0x7f0a0306;

    private id() {}
  }

  public static final class layout {
    public static final int activity_car_details = 0x7f0d001c;

    public static final int activity_car_list = 0x7f0d001d;

    public static final int activity_driving = 0x7f0d001e;

    public static final int activity_go_out = 0x7f0d009f;

    public static final int activity_info = 0x7f0d001f;

    public static final int activity_list_cast = 0x7f0d00a0;

    public static final int activity_load_cars_models = 0x7f0d0020;

    public static final int activity_main = 0x7f0d00a1;

    public static final int activity_maintenance = 0x7f0d0021;

    public static final int activity_maintenance_report = 0x7f0d0022;

    public static final int activity_mirror_details = 0x7f0d00a2;

    public static final int activity_my_garage = 0x7f0d0023;

    public static final int activity_new_reminder = 0x7f0d0024;

    public static final int activity_radio_list = 0x7f0d0025;

    public static final int activity_radio_player = 0x7f0d0026;

    public static final int activity_second = 0x7f0d00a3;

    public static final int activity_settings = 0x7f0d0027;

    public static final int activity_slider = 0x7f0d0028;

    public static final int activity_splash = 0x7f0d0029;

    public static final int ad_unified = 0x7f0d002a;

    public static final int ad_unified_small = 0x7f0d002b;

    public static final int fragment_cast = 0x7f0d00a4;

    public static final int fragment_first = 0x7f0d004e;

    public static final int fragment_second = 0x7f0d004f;

    public static final int home_activity = 0x7f0d0052;

    public static final int item_car = 0x7f0d0055;

    public static final int item_maintenance_row = 0x7f0d0056;

    public static final int row_layout = 0x7f0d009a;

    public static final int slider_layout = 0x7f0d009e;

    private layout() {}
  }

  public static final class mipmap {
    public static final int ic_launcher = 0x7f0f0000;

    public static final int ic_launcher_foreground = 0x7f0f0001;

    public static final int ic_launcher_round = 0x7f0f0002;

    private mipmap() {}
  }

  public static final class raw {
    public static final int animation_car_check = 0x7f110000;

    public static final int deny = 0x7f110001;

    private raw() {}
  }

  public static final class string {
    public static final int ad_attribution = 0x7f12001b;

    public static final int admob_inter_1 = 0x7f12001c;

    public static final int admob_inter_2 = 0x7f12001d;

    public static final int admob_native_1 = 0x7f12001e;

    public static final int admob_native_2 = 0x7f12001f;

    public static final int admob_native_3 = 0x7f120020;

    public static final int admob_open_app = 0x7f120021;

    public static final int app_icon = 0x7f120023;

    public static final int app_name = 0x7f120024;

    public static final int btnLoadCars = 0x7f12002c;

    public static final int desc_fourth = 0x7f12004b;

    public static final int desc_one = 0x7f12004c;

    public static final int desc_three = 0x7f12004d;

    public static final int desc_two = 0x7f12004e;

    public static final int first_fragment_label = 0x7f12008e;

    public static final int five_star = 0x7f12008f;

    public static final int heading_fourth = 0x7f120090;

    public static final int heading_one = 0x7f120091;

    public static final int heading_three = 0x7f120092;

    public static final int heading_two = 0x7f120093;

    public static final int info1 = 0x7f120096;

    public static final int info2 = 0x7f120097;

    public static final int info3 = 0x7f120098;

    public static final int information = 0x7f120099;

    public static final int inter_ad = 0x7f120135;

    public static final int lorem_ipsum = 0x7f12009b;

    public static final int manual_info = 0x7f1200ac;

    public static final int message = 0x7f1200c3;

    public static final int next = 0x7f120107;

    public static final int previous = 0x7f120118;

    public static final int privacyURL = 0x7f120119;

    public static final int remotTvApp = 0x7f120121;

    public static final int second_fragment_label = 0x7f12012d;

    public static final int short_store_desc = 0x7f12012e;

    public static final int steps_to_use = 0x7f120132;

    public static final int stop = 0x7f120133;

    public static final int storeURL = 0x7f120134;

    private string() {}
  }

  public static final class style {
    public static final int AppTheme = 0x7f13000b;

    public static final int AppTheme_AdAttribution = 0x7f13000c;

    public static final int Base_AppTheme = 0x7f130012;

    public static final int Theme_EndoScope = 0x7f13024f;

    public static final int TopCornersRoundedCard = 0x7f130311;

    private style() {}
  }

  public static final class xml {
    public static final int network_security_config = 0x7f150001;

    private xml() {}
  }
}
