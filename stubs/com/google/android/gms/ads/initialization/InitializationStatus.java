/*
 * Stand-in for Google Mobile Ads (no ad server is reachable here): the state handed on when
 * initialisation completes.
 */
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {}
