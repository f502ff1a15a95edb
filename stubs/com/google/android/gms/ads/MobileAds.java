/*
 * Stand-in for AdMob's com.google.android.gms.ads.MobileAds (see StandInAds): initialize reports
 * completion with no adapters.
 */
package com.google.android.gms.ads;

import android.content.Context;

import java.util.Collections;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (listener != null) {
            StandInAds.post(() -> listener.onInitializationComplete(Collections::emptyMap));
        }
    }

    /**
     * Does nothing in this stub, whereas the real call starts initializing the SDK.
     */
    public static void initialize(Context context) {
    }
}
