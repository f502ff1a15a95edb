/* Stand-in for AdMob's com.google.android.gms.ads.rewarded.RewardedAd (see StandInAds). */
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.StandInAds;

public abstract class RewardedAd {
    /**
     * Context, ad unit id and request are ignored here, unlike the real SDK, which loads an ad for
     * the given unit.
     */
    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback loadCallback) {
        StandInAds.answerLoad(loadCallback, new StandInRewardedAd());
    }

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void show(Activity activity, OnUserEarnedRewardListener listener);

    private static final class StandInRewardedAd extends RewardedAd {
        private FullScreenContentCallback callback;

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }

        @Override
        public void show(Activity activity, OnUserEarnedRewardListener listener) {
            StandInAds.post(() -> {
                if (callback != null) {
                    callback.onAdShowedFullScreenContent();
                }
                if (listener != null) {
                    // The reward is always an amount of 1, whereas the real ad reports the reward
                    // set up for its ad unit.
                    listener.onUserEarnedReward(new RewardItem() {
                        @Override
                        public int getAmount() {
                            return 1;
                        }

                        @Override
                        public String getType() {
                            return "";
                        }
                    });
                }
                if (callback != null) {
                    callback.onAdDismissedFullScreenContent();
                }
            });
        }
    }
}
