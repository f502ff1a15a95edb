/* Stand-in for AdMob's com.google.android.gms.ads.initialization.OnInitializationCompleteListener (see StandInAds). */
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
