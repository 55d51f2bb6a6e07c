/*
 * Stand-in for Google Mobile Ads (no ad server is reachable here).
 */
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
