/*
 * Exercises the other screens under Robolectric: HomeActivity's buttons and rating dialog,
 * SecondActivity's native ad and car-list button, and ListCastActivity's prefix search. It also
 * covers MirrorDetailsActivity's delayed details, its bottom sheet, and the interstitial shown
 * before the cast settings. The static AdRequest.fill switches ad loads to success, and it is
 * reset after each test. Each details test builds a ListCastActivity before MirrorDetailsActivity,
 * and the last one swaps an ad callback through reflection on private fields.
 */
package com.solrodor.link;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RatingBar;

import com.codemybrainsout.ratingdialog.RatingDialog;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.solrodor.link.utls.Item;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @After
    public void noFill() {
        // Puts fills back off after every test so none inherits a success.
        AdRequest.fill = false;
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static String nextStartedClass() {
        // Fails with NullPointerException when nothing was started or the intent has no component,
        // which fails the test.
        return nextStarted().getComponent().getClassName();
    }

    @Test
    public void homeButtonsOpenTheirScreens() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Each click is read at once, so every assertion sees only that click's intent.
        home.findViewById(R.id.btnStart).performClick();
        assertEquals(SecondActivity.class.getName(), nextStartedClass());
        home.findViewById(R.id.btnManual).performClick();
        assertEquals(InfoActivity.class.getName(), nextStartedClass());
        home.findViewById(R.id.btnPrivacy).performClick();
        Intent privacy = nextStarted();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(Uri.parse(home.getString(R.string.privacyURL)), privacy.getData());

        // With nothing to open the page, the tap does nothing.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        home.findViewById(R.id.btnPrivacy).performClick();
        // With checks on and nothing to handle the page, the click records no start and throws
        // nothing out of the listener.
        assertNull(nextStarted());

        // The native ad load fails with fills off and logs "No fill." under NativeADS. That log
        // exists only after the looper runs.
        ShadowLooper.idleMainLooper();
        assertEquals("No fill.", ShadowLog.getLogsForTag("NativeADS").get(0).msg);
    }

    @Test
    public void rateUsShowsTheRatingDialogAndARatingClearsItsFlag() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Rate us sets ratingDialogShow in the ratingDialog preferences and shows a RatingDialog.
        home.findViewById(R.id.btnRateUs).performClick();
        android.content.SharedPreferences flags =
                home.getSharedPreferences("ratingDialog", 0);
        assertTrue(flags.getBoolean("ratingDialogShow", false));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof RatingDialog);
        assertTrue(dialog.isShowing());

        RatingBar ratingBar = dialog.findViewById(
                com.codemybrainsout.ratingdialog.R.id.dialog_rating_rating_bar);
        // A rating on the library's bar makes the app clear the flag. The default false in the
        // check before and true in the check after make each check fail if the key is missing.
        ratingBar.setRating(4);
        assertFalse(flags.getBoolean("ratingDialogShow", true));
    }

    @Test
    public void secondScreenOpensTheCarListAndStylesALoadedAd() {
        AdRequest.fill = true;
        SecondActivity second = Robolectric.buildActivity(SecondActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        View template = second.findViewById(R.id.my_template);
        // With fills on, the loaded native ad's template gets a white background; the cast assumes
        // that background is a plain ColorDrawable.
        assertEquals(second.getColor(R.color.white), ((ColorDrawable) template.getBackground()).getColor());

        second.findViewById(R.id.btnOpenCamera).performClick();
        assertEquals(ListCastActivity.class.getName(), nextStartedClass());
    }

    /**
     * Reads names from the adapter, which holds only the filtered items, rather than from the row
     * views.
     */
    private static List<String> shown(ListView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            names.add(((Item) list.getAdapter().getItem(i)).getName());
        }
        return names;
    }

    @Test
    public void carListFiltersByPrefixAndOpensTheTappedCar() {
        ListCastActivity list = Robolectric.buildActivity(ListCastActivity.class).setup().get();
        ListView listView = list.findViewById(R.id.listView);
        EditText search = list.findViewById(R.id.searchEditText);
        // The unfiltered order is the list's own, not alphabetical: Bentley to Cadillac come
        // before Acura to BMW.
        assertEquals(List.of("Bentley", "Bugatti", "Buick", "Cadillac", "Acura", "Alfa", "Aston",
                "Audi", "BMW"), shown(listView));

        // Matching is by prefix, ignoring case. "b" keeps the four B names, BMW included, and "AU"
        // keeps only Audi. "di" matches nothing though Audi contains it, and empty text restores
        // all nine.
        search.setText("b");
        assertEquals(List.of("Bentley", "Bugatti", "Buick", "BMW"), shown(listView));
        search.setText("AU");
        assertEquals(List.of("Audi"), shown(listView));
        search.setText("di");
        assertEquals(List.of(), shown(listView));
        search.setText("");
        assertEquals(9, shown(listView).size());

        search.setText("b");
        // After filtering on "b", position 3 is BMW. The details intent carries 3 as its position
        // extra, and the details screen built from it shows car5.
        listView.performItemClick(null, 3, 3);
        Intent details = nextStarted();
        assertEquals(MirrorDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(3, details.getIntExtra("position", -1));

        MirrorDetailsActivity car = Robolectric.buildActivity(MirrorDetailsActivity.class, details)
                .setup().get();
        ImageView image = car.findViewById(R.id.imgCar);
        assertEquals(R.drawable.car5, shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void carDetailsShowAfterTheSpinnerAndTheSheetExits() {
        Robolectric.buildActivity(ListCastActivity.class).setup();
        // Built without an intent, so this details screen gets no position extra.
        MirrorDetailsActivity car = Robolectric.buildActivity(MirrorDetailsActivity.class).setup().get();
        View details = car.findViewById(R.id.layoutCarDetails);
        View connect = car.findViewById(R.id.btnConnect);
        // The details start hidden behind a spinner. After 2 s of looper time, they and Connect
        // show and the spinner hides.
        assertEquals(View.INVISIBLE, details.getVisibility());
        assertEquals(View.VISIBLE, car.findViewById(R.id.progress_bar).getVisibility());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, details.getVisibility());
        assertEquals(View.VISIBLE, connect.getVisibility());
        assertEquals(View.INVISIBLE, car.findViewById(R.id.progress_bar).getVisibility());

        connect.performClick();
        assertEquals(Settings.ACTION_CAST_SETTINGS, nextStarted().getAction());

        // btnExit expands the sheet, and Cancel collapses it while the activity stays; Exit inside
        // the sheet finishes it. One second of looper time lets each sheet change settle before
        // its state is read.
        BottomSheetBehavior<View> sheet = BottomSheetBehavior.from(car.findViewById(R.id.bottom_sheet1));
        car.findViewById(R.id.btnExit).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheet.getState());
        car.findViewById(R.id.txtCancel).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, sheet.getState());
        assertFalse(car.isFinishing());
        car.findViewById(R.id.txtExit).performClick();
        assertTrue(car.isFinishing());
    }

    @Test
    public void connectShowsALoadedInterstitialThenTheCastSettings() {
        AdRequest.fill = true;
        Robolectric.buildActivity(ListCastActivity.class).setup();
        MirrorDetailsActivity car = Robolectric.buildActivity(MirrorDetailsActivity.class).setup().get();
        // Fills on plus 2 s of looper time means the interstitial is loaded and Connect is visible
        // before the tap.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);

        // The tap shows the loaded ad; the cast settings start and the progress layout ends up
        // hidden.
        car.findViewById(R.id.btnConnect).performClick();
        assertEquals(Settings.ACTION_CAST_SETTINGS, nextStarted().getAction());
        assertEquals(View.INVISIBLE, car.findViewById(R.id.linearLayoutProgress).getVisibility());

        // The ad was shown once; the next tap goes straight to the settings.
        car.findViewById(R.id.btnConnect).performClick();
        assertEquals(Settings.ACTION_CAST_SETTINGS, nextStarted().getAction());
    }

    @Test
    public void connectOpensTheCastSettingsWhenTheInterstitialFailsToShow() throws Exception {
        AdRequest.fill = true;
        Robolectric.buildActivity(ListCastActivity.class).setup();
        MirrorDetailsActivity car = Robolectric.buildActivity(MirrorDetailsActivity.class).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // The loaded ad reports that it can't be shown, as an ad shown before does.
        InterstitialAd ad = (InterstitialAd) field(car, "mInterstitialAd");
        // The activity's own callback is kept and called from the replacement, so its failure path
        // runs as it would for a real show failure.
        FullScreenContentCallback callback = (FullScreenContentCallback) field(ad, "callback");
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                callback.onAdFailedToShowFullScreenContent(new AdError(1, "The ad has already been shown."));
            }
        });

        car.findViewById(R.id.btnConnect).performClick();
        // Even when the ad fails to show, the tap ends on the cast settings with the progress
        // layout hidden.
        assertEquals(Settings.ACTION_CAST_SETTINGS, nextStarted().getAction());
        assertEquals(View.INVISIBLE, car.findViewById(R.id.linearLayoutProgress).getVisibility());
    }

    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        // Looks only at the runtime class's own declared fields, so a field inherited from a
        // superclass throws NoSuchFieldException.
        java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }
}
