/*
 * Tests DrivingActivity under Robolectric: the clock and date that tick only while resumed, and
 * the battery icon and tint set from battery broadcasts. It covers the weather card filled from an
 * https request answered off the main thread, and the cards that open maps, radio, music and cast.
 * It also covers the phone card's permission, contact-pick and call path. Https.install runs
 * before each test and clears the canned answer, so requests fail until a test sets one. Weather
 * tests poll the main looper from the test thread, and a Contacts provider answers the picked
 * row's number.
 */
package com.solrodor.link.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.BatteryManager;
import android.provider.ContactsContract;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.ImageViewCompat;

import com.solrodor.link.Https;
import com.solrodor.link.R;
import com.solrodor.link.radio.RadioPlayerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class DrivingActivityTest {

    @Before
    public void servers() {
        // Clears the answer and the last URL for each test; the URL handler itself stays in place
        // for the whole JVM.
        Https.install();
    }

    private static DrivingActivity start() {
        return Robolectric.buildActivity(DrivingActivity.class).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Runs the main thread until the weather thread's answer has shown. */
    private static void awaitWeather(BooleanSupplier answered) throws InterruptedException {
        // At most 250 rounds of a 20 ms sleep and a looper run, about 5 s, before the assertion
        // fails.
        for (int i = 0; i < 250 && !answered.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue("the weather request never answered", answered.getAsBoolean());
    }

    private static int weatherFailures() {
        // One entry under this tag is expected per failed weather request, as the counts 1 then 2
        // below rely on.
        return ShadowLog.getLogsForTag("DrivingActivity").size();
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void clockTicksWhileResumedAndStopsWhenPaused() {
        ActivityController<DrivingActivity> controller =
                Robolectric.buildActivity(DrivingActivity.class).setup();
        DrivingActivity activity = controller.get();
        // Both texts are compared with the current time in the same formats, so a minute change
        // between setup and assertion would fail the check.
        assertEquals(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date()),
                text(activity, R.id.tvClock));
        assertEquals(new SimpleDateFormat("d, MMMM", Locale.getDefault()).format(new Date()),
                text(activity, R.id.tvDate));

        TextView clock = activity.findViewById(R.id.tvClock);
        // Blanking the clock and idling 1 s proves a tick rewrites it. After pause, 3 s pass with
        // no rewrite, so the ticking stops once the activity is paused.
        clock.setText("");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(text(activity, R.id.tvClock).isEmpty());

        controller.pause();
        clock.setText("");
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue(text(activity, R.id.tvClock).isEmpty());
    }

    private static void battery(DrivingActivity activity, int level, int scale, int status,
                                int icon, int tint) {
        // Broadcasts ACTION_BATTERY_CHANGED with level, scale and status extras. After the looper
        // delivers it, the icon resource and the tint's default color are checked.
        activity.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level)
                .putExtra(BatteryManager.EXTRA_SCALE, scale)
                .putExtra(BatteryManager.EXTRA_STATUS, status));
        ShadowLooper.idleMainLooper();
        ImageView view = activity.findViewById(R.id.icBattery);
        assertEquals(icon, shadowOf(view.getDrawable()).getCreatedFromResId());
        assertEquals(tint, ImageViewCompat.getImageTintList(view).getDefaultColor());
    }

    @Test
    public void batteryIconAndTintFollowTheBatteryBroadcast() {
        DrivingActivity activity = start();
        int discharging = BatteryManager.BATTERY_STATUS_DISCHARGING;
        // Worked cases: 15/100 discharging gives tint FF6B6B. 8/16 charging, 50%, switches to the
        // charging icon with FFC857. 51/100 gives 6CE37C, and full status at 100/100 keeps the
        // charging icon with 6CE37C. Scale 0 at level 80 gives the same tint as 15% rather than an
        // error.
        battery(activity, 15, 100, discharging, R.drawable.ic_battery, 0xFFFF6B6B);
        battery(activity, 8, 16, BatteryManager.BATTERY_STATUS_CHARGING,
                R.drawable.ic_battery_charging, 0xFFFFC857);
        battery(activity, 51, 100, discharging, R.drawable.ic_battery, 0xFF6CE37C);
        battery(activity, 100, 100, BatteryManager.BATTERY_STATUS_FULL,
                R.drawable.ic_battery_charging, 0xFF6CE37C);
        battery(activity, 80, 0, discharging, R.drawable.ic_battery, 0xFFFF6B6B);
    }

    @Test
    public void weatherCardShowsTheAnswer() throws Exception {
        // 293.15 shows as 20°, which is 293.15 − 273.15 as from kelvin. Humidity 81.6 rounds to
        // 82%, and the description gets a capital first letter.
        Https.answer("{\"weather\":[{\"description\":\"light rain\"}],"
                + "\"main\":{\"temp\":293.15,\"humidity\":81.6}}");
        DrivingActivity activity = start();
        // The "—" placeholder is replaced once the answer has been applied on the main thread.
        awaitWeather(() -> !text(activity, R.id.tvTemp).equals("—"));
        assertEquals("Light rain", text(activity, R.id.tvWeatherDesc));
        assertEquals("20°", text(activity, R.id.tvTemp));
        assertEquals("82%", text(activity, R.id.tvHumidity));
        // Only the prefix is fixed; whatever follows lang= is not checked.
        assertTrue(Https.lastUrl().startsWith("https://api.openweathermap.org/data/2.5/weather?"
                + "lat=33.5731&lon=-7.5898&appid=PUT_YOUR_OPENWEATHER_API_KEY_HERE&lang="));
    }

    @Test
    public void weatherFailuresLeaveThePlaceholders() throws Exception {
        // With no answer set, the stream throws and the request fails. That logs one failure, and
        // the placeholders stay.
        DrivingActivity refused = start();
        awaitWeather(() -> weatherFailures() == 1);
        assertEquals("—", text(refused, R.id.tvTemp));
        assertEquals("—", text(refused, R.id.tvWeatherDesc));

        // A body that is not JSON fails too and logs the second failure.
        Https.answer("<html>not json</html>");
        DrivingActivity garbled = start();
        awaitWeather(() -> weatherFailures() == 2);
        assertEquals("—", text(garbled, R.id.tvTemp));

        // An empty weather array with no main object blanks the description, yet humidity keeps
        // its placeholder.
        Https.answer("{\"weather\":[]}");
        DrivingActivity partial = start();
        awaitWeather(() -> text(partial, R.id.tvWeatherDesc).isEmpty());
        assertEquals("", text(partial, R.id.tvWeatherDesc));
        assertEquals("—", text(partial, R.id.tvHumidity));
    }

    @Test
    public void navigationRadioMusicAndCastCardsOpenTheirApps() {
        DrivingActivity activity = start();
        activity.findViewById(R.id.cardNavigation).performClick();
        Intent maps = nextStarted();
        // Navigation sends a geo: query with an empty q, aimed at the maps package.
        assertEquals("geo:0,0?q=", maps.getDataString());
        assertEquals("com.google.android.apps.maps", maps.getPackage());
        activity.findViewById(R.id.cardRadio).performClick();
        assertEquals(RadioPlayerActivity.class.getName(), nextStarted().getComponent().getClassName());
        activity.findViewById(R.id.cardMusic).performClick();
        assertTrue(nextStarted().hasCategory(Intent.CATEGORY_APP_MUSIC));

        // Cast looks for a launcher activity of that package. With none, it toasts. Once a
        // MAIN/LAUNCHER activity is registered, the click starts exactly that component.
        activity.findViewById(R.id.cardCast).performClick();
        assertEquals("Cast feature not available", ShadowToast.getTextOfLatestToast());
        ComponentName cast = new ComponentName("com.google.android.apps.chromecast.app", "Main");
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(cast);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(cast, launcher);
        activity.findViewById(R.id.cardCast).performClick();
        assertEquals(cast, nextStarted().getComponent());

        // With no app for them, maps and music only say so.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        activity.findViewById(R.id.cardNavigation).performClick();
        assertEquals("No maps application found", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.cardMusic).performClick();
        assertEquals("No music app found", ShadowToast.getTextOfLatestToast());
    }

    /** The contacts app, answering the picked row's phone number. */
    public static class Contacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args,
                            String order) {
            // MatrixCursor takes the requested projection as its columns, and the one-value row
            // needs exactly one column; with any other count, addRow throws
            // IllegalArgumentException.
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[] {"+421 900 123 456"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void phoneAsksToCallThenCallsThePickedContact() {
        DrivingActivity activity = start();
        ShadowActivity shadow = shadowOf(activity);
        activity.findViewById(R.id.cardPhone).performClick();
        // The phone card first asks for CALL_PHONE. The result is then fed back by hand with
        // request code 2002, first denied and then granted.
        assertEquals(Manifest.permission.CALL_PHONE, shadow.getLastRequestedPermission().requestedPermissions[0]);
        activity.onRequestPermissionsResult(2002, new String[] {Manifest.permission.CALL_PHONE},
                new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals("Contacts permission denied", ShadowToast.getTextOfLatestToast());

        // The grant is also recorded in the application shadow, and the granted result then starts
        // a pick on phone-number rows.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        activity.onRequestPermissionsResult(2002, new String[] {Manifest.permission.CALL_PHONE},
                new int[] {PackageManager.PERMISSION_GRANTED});
        Intent pick = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, pick.getData());

        // Registers Contacts under the contacts authority, so a query on the returned row URI
        // reaches it.
        Robolectric.buildContentProvider(Contacts.class).create(ContactsContract.AUTHORITY);
        // The pick returns row 7 of phone numbers. The number the provider gives for it becomes
        // the tel: data of an ACTION_CALL, with its spaces kept.
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(
                Uri.withAppendedPath(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, "7")));
        Intent call = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:+421 900 123 456", call.getDataString());
    }
}
