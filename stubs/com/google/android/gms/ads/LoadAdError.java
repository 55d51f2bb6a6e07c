/*
 * Stand-in for Google Mobile Ads (no ad server is reachable here): why a load failed.
 */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
