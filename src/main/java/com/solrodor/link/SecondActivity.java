/*
 * Shows an intermediate screen with a styled native ad and one button that opens the car list
 * screen. The ad is requested in onCreate through refreshNative, kept in nativeAd, and released in
 * onDestroy.
 */
package com.solrodor.link;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

public class SecondActivity extends AppCompatActivity {
    Context context;
    private LinearLayout linearBtn;
    private NativeAd nativeAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second);

        context = this;
        refreshNative();

        // The LinearLayout acts as the button, and a tap opens the car list in ListCastActivity.
        linearBtn = findViewById(R.id.btnOpenCamera);
        linearBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SecondActivity.this, ListCastActivity.class));
            }
        });
    }

    /**
     * Requests one native ad for the admob_native_3 unit. When it arrives it is stored for
     * onDestroy, and the template gets its white-background style before the ad is bound. On
     * failure only a warning is logged and the template stays without an ad.
     */
    public void refreshNative() {
        AdLoader adLoader = new AdLoader.Builder(this, getString(R.string.admob_native_3))
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    // OnLoadedListener implementation.
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        SecondActivity.this.nativeAd = nativeAd;
                        // Context.getColor(int) is available from API level 23.
                        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().withMainBackgroundColor(new ColorDrawable(getColor(R.color.white))).build();
                        TemplateView template = findViewById(R.id.my_template);
                        template.setStyles(styles);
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
