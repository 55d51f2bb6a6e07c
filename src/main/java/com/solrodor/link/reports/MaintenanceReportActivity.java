/*
 * Builds a maintenance report for one car chosen from the cars saved as a JSON array in shared
 * preferences. onCreate loads every car into allCars, with a matching label in carLabels. It then
 * picks the car from the intent's index extra, or the first car, and calls updateHeaderAndReport;
 * choosing a car in the dropdown does the same. buildReport turns the car's odometer, age and fuel
 * type into MaintenanceItem entries in items, which the adapter shows by reference. shareReport
 * sends the same items as plain text.
 */
package com.solrodor.link.reports;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solrodor.link.R;
import com.solrodor.link.models.Car;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MaintenanceReportActivity extends AppCompatActivity {

    // ==== Keys ====
    public static final String EXTRA_CAR_INDEX = "car_index";
    /**
     * loadAllCars reads the whole car list from this file under KEY_CARS as one JSON array string.
     * If the key is absent, both lists stay empty.
     */
    private static final String PREFS_NAME = "garage_prefs";
    private static final String KEY_CARS   = "cars";

    private TextView tvHeader;
    private RecyclerView rvMaintenance;
    private ImageButton btnShare;

    // Car dropdown (inside activity layout)
    private AutoCompleteTextView ddCar;

    private MaintenanceAdapter adapter;
    /**
     * Expects a four-digit year, two-digit month and two-digit day joined by hyphens. A date that
     * fails to parse makes monthsSince fall back to the car's year.
     */
    private final SimpleDateFormat dateFmt = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    private final ArrayList<MaintenanceItem> items = new ArrayList<>();

    // State
    private Car car;                               // active car
    /**
     * allCars and carLabels are filled together, so one index refers to the same car in both, and
     * a dropdown position doubles as carIndex.
     */
    private final ArrayList<Car> allCars = new ArrayList<>();
    private final ArrayList<String> carLabels = new ArrayList<>(); // display strings for dropdown
    /**
     * Stays -1, with car left null, while no car is chosen; updateHeaderAndReport and shareReport
     * return early in that case.
     */
    private int carIndex = -1;                     // index of active car in allCars

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maintenance_report);

        // For top safe area
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.activity_maintenance_report), (v, insets) -> {
            v.setPadding(0, insets.getSystemWindowInsetTop(), 0, 0);
            return insets;
        });

        tvHeader = findViewById(R.id.tvHeader);
        rvMaintenance = findViewById(R.id.rvMaintenance);
        btnShare = findViewById(R.id.btnShare);

        ddCar = findViewById(R.id.ddCar);

        rvMaintenance.setLayoutManager(new LinearLayoutManager(this));
        // The adapter shares the items list that buildReport clears and refills, so only a notify
        // call is needed to update the rows.
        adapter = new MaintenanceAdapter(items);
        rvMaintenance.setAdapter(adapter);

        btnShare.setOnClickListener(v -> shareReport());

        // Load all cars from SharedPreferences
        loadAllCars();

        // Set up dropdown
        setupCarDropdown();

        // Get initially selected car index from intent extras
        int incomingIndex = getIntent().getIntExtra(EXTRA_CAR_INDEX, -1);

        // Fallbacks if incoming index invalid
        if (incomingIndex >= 0 && incomingIndex < allCars.size()) {
            // The extra defaults to -1 when absent, so a missing or out-of-range index falls
            // through to the first car.
            carIndex = incomingIndex;
            car = allCars.get(carIndex);
            // Passing false turns filtering off, so setting the text does not open the suggestion
            // list.
            ddCar.setText(carLabels.get(carIndex), false);
            updateHeaderAndReport();
        } else if (!allCars.isEmpty()) {
            // Default to first car
            carIndex = 0;
            car = allCars.get(0);
            ddCar.setText(carLabels.get(0), false);
            updateHeaderAndReport();
        } else {
            Toast.makeText(this, "No cars found. Add a car first.", Toast.LENGTH_SHORT).show();
        }
    }

    // ============================== UI setup ==============================

    private void setupCarDropdown() {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                this,
                android.R.layout.simple_list_item_1,
                carLabels
        );
        ddCar.setAdapter(adapter);

        ddCar.setOnItemClickListener((parent, view, position, id) -> {
            // The position is checked against allCars and then used directly as the index, because
            // the adapter lists carLabels in the same order.
            if (position >= 0 && position < allCars.size()) {
                carIndex = position;
                car = allCars.get(carIndex);
                updateHeaderAndReport();
            }
        });
    }

    private void updateHeaderAndReport() {
        if (car == null) return;
        // Each empty part is dropped together with its separator. trim removes the space left at
        // either end when make or model is empty.
        String header = (isEmpty(car.make) ? "" : car.make) + " " +
                (isEmpty(car.model) ? "" : car.model) + (isEmpty(car.year) ? "" : " \u2022 " + car.year) +
                (isEmpty(car.plate) ? "" : " \u2022 " + car.plate);
        tvHeader.setText(header.trim());
        buildReport();
    }

    // ===== Load saved cars =====

    private void loadAllCars() {
        allCars.clear();
        carLabels.clear();

        SharedPreferences sp = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        String json = sp.getString(KEY_CARS, null);
        if (json == null) return;

        try {
            JSONArray arr = new JSONArray(json);
            for (int i = 0; i < arr.length(); i++) {
                JSONObject o = arr.getJSONObject(i);
                Car c = Car.fromJson(o);
                allCars.add(c);
                carLabels.add(makeCarLabel(c));
            }
        } catch (JSONException e) {
            // Fallback: build cars from make, model and plate only, in place of those added above
            allCars.clear();
            carLabels.clear();
            // If this second pass also throws, the cars added before the failure are kept and the
            // rest are left out.
            try {
                JSONArray arr = new JSONArray(json);
                for (int i = 0; i < arr.length(); i++) {
                    JSONObject o = arr.getJSONObject(i);
                    Car c = new Car(
                            o.optString("make", ""),
                            o.optString("model", ""),
                            o.optString("plate", "")
                    );
                    allCars.add(c);
                    carLabels.add(makeCarLabel(c));
                }
            } catch (JSONException ignored) { }
        }
    }

    /**
     * Joins make and model, adds the year in brackets, then adds the plate after a bullet, or
     * nameShort when there is no plate. When every part is empty, it numbers the car from
     * carLabels.size() + 1. That number is only right because loadAllCars calls this just before
     * adding the label, so the third unnamed car becomes "Car 3".
     */
    private String makeCarLabel(Car c) {
        StringBuilder sb = new StringBuilder();
        if (!isEmpty(c.make)) sb.append(c.make).append(" ");
        if (!isEmpty(c.model)) sb.append(c.model).append(" ");
        if (!isEmpty(c.year)) sb.append("(").append(c.year).append(")");
        String base = sb.toString().trim();
        if (!isEmpty(c.plate)) base += (base.isEmpty() ? "" : " \u2022 ") + c.plate;
        else if (!isEmpty(c.nameShort)) base += (base.isEmpty() ? "" : " \u2022 ") + c.nameShort;
        return base.isEmpty() ? "Car " + (carLabels.size() + 1) : base;
    }

    // ============================== Report logic ==============================

    private void buildReport() {
        items.clear();

        // An odometer that is missing or not an integer counts as 0 km. The age is 0 only when
        // neither the date nor the year parses.
        long monthsOld = monthsSince(car.date);
        int km = safeToInt(car.odometer);
        // Lowercased with Locale.ROOT so matching by contains ignores case and the device locale.
        // A value containing both "diesel" and "electric" gets the diesel items but still skips
        // transmission fluid.
        String fuel = car.fuelType == null ? "" : car.fuelType.toLowerCase(Locale.ROOT);

        // Each call works out status and due text from the same km and month figures, so all items
        // in one report are judged against one snapshot of the car.
        AddItem add = (name, desc, intervalKm, intervalMonths) -> {
            MaintenanceStatus status = computeStatus(km, monthsOld, intervalKm, intervalMonths);
            String dueText = buildDueText(km, monthsOld, intervalKm, intervalMonths);
            items.add(new MaintenanceItem(
                    name, desc,
                    intervalKm, intervalMonths,
                    status, dueText
            ));
        };

        // ====== Universal schedule ======
        add.add("Engine Oil & Filter", "Change engine oil and filter regularly.", 10000, 12);
        add.add("Tire Rotation", "Rotate tires to balance wear (front/rear).", 8000, 6);
        add.add("Air Filter (Engine)", "Replace engine air filter.", 20000, 12);
        add.add("Cabin Filter (A/C)", "Replace cabin filter for clean air.", 15000, 12);
        add.add("Brake Inspection", "Inspect pads, rotors, and brake fluid.", 15000, 12);
        add.add("Coolant Check/Service", "Check level and coolant condition.", 30000, 24);
        if (!fuel.contains("electric")) {
            add.add("Transmission Fluid", "Inspect/replace transmission fluid as needed.", 60000, 48);
        }

        // Fuel type specific items
        if (fuel.contains("diesel")) {
            add.add("Glow Plugs", "Inspect/replace glow plugs.", 100000, 48);
            add.add("Fuel Filter (Diesel)", "Replace diesel fuel filter.", 30000, 24);
        } else if (fuel.contains("electric")) {
            add.add("Brake Fluid", "Replace brake fluid (EVs still need it).", 30000, 24);
            // A 0 km interval leaves distance out entirely. At 30 months old the ratio is 30/24 =
            // 1.25, giving OVERDUE and "Overdue by 6 mo".
            add.add("Battery/Thermal System Check", "Check thermal management & coolant (per manufacturer guidance).", 0, 24);
        } else {
            add.add("Spark Plugs", "Replace spark plugs.", 100000, 48);
            add.add("Fuel System Clean (Gasoline)", "Clean injector/throttle body as needed.", 40000, 36);
        }

        // Tire check as a recurring item with sizes
        String front = isEmpty(car.tireFUnit) ? "" : car.tireFUnit;
        String rear  = isEmpty(car.tireRUnit) ? "" : car.tireRUnit;
        // A missing size shows as n/a and a missing unit shows as nothing. The 2000 km / 1 month
        // interval makes this item come due far sooner than the others.
        add.add("Tire Pressure Check",
                "Front: " + safeLabel(car.tireFSize, "n/a") + " " + front +
                        " \u2022 Rear: " + safeLabel(car.tireRSize, "n/a") + " " + rear,
                2000,
                1);

        adapter.notifyDataSetChanged();
    }

    /**
     * Takes the larger of the two used-to-interval ratios, so whichever limit is closer decides; a
     * zero interval contributes 0. For example, 8500 of 10000 km is 0.85 and 6 of 12 months is
     * 0.5, so the worst ratio is 0.85 and the item is DUE_SOON. A ratio of exactly 1.0 is already
     * OVERDUE.
     */
    private MaintenanceStatus computeStatus(int km, long months, int intKm, int intMo) {
        // If no interval defined, treat as OK (or informational)
        if (intKm == 0 && intMo == 0) return MaintenanceStatus.OK;

        double overKm = (intKm > 0) ? ((double) km / intKm) : 0.0;
        double overMo = (intMo > 0) ? ((double) months / intMo) : 0.0;
        double worst = Math.max(overKm, overMo);

        if (worst >= 1.0) return MaintenanceStatus.OVERDUE;
        if (worst >= 0.8) return MaintenanceStatus.DUE_SOON; // within ~20% remaining
        return MaintenanceStatus.OK;
    }

    private String buildDueText(int km, long months, int intKm, int intMo) {
        String kmPart = "";
        String moPart = "";
        if (intKm > 0) {
            kmPart = remainLabel(km, intKm, "km");
        }
        if (intMo > 0) {
            moPart = remainLabel((int) months, intMo, "mo");
        }
        if (!kmPart.isEmpty() && !moPart.isEmpty()) return kmPart + " \u2022 " + moPart;
        if (!kmPart.isEmpty()) return kmPart;
        if (!moPart.isEmpty()) return moPart;
        return "Info only";
    }

    /**
     * Subtracts the used amount from the interval. 12500 km against 10000 gives "Overdue by 2500
     * km". Reaching the interval exactly gives "Overdue by 0 km", in line with computeStatus
     * treating a ratio of 1.0 as overdue.
     */
    private String remainLabel(int used, int interval, String unit) {
        int remain = interval - used;
        if (remain <= 0) {
            return "Overdue by " + Math.abs(remain) + " " + unit;
        }
        return "Due in ~" + remain + " " + unit;
    }

    // ============================== Helpers ==============================

    private boolean isEmpty(String s) { return s == null || s.trim().isEmpty(); }
    private String safeLabel(String s, String fallback) { return isEmpty(s) ? fallback : s; }

    /**
     * Any parse failure counts as 0, including decimals or digits with thousands separators such
     * as "12,000".
     */
    private int safeToInt(String s) {
        if (isEmpty(s)) return 0;
        try { return Integer.parseInt(s.trim()); } catch (Exception ignored) { return 0; }
    }

    /**
     * Prefers the full date. When the date is empty or does not parse, the age is measured from 1
     * January of the car's year instead.
     */
    private long monthsSince(String isoDate) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        if (!isEmpty(isoDate)) {
            try {
                then.setTime(dateFmt.parse(isoDate));
                return diffMonths(then, now);
            } catch (ParseException ignored) { }
        }
        return monthsSinceYear(car == null ? "" : car.year);
    }

    /**
     * A year that is empty or not numeric gives 0 months.
     */
    private long monthsSinceYear(String y) {
        if (isEmpty(y)) return 0;
        try {
            int year = Integer.parseInt(y);
            Calendar then = Calendar.getInstance();
            then.set(Calendar.YEAR, year);
            then.set(Calendar.MONTH, Calendar.JANUARY);
            then.set(Calendar.DAY_OF_MONTH, 1);
            return diffMonths(then, Calendar.getInstance());
        } catch (Exception ignored) {
            return 0;
        }
    }

    /**
     * Counts whole calendar months and drops one when b's day of month is earlier than a's. From
     * the 15th of March to the 10th of January four years later gives 4*12 - 2 = 46, then 45
     * because 10 < 15. A date in the future gives a negative total, which is clamped to 0.
     */
    private long diffMonths(Calendar a, Calendar b) {
        int years = b.get(Calendar.YEAR) - a.get(Calendar.YEAR);
        int months = b.get(Calendar.MONTH) - a.get(Calendar.MONTH);
        int total = years * 12 + months;
        if (b.get(Calendar.DAY_OF_MONTH) < a.get(Calendar.DAY_OF_MONTH)) total -= 1;
        return Math.max(total, 0);
    }

    // ============================== Share ==============================

    private void shareReport() {
        // Does nothing until a car is chosen. Writes one bullet line per item from the last
        // buildReport, with its status and due text, and hands the text to the system share
        // chooser as plain text.
        if (car == null) return;
        StringBuilder sb = new StringBuilder();
        sb.append("Maintenance Report\n");
        sb.append("------------------\n");
        sb.append((isEmpty(car.make) ? "" : car.make)).append(" ");
        sb.append(isEmpty(car.model) ? "" : car.model);
        if (!isEmpty(car.year)) sb.append(" (").append(car.year).append(")");
        if (!isEmpty(car.plate)) sb.append(" \u2022 ").append(car.plate);
        sb.append("\n\n");

        for (MaintenanceItem it : items) {
            sb.append("\u2022 ").append(it.name)
                    .append(" \u2014 ").append(statusLabel(it.status))
                    .append(" (").append(it.dueText).append(")").append("\n");
        }

        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_SUBJECT, "Maintenance Report");
        share.putExtra(Intent.EXTRA_TEXT, sb.toString());
        startActivity(Intent.createChooser(share, "Share report via"));
    }

    /**
     * Uses the same wording as the adapter's status pill, so the shared text matches the screen.
     */
    private String statusLabel(MaintenanceStatus s) {
        switch (s) {
            case OVERDUE: return "Overdue";
            case DUE_SOON: return "Due Soon";
            default: return "OK";
        }
    }

    // ============================== Models & interfaces ==============================

    enum MaintenanceStatus { OK, DUE_SOON, OVERDUE }

    /**
     * One report row. status and dueText are fixed when buildReport creates it, so a changed car
     * needs a new report rather than edits to existing items.
     */
    public static class MaintenanceItem {
        public final String name;
        public final String description;
        public final int intervalKm;
        public final int intervalMonths;
        public final MaintenanceStatus status;
        public final String dueText;

        public MaintenanceItem(String name, String description, int intervalKm, int intervalMonths,
                               MaintenanceStatus status, String dueText) {
            this.name = name;
            this.description = description;
            this.intervalKm = intervalKm;
            this.intervalMonths = intervalMonths;
            this.status = status;
            this.dueText = dueText;
        }
    }

    /**
     * Lets buildReport pass a lambda that closes over the current km, age and items list, so each
     * schedule entry is a single call.
     */
    interface AddItem {
        void add(String name, String description, int intervalKm, int intervalMonths);
    }
}
