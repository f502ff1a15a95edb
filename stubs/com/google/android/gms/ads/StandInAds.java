/*
 * Part of the AdMob stand-in (Google Mobile Ads, com.google.android.gms.ads, cannot be had here):
 * how the stand-in answers. Every load succeeds on the main thread, and show() displays nothing
 * but runs the shown and dismissed callbacks (a rewarded ad also grants its reward first). A test
 * may set fill = false: loads then answer "no fill" (onAdFailedToLoad, code 3).
 */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class StandInAds {
    /** Only a test sets it to false. */
    public static volatile boolean fill = true;

    public static final int ERROR_CODE_NO_FILL = 3;

    private StandInAds() {
    }

    /** Runs the task on the main thread after the current one, as the SDK's callbacks come. */
    public static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    /** What load() does: the callback gets the ad, or "no fill" when a test cleared fill. */
    public static <AdT> void answerLoad(AdLoadCallback<AdT> callback, AdT ad) {
        post(() -> {
            if (fill) {
                callback.onAdLoaded(ad);
            } else {
                callback.onAdFailedToLoad(noFill());
            }
        });
    }

    public static LoadAdError noFill() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads");
    }

    /** What show() does: nothing is drawn; the callback hears shown, then dismissed. */
    public static void showNothing(FullScreenContentCallback callback) {
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdDismissedFullScreenContent();
        }
    }
}
