/*
 * Shows the details for one car: the picture of the entry picked on the list screen, a native ad,
 * and a Connect button that opens the system cast settings, possibly after an interstitial ad. For
 * two seconds after creation the details, Connect and Exit are hidden behind a progress bar. The
 * interstitial is requested once and held in mInterstitialAd. Connect shows it when present, and
 * its full-screen callbacks open the cast settings and clear the reference, so later taps open the
 * settings directly. Exit raises a bottom sheet whose options close the app's activities or
 * collapse the sheet.
 */
package com.solrodor.link;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class MirrorDetailsActivity extends AppCompatActivity {
    Button btnConnect, btnExit;
    private BottomSheetBehavior bottomSheetBehavior;
    ImageView imgCar;
    TextView txtCarName, txtCompany, txtCancel, txtExit;
    LinearLayout layoutCarDetails, linearLayoutProgress;
    ProgressBar progressBar;
    int progress = 0;
    /**
     * Null until the load callback delivers an ad, and set back to null when loading fails or
     * after the ad is dismissed or fails to show. Connect branches on it.
     */
    private InterstitialAd mInterstitialAd;
    private NativeAd nativeAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mirror_details);

        bottomSheetBehavior = BottomSheetBehavior.from(findViewById(R.id.bottom_sheet1));
        Intent i = getIntent();
        // Index into ListCastActivity.itemsFiltered as sent by the list screen. It is 0 when the
        // extra is missing.
        int pos = i.getIntExtra("position", 0);

        loadNativeAd();

        imgCar = findViewById(R.id.imgCar);
        // Requires the static filtered list to still hold the list screen's entries, with pos
        // inside its range.
        imgCar.setImageResource(ListCastActivity.itemsFiltered.get(pos).getResourceID());
        layoutCarDetails = findViewById(R.id.layoutCarDetails);
        linearLayoutProgress = findViewById(R.id.linearLayoutProgress);
        progressBar = findViewById(R.id.progress_bar);
        // This screen's only interstitial request. If it has not finished when Connect is tapped,
        // that tap opens the cast settings with no ad.
        loadInterstitialAd();

        btnConnect = findViewById(R.id.btnConnect);
        txtCancel = findViewById(R.id.txtCancel);
        txtExit = findViewById(R.id.txtExit);

        btnConnect.setOnClickListener(v -> {
            // When an ad is loaded, the cast settings open once it is dismissed or fails to show.
            // Without one, Connect opens them directly.
            if (mInterstitialAd != null) {
                // The progress overlay stays until the ad is dismissed or fails to show.
                linearLayoutProgress.setVisibility(View.VISIBLE);
                mInterstitialAd.show(MirrorDetailsActivity.this);
            } else {
                Intent intent = new Intent(Settings.ACTION_CAST_SETTINGS);
                startActivity(intent);
            }
        });

        btnExit = findViewById(R.id.btnExit);
        // Exit only expands the bottom sheet. Its txtExit calls finishAffinity, which closes this
        // activity and those below it in the task that share its affinity; txtCancel collapses the
        // sheet.
        btnExit.setOnClickListener(v -> bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED));

        txtExit.setOnClickListener(v -> finishAffinity());

        txtCancel.setOnClickListener(v -> bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED));

        // Until the delayed task runs only the progress bar shows, and invisible views take no
        // clicks, so Connect and Exit cannot be tapped yet.
        btnConnect.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        layoutCarDetails.setVisibility(View.INVISIBLE);
        btnExit.setVisibility(View.INVISIBLE);

        // onCreate runs on the main thread, so myLooper is the main looper and the reveal after
        // 2000 ms runs on the UI thread.
        new Handler(Looper.myLooper()).postDelayed(() -> {
            btnConnect.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            layoutCarDetails.setVisibility(View.VISIBLE);
            btnExit.setVisibility(View.VISIBLE);
        }, 2000);

    }

    /**
     * Loads one interstitial for the admob_inter_2 unit. The full-screen callback is attached as
     * soon as the ad arrives, before Connect can show it, so a dismissal or a show failure always
     * leads to the cast settings.
     */
    public void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(this, getString(R.string.admob_inter_2), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        Log.i("interTag", "onAdLoaded");
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdClicked() {
                                // Called when a click is recorded for an ad.
                                Log.d("interAds", "Ad was clicked.");
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when ad is dismissed.
                                Log.d("interAds", "Ad dismissed fullscreen content.");
                                // An interstitial object shows only once and no new one is
                                // requested, so every later Connect tap opens the settings
                                // directly.
                                mInterstitialAd = null;
                                Intent intent = new Intent(Settings.ACTION_CAST_SETTINGS);
                                startActivity(intent);
                                // Hides the overlay that Connect raised before showing the ad.
                                linearLayoutProgress.setVisibility(View.INVISIBLE);
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                // Called when ad fails to show.
                                Log.e("interAds", "Ad failed to show fullscreen content.");
                                // Cleared so the next Connect tap takes the direct cast-settings
                                // path; this tap goes there now, as after a dismissed ad.
                                mInterstitialAd = null;
                                startActivity(new Intent(Settings.ACTION_CAST_SETTINGS));
                                linearLayoutProgress.setVisibility(View.INVISIBLE);
                            }

                            @Override
                            public void onAdImpression() {
                                // Called when an impression is recorded for an ad.
                                Log.d("interAds", "Ad recorded an impression.");
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when ad is shown.
                                Log.d("interAds", "Ad showed fullscreen content.");

                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.d("interTag", loadAdError.toString());
                        mInterstitialAd = null;
                    }
                });
    }

    /**
     * Requests one native ad for the admob_native_2 unit. The ad is stored for onDestroy and bound
     * to my_template; a failure only logs a warning.
     */
    public void loadNativeAd() {
        AdLoader adLoader = new AdLoader.Builder(this, getString(R.string.admob_native_2))
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    // OnLoadedListener implementation.
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        MirrorDetailsActivity.this.nativeAd = nativeAd;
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
