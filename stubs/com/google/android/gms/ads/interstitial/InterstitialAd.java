/* Stand-in for AdMob's com.google.android.gms.ads.interstitial.InterstitialAd (see StandInAds). */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.StandInAds;

public abstract class InterstitialAd {
    /**
     * Context, ad unit id and request are ignored here, and every load gets a new ad that draws
     * nothing, unlike the real SDK, which loads for the given unit.
     */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        StandInAds.answerLoad(loadCallback, new StandInInterstitialAd());
    }

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void show(Activity activity);

    private static final class StandInInterstitialAd extends InterstitialAd {
        private FullScreenContentCallback callback;

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }

        @Override
        public void show(Activity activity) {
            StandInAds.post(() -> StandInAds.showNothing(callback));
        }
    }
}
