/*
 * Builds the start screen: it loads one native ad into the template view, prepares a rating
 * dialog, and wires four buttons that open the next screen, the rating dialog, the privacy page in
 * another app, or the manual screen. The rating listener and the rate-us button share one
 * SharedPreferences flag through the preferences and editor fields. The native ad is kept only so
 * onDestroy can release it.
 */
package com.solrodor.link;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import com.codemybrainsout.ratingdialog.RatingDialog;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

public class HomeActivity extends AppCompatActivity {
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;
    private RatingDialog ratingDialog;
    private Button btnStart;
    private Button btnRateUs;
    private Button btnPrivacy;
    private Button btnManual;
    /**
     * Set when the ad loader delivers an ad. It stays null if loading fails, which is why
     * onDestroy checks it.
     */
    private NativeAd nativeAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity);


        // Private preferences file holding the "ratingDialogShow" flag, which the rating
        // listener and the rate-us button both use.
        preferences = getApplicationContext().getSharedPreferences("ratingDialog", MODE_PRIVATE);
        editor = preferences.edit();
        // Built once here and reused on every rate-us tap. Its listener runs after a rating is
        // chosen and stores false under the flag; commit writes it before returning.
        ratingDialog = new RatingDialog.Builder(this)
                .title("to get the full functionality of the app please rate us.")
                .icon(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_rate_us, null))
                .threshold(3)
                .ratingBarColor(R.color.yellow)
                .onRatingChanged(new RatingDialog.Builder.RatingDialogListener() {
                    @Override
                    public void onRatingSelected(float rating, boolean thankYouDialogShown) {
                        editor.putBoolean("ratingDialogShow", false);
                        editor.commit();
                    }
                })
                .build();

        // Only starts the request; the ad arrives later through the loader callback, while the
        // buttons below already work.
        loadNativeAd();
        btnStart = findViewById(R.id.btnStart);
        btnRateUs = findViewById(R.id.btnRateUs);
        btnPrivacy = findViewById(R.id.btnPrivacy);
        btnManual = findViewById(R.id.btnManual);

        btnStart.setOnClickListener(v -> {
            startActivity(new Intent(getBaseContext(), SecondActivity.class));
        });

        btnRateUs.setOnClickListener(v -> {
            // Because true is written just before the read, the read returns true and the dialog
            // opens on each tap.
            editor.putBoolean("ratingDialogShow", true);
            editor.commit();
            if (preferences.getBoolean("ratingDialogShow",true)) {
                ratingDialog.show();
            }
        });

        btnPrivacy.setOnClickListener(v -> {
            // The address comes from a string resource and opens in whatever app handles a view
            // intent for it. If no app does, ActivityNotFoundException is caught and the tap does
            // nothing.
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(getString(R.string.privacyURL)));
                startActivity(intent);
            } catch (ActivityNotFoundException ignored) {

            }
        });

        btnManual.setOnClickListener(v -> startActivity(new Intent(getBaseContext(), InfoActivity.class)));
    }

    /**
     * Requests one native ad for the admob_native_1 unit. On success the ad is stored and bound to
     * my_template; on failure only a warning is logged and the template gets no ad.
     */
    public void loadNativeAd() {
        AdLoader adLoader = new AdLoader.Builder(this, getString(R.string.admob_native_1))
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    // OnLoadedListener implementation.
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        HomeActivity.this.nativeAd = nativeAd;
                        TemplateView template = findViewById(R.id.my_template);
                        template.setNativeAd(nativeAd);
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        Log.w("NativeADS", adError.getMessage());
                    }
                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    @Override
    protected void onDestroy() {
        // The loaded native ad is released with the screen.
        if (nativeAd != null) nativeAd.destroy();
        super.onDestroy();
    }
}
