/*
 * Tests MainActivity's navigation drawer, toolbar, back and up handling, rate prompt, and the
 * ConnectionFragment it hosts. Helpers start the activity and drain the main looper, and they read
 * the next started intent from the application shadow. They reach the fragment through the
 * NavHostFragment, and they pick drawer items with the drawer opened without animation, then draw
 * frames so any close can finish. The static AdRequest.fill makes ad loads succeed when true, and
 * the After method turns it back off.
 */
package com.solrodor.link;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.material.navigation.NavigationView;
import com.solrodor.link.ui.connection.ConnectionFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import hotchemi.android.rate.AppRate;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @After
    public void noFill() {
        // Runs after every test, so the next one starts with fills off even though the field is
        // static.
        AdRequest.fill = false;
    }

    private static MainActivity start() {
        // setup runs create, start and resume; idling the looper afterwards runs whatever those
        // callbacks posted.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static Intent nextStarted() {
        // Each call removes one recorded start and returns it, and it returns null once none
        // remain, so an assertion never sees an intent an earlier one already read.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static ConnectionFragment connection(MainActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment);
        // The child manager's primary navigation fragment is the current destination's fragment,
        // and the cast holds only while that destination is the connection screen.
        return (ConnectionFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static void select(MainActivity activity, int itemId) {
        NavigationView navigationView = activity.findViewById(R.id.nav_view);
        // Opened without animation so the item acts on a drawer that is already open; settle then
        // lets any close run to its end.
        activity.drawerLayout.openDrawer(GravityCompat.START, false);
        navigationView.getMenu().performIdentifierAction(itemId, 0);
        settle(activity);
    }

    /** Draws frames for a second, so that the drawer's slide ends. */
    private static void settle(MainActivity activity) {
        View decor = activity.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(),
                Bitmap.Config.ARGB_8888));
        // Sixty steps of 16 ms cover 960 ms. Each draw into the off-screen bitmap lets the drawer
        // advance its slide, which looper time alone does not finish.
        for (int frame = 0; frame < 60; frame++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            decor.draw(canvas);
        }
    }

    @Test
    public void drawerHomeShowsTheConnectionScreenUnderTheToolbar() {
        MainActivity activity = start();
        assertEquals("Home", activity.getSupportActionBar().getTitle().toString());
        assertEquals(R.id.nav_home, activity.navController.getCurrentDestination().getId());
        assertNotNull(connection(activity));
    }

    @Test
    public void drawerItemsNavigateAndCloseTheDrawer() {
        MainActivity activity = start();
        select(activity, R.id.nav_manual);
        // The manual item starts the root package's InfoActivity, not the one in activities.
        assertEquals(InfoActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertFalse(activity.drawerLayout.isDrawerOpen(GravityCompat.START));

        select(activity, R.id.nav_privacy);
        Intent privacy = nextStarted();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        // Privacy opens the privacyURL string as a VIEW intent and leaves the drawer closed.
        assertEquals(Uri.parse(activity.getString(R.string.privacyURL)), privacy.getData());
        assertFalse(activity.drawerLayout.isDrawerOpen(GravityCompat.START));

        select(activity, R.id.nav_home);
        assertEquals(R.id.nav_home, activity.navController.getCurrentDestination().getId());
        assertFalse(activity.drawerLayout.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void rateUsOpensTheStoreAppOrElseTheStorePage() {
        MainActivity activity = start();
        select(activity, R.id.out_rateus);
        // With activity checks off, the market: intent counts as started on the first try and the
        // drawer closes.
        assertEquals("market://details?id=com.solrodor.link", nextStarted().getDataString());
        assertFalse(activity.drawerLayout.isDrawerOpen(GravityCompat.START));

        // Nothing handles market: now; a browser handles the https page.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // A browser activity registered for VIEW on https with the DEFAULT category becomes the
        // only handler. The market: start now fails, and the code falls back to the store's https
        // page.
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addDataScheme("https");
        web.addCategory(Intent.CATEGORY_DEFAULT);
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Main");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(browser, web);
        select(activity, R.id.out_rateus);
        assertEquals("https://play.google.com/store/apps/details?id=com.solrodor.link",
                nextStarted().getDataString());
        // On that fallback path the drawer stays open, unlike on the first try.
        assertTrue(activity.drawerLayout.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void backClosesAnOpenDrawerElseLeaves() {
        MainActivity activity = start();
        // Gravity.START here and GravityCompat.START in the checks name the same edge.
        activity.drawerLayout.openDrawer(Gravity.START, false);
        // The first back only closes the drawer and keeps nav_home. The second, with the drawer
        // shut at the top destination, finishes the activity.
        activity.onBackPressed();
        settle(activity);
        assertFalse(activity.drawerLayout.isDrawerOpen(GravityCompat.START));
        assertEquals(R.id.nav_home, activity.navController.getCurrentDestination().getId());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void upAtATopLevelScreenOpensTheDrawer() {
        MainActivity activity = start();
        // At a top-level destination, up returns true and opens the drawer instead of going back.
        assertTrue(activity.onSupportNavigateUp());
        settle(activity);
        assertTrue(activity.drawerLayout.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void rateDialogFirstShowsOnTheThirdLaunch() {
        // Clears AppRate's stored state so the three starts below are counted from zero. The first
        // two show no dialog, and the third does.
        AppRate.with(RuntimeEnvironment.getApplication()).clearSettingsParam();
        start();
        start();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        start();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
    }

    @Test
    public void connectionScreenShowsDeviceInfoAndRunsItsButtons() {
        MainActivity activity = start();
        TextView info = activity.findViewById(R.id.txtinfo);
        // The info text holds one "Key: value" line per device property; these values are the
        // Robolectric device's own.
        assertTrue(info.getText().toString().contains("Manufacturer: robolectric\n"));
        assertTrue(info.getText().toString().contains("Sdk: 35\n"));
        // With fills off, the ad load fails and its message shows in a toast after the prefix Err.
        assertEquals("ErrNo fill.", ShadowToast.getTextOfLatestToast());

        // Cast opens the system cast settings, named by their action string.
        activity.findViewById(R.id.castbtn).performClick();
        assertEquals("android.settings.CAST_SETTINGS", nextStarted().getAction());

        activity.findViewById(R.id.readfirst).performClick();
        // Unlike castbtn, readfirst's start is recorded only after the looper runs.
        ShadowLooper.idleMainLooper();
        assertEquals(InfoActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void aLoadedInterstitialShowsFirstAndTheActionRunsWhenItCloses() {
        AdRequest.fill = true;
        MainActivity activity = start();
        ConnectionFragment fragment = connection(activity);
        // With fills on, the interstitial is already loaded when start returns.
        assertTrue(fragment.interstitialAd.isLoaded());

        activity.findViewById(R.id.castbtn).performClick();
        // The click shows the loaded ad, which leaves it not loaded, and the cast action is then
        // recorded.
        assertFalse(fragment.interstitialAd.isLoaded());
        assertEquals("android.settings.CAST_SETTINGS", nextStarted().getAction());

        // The next ad was requested when the shown one closed.
        ShadowLooper.idleMainLooper();
        assertTrue(fragment.interstitialAd.isLoaded());
    }
}
