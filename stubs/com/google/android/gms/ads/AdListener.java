/*
 * Stand-in for Google Mobile Ads (no ad server is reachable here): ad events.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {}

    public void onAdFailedToLoad(LoadAdError error) {}
}
