/*
 * Stand-in for Google Mobile Ads (no ad server is reachable here): an ad request. Every load
 * answers "no fill" unless a test's own call sets fill; a filled ad has no content.
 */
package com.google.android.gms.ads;

public class AdRequest {
    /** Set only by a test: loads are filled instead of failing with "no fill". */
    public static boolean fill = false;

    private AdRequest() {}

    /** Stand-in only: hands a load's answer to the main thread, after the call returns. */
    public static void answer(Runnable filled, Runnable failed) {
        boolean filledNow = fill;
        new android.os.Handler(android.os.Looper.getMainLooper()).post(filledNow ? filled : failed);
    }

    /** Stand-in only: the error of a load that no ad server answers. */
    public static LoadAdError noFill() {
        return new LoadAdError(3, "No fill.");
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
