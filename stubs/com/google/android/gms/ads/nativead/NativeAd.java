/*
 * Stand-in for Google Mobile Ads (no ad server is reachable here): a native ad, without content.
 */
package com.google.android.gms.ads.nativead;

public class NativeAd {
    /** Releases the ad; the stand-in's ads hold nothing. */
    public void destroy() {}

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
