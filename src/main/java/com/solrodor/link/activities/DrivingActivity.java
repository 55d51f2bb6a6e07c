/*
 * Runs a driving dashboard screen with five live parts: a clock that ticks once a second while the
 * activity is resumed, a battery icon fed by battery broadcasts while it is started, a single
 * weather request sent at creation, and cards that launch maps, contacts and calling, radio, music
 * and cast apps. Every view is looked up once in initViews, and every later use checks it for
 * null, so a layout without some view still runs. Weather data goes from fetchWeatherData to
 * parseWeatherResponse on a worker thread, then to updateWeatherUI through runOnUiThread. Any
 * failure along that path restores the dash placeholders. Placing a call takes three steps: a
 * CALL_PHONE permission check, then the contact picker, then onActivityResult, which places the
 * call.
 */
package com.solrodor.link.activities;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.widget.ImageViewCompat;

import com.solrodor.link.R;
import com.solrodor.link.radio.RadioPlayerActivity;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * DrivingActivity displays the main driving interface with navigation, weather, and quick actions.
 */
public class DrivingActivity extends AppCompatActivity {

    /**
     * Bound to the main looper, so clockTick runs on the UI thread and can safely set text on
     * views.
     */
    private final Handler clockHandler = new Handler(Looper.getMainLooper());
    /**
     * Updates the clock, then reposts itself every 1000 ms. The chain ends only when stopClock
     * removes it, so each startClock must be matched by a stopClock, or a second chain would
     * start.
     */
    private final Runnable clockTick = new Runnable() {
        @Override
        public void run() {
            updateClock();
            clockHandler.postDelayed(this, 1000L);
        }
    };

    private TextView tvNav, tvClock, tvDay, tvDate;
    private TextView tvWeatherDesc, tvTemp, tvHumidity;
    private ImageView icBattery;
    private View cardNavigation, cardWeather, cardPhone, cardRadio, cardMusic, cardCast;
    private static final String TAG = "DrivingActivity";
    /**
     * Request code that onActivityResult matches to recognise the contact picker's result.
     */
    static final int PICK_CONTACT_REQUEST = 1;

    /**
     * Request code that onRequestPermissionsResult matches for the CALL_PHONE request.
     */
    private static final int REQ_CALL_PHONE = 2002;
    /**
     * Sent as the appid query parameter of the weather request.
     */
    private static final String OPEN_WEATHER_API_KEY = "PUT_YOUR_OPENWEATHER_API_KEY_HERE";

    /**
     * Upper-cases only the first character, using the default locale, and leaves the rest
     * unchanged. For example, "light rain" becomes "Light rain". Null or empty input returns "".
     */
    private static String capitalize(String s) {
        if (s == null || s.isEmpty()) {
            return "";
        }
        return s.substring(0, 1).toUpperCase(Locale.getDefault()) + s.substring(1);
    }

    /**
     * Receives ACTION_BATTERY_CHANGED only between registration in onStart and unregistration in
     * onStop.
     */
    private final BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            updateBatteryStatus(intent);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driving);

        // Views must be looked up before listeners are attached and before setupWeather writes
        // placeholders into them.
        initViews();
        setupClickListeners();
        setupWeather();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so registering also delivers the current
        // battery state right away.
        registerBatteryReceiver();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Balances the registration in onStart. If unregistering fails, the error is logged rather
        // than thrown.
        unregisterBatteryReceiver();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Ticks run only while the activity is resumed. The first tick runs at once because it is
        // posted with no delay.
        startClock();
    }

    @Override
    protected void onPause() {
        super.onPause();
        stopClock();
    }

    /**
     * If an id is missing from the layout, its field stays null, and every later use checks for
     * that.
     */
    private void initViews() {
        cardNavigation = findViewById(R.id.cardNavigation);
        cardWeather = findViewById(R.id.cardWeather);
        cardPhone = findViewById(R.id.cardPhone);
        cardRadio = findViewById(R.id.cardRadio);
        cardMusic = findViewById(R.id.cardMusic);
        cardCast = findViewById(R.id.cardCast);

        tvNav = findViewById(R.id.tvNav);
        tvClock = findViewById(R.id.tvClock);
        tvDay = findViewById(R.id.tvDay);
        tvDate = findViewById(R.id.tvDate);
        tvWeatherDesc = findViewById(R.id.tvWeatherDesc);
        tvTemp = findViewById(R.id.tvTemp);
        tvHumidity = findViewById(R.id.tvHumidity);
        icBattery = findViewById(R.id.icBattery);
    }

    private void setupClickListeners() {
        // The navigation text and the navigation card share one listener, and both open maps.
        View.OnClickListener navListener = v -> openMaps();
        if (tvNav != null) tvNav.setOnClickListener(navListener);
        if (cardNavigation != null) cardNavigation.setOnClickListener(navListener);

        if (cardPhone != null) cardPhone.setOnClickListener(v -> openContacts());
        if (cardRadio != null) {
            cardRadio.setOnClickListener(v ->
                    startActivity(new Intent(this, RadioPlayerActivity.class))
            );
        }
        if (cardMusic != null) cardMusic.setOnClickListener(v -> openMusic());
        if (cardCast != null) cardCast.setOnClickListener(v -> openCast());
    }

    private void setupWeather() {
        // Start with graceful placeholders
        setWeatherPlaceholder();
        // The placeholder stays visible until the worker thread posts real values or a failure
        // resets it.
        requestWeather();
    }

    private void startClock() {
        clockHandler.post(clockTick);
    }

    private void stopClock() {
        clockHandler.removeCallbacks(clockTick);
    }

    /**
     * Formats the same instant three ways in the default locale: "HH:mm" gives 24-hour time, "EEE"
     * a short weekday name, and "d, MMMM" a day and full month, such as "5, March".
     */
    private void updateClock() {
        Calendar now = Calendar.getInstance();

        if (tvClock != null) {
            SimpleDateFormat clockFormatter = new SimpleDateFormat("HH:mm", Locale.getDefault());
            tvClock.setText(clockFormatter.format(now.getTime()));
        }

        if (tvDay != null) {
            SimpleDateFormat dayFormatter = new SimpleDateFormat("EEE", Locale.getDefault());
            tvDay.setText(dayFormatter.format(now.getTime()));
        }

        if (tvDate != null) {
            SimpleDateFormat dateFormatter = new SimpleDateFormat("d, MMMM", Locale.getDefault());
            tvDate.setText(dateFormatter.format(now.getTime()));
        }
    }

    private void registerBatteryReceiver() {
        try {
            // A failed registration is only logged. The screen stays usable, but the battery icon
            // keeps its layout default.
            registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        } catch (Exception errorException) {
            Log.e(TAG, "Failed to register battery receiver", errorException);
        }
    }

    private void unregisterBatteryReceiver() {
        try {
            unregisterReceiver(batteryReceiver);
        } catch (Exception errorException) {
            Log.w(TAG, "Failed to unregister battery receiver", errorException);
        }
    }

    private void updateBatteryStatus(Intent batteryIntent) {
        // Each lookup returns -1 when its extra is missing.
        int batteryLevel = batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int batteryScale = batteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        int batteryStatus = batteryIntent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);

        // Computed in float arithmetic, then rounded. For example, level 37 with scale 50 gives
        // round(74.0) = 74. A missing or non-positive scale gives 0, which then shows the danger
        // tint.
        int batteryPercent = (batteryScale > 0)
                ? Math.round(100.0f * batteryLevel / batteryScale)
                : 0;

        // A full battery counts as charging, so it keeps the charging drawable while plugged in.
        boolean isCharging = (batteryStatus == BatteryManager.BATTERY_STATUS_CHARGING)
                || (batteryStatus == BatteryManager.BATTERY_STATUS_FULL);

        updateBatteryIcon(batteryPercent, isCharging);
    }

    private void updateBatteryIcon(int percent, boolean isCharging) {
        if (icBattery == null) return;

        int drawableRes = isCharging ? R.drawable.ic_battery_charging : R.drawable.ic_battery;
        icBattery.setImageResource(drawableRes);

        final int DANGER_COLOR = 0xFFFF6B6B;
        final int WARNING_COLOR = 0xFFFFC857;
        final int SUCCESS_COLOR = 0xFF6CE37C;

        int tintColor;
        // Both thresholds are inclusive. 15 or below gets the danger tint, 16 to 50 the warning
        // tint, and above 50 the success tint. For example, 50 shows warning and 51 shows success.
        if (percent <= 15) {
            tintColor = DANGER_COLOR;
        } else if (percent <= 50) {
            tintColor = WARNING_COLOR;
        } else {
            tintColor = SUCCESS_COLOR;
        }

        // The tint is applied over whichever drawable was just set, so the colour tracks the level
        // whether or not the battery is charging.
        ImageViewCompat.setImageTintList(icBattery, ColorStateList.valueOf(tintColor));
    }

    private void setWeatherPlaceholder() {
        // The same dash stands for any missing weather field after parsing.
        if (tvWeatherDesc != null) tvWeatherDesc.setText("—");
        if (tvTemp != null) tvTemp.setText("—");
        if (tvHumidity != null) tvHumidity.setText("—");
    }

    private void requestWeather() {
        // Network I/O runs off the main thread. Exceptions from connecting, timeouts, or an HTTP
        // error status, for which getInputStream throws, all end in the placeholders being
        // restored on the UI thread.
        new Thread(() -> {
            try {
                fetchWeatherData();
            } catch (Exception weatherException) {
                Log.w(TAG, "Weather request failed: " + weatherException.getMessage());
                runOnUiThread(this::setWeatherPlaceholder);
            }
        }).start();
    }

    /**
     * Asks for weather at fixed coordinates, with descriptions in the device's language code. The
     * connect and read timeouts are 8 seconds each.
     */
    private void fetchWeatherData() throws Exception {
        // Fetch weather for a fixed location in the device language
        String apiUrl = "https://api.openweathermap.org/data/2.5/weather?" +
                "lat=33.5731&lon=-7.5898" +
                "&appid=" + OPEN_WEATHER_API_KEY +
                "&lang=" + Locale.getDefault().getLanguage();

        HttpURLConnection connection = (HttpURLConnection) new URL(apiUrl).openConnection();
        connection.setConnectTimeout(8000);
        connection.setReadTimeout(8000);

        try {
            // Lines are joined without separators, which leaves the JSON valid because line breaks
            // carry no meaning in it.
            try (BufferedReader reader = new BufferedReader(
                    new InputStreamReader(connection.getInputStream()))) {

                StringBuilder response = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) {
                    response.append(line);
                }

                parseWeatherResponse(response.toString());
            }
        } finally {
            // Runs whether reading and parsing finished or threw, after try-with-resources has
            // already closed the reader.
            connection.disconnect();
        }
    }

    /**
     * Runs on the worker thread and touches no views itself. Only the final update, or the
     * placeholder reset, is posted to the UI thread.
     */
    private void parseWeatherResponse(String response) {
        try {
            JSONObject root = new JSONObject(response);

            // Extract weather description
            JSONArray weatherArray = root.optJSONArray("weather");
            // Only the first entry of "weather" is used. A missing or empty array gives "", which
            // capitalize keeps as "".
            String description = (weatherArray != null && weatherArray.length() > 0)
                    ? weatherArray.getJSONObject(0).optString("description", "") : "";

            // Extract temperature and humidity (API returns Kelvin by default)
            JSONObject mainObject = root.optJSONObject("main");
            // These dashes remain when "main" or either of its fields is absent.
            String temperature = "—";
            String humidity = "—";

            if (mainObject != null) {
                // NaN marks a field that is absent or not a number.
                double tempKelvin = mainObject.optDouble("temp", Double.NaN);
                double humidityPercent = mainObject.optDouble("humidity", Double.NaN);

                // Convert Kelvin to Celsius
                temperature = !Double.isNaN(tempKelvin)
                        ? Math.round(tempKelvin - 273.15) + "°"
                        : "—";

                // For example, 64.0 becomes "64%".
                humidity = !Double.isNaN(humidityPercent)
                        ? Math.round(humidityPercent) + "%"
                        : "—";
            }

            // Copied into effectively final locals so that the UI lambda can capture them.
            String finalDescription = capitalize(description);
            String finalTemperature = temperature;
            String finalHumidity = humidity;

            runOnUiThread(() -> updateWeatherUI(finalDescription, finalTemperature, finalHumidity));

        } catch (Exception parseException) {
            // JSON errors are caught here, so they never reach requestWeather's handler. Either
            // way, the placeholders come back.
            Log.e(TAG, "Failed to parse weather response", parseException);
            runOnUiThread(this::setWeatherPlaceholder);
        }
    }

    private void updateWeatherUI(String description, String temperature, String humidity) {
        if (tvWeatherDesc != null) tvWeatherDesc.setText(description);
        if (tvTemp != null) tvTemp.setText(temperature);
        if (tvHumidity != null) tvHumidity.setText(humidity);
    }

    private void openMaps() {
        try {
            // Uses a geo URI with an empty query. The first attempt is limited to the package
            // named in setPackage. If no activity handles it, the same URI is retried without a
            // package so any maps handler can open it.
            Uri gmmIntentUri = Uri.parse("geo:0,0?q=");
            Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
            mapIntent.setPackage("com.google.android.apps.maps");
            startActivity(mapIntent);
        } catch (ActivityNotFoundException e) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=")));
            } catch (Exception e2) {
                showToast("No maps application found");
            }
        }
    }

    private void openContactPicker() {
        Intent intent = new Intent(Intent.ACTION_PICK,
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
        // The selection returns through onActivityResult under PICK_CONTACT_REQUEST.
        startActivityForResult(intent, PICK_CONTACT_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored.
        if (requestCode == PICK_CONTACT_REQUEST && resultCode == RESULT_OK) {
            Uri contactUri = data.getData();
            if (contactUri != null) {
                // Extract phone number from selected contact
                Cursor cursor = getContentResolver().query(contactUri,
                        new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER},
                        null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    String number = cursor.getString(
                            cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    cursor.close();
                    // Initiate phone call
                    Intent callIntent = new Intent(Intent.ACTION_CALL);
                    callIntent.setData(Uri.parse("tel:" + number));
                    startActivity(callIntent);
                } else if (cursor != null) {
                    cursor.close();
                }
            }
        }
    }

    private void openContacts() {
        // Without the permission, asks for it and stops here. A grant brings control back through
        // onRequestPermissionsResult, which calls this method again.
        if (!hasCallPermission()) {
            requestCallPermission();
            return;
        }
        try {
            // If the picker cannot be launched, opens the dialer with no number. ACTION_DIAL needs
            // no call permission.
            openContactPicker();
        } catch (Exception contactException) {
            // Fallback to the default phone activity
            try {
                startActivity(new Intent(Intent.ACTION_DIAL));
            } catch (Exception e) {
                showToast("No contacts or dialer app found");
            }
        }
    }

    private void openMusic() {
        try {
            // First tries an app that declares the music category. If none exists, views the
            // external audio collection instead.
            Intent musicIntent = new Intent(Intent.ACTION_MAIN);
            musicIntent.addCategory(Intent.CATEGORY_APP_MUSIC);
            startActivity(musicIntent);
        } catch (ActivityNotFoundException e) {
            // Fallback to generic audio intent
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI));
            } catch (Exception e2) {
                showToast("No music app found");
            }
        }
    }

    private void openCast() {
        // Try to launch the casting app if it is installed
        try {
            // Returns null when the package is not installed or has no launcher activity. That
            // case and any exception both show the same toast.
            Intent castIntent = getPackageManager()
                    .getLaunchIntentForPackage("com.google.android.apps.chromecast.app");
            if (castIntent != null) {
                startActivity(castIntent);
                return;
            }
            showToast("Cast feature not available");
        } catch (Exception castException) {
            showToast("Cast feature not available");
        }
    }

    private boolean hasCallPermission() {
        return ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED;
    }

    private void requestCallPermission() {
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.CALL_PHONE}, REQ_CALL_PHONE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQ_CALL_PHONE) {
            // An empty results array counts as a denial, like an explicit refusal.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openContacts();
            } else {
                showToast("Contacts permission denied");
            }
        }
    }

    private void showToast(String message) {
        // Uses this activity as the context and shows the message for a short duration.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
