/*
 * Loads one rewarded ad and shows it, reporting progress through the constructor's callbacks:
 * loading started, failed or finished. loadRewardedAd must succeed before
 * showRewardedAdAndHandleReward does anything. If no ad is held, the show call returns without
 * invoking any callback. Each dismissed or failed ad is cleared, so another load is needed before
 * the next show.
 */
package pdf.pdfreader.pdfviewer.forandroid.presentation.utils;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;


import kotlin.Unit;

import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import kotlin.jvm.functions.Function0;

public final class MyRewardedAdHelper {
    private final Activity context;
    private final Function0<Unit> onLoadAdError;
    private final Function0<Unit> onLoadingFinished;
    private final Function0<Unit> onLoadingStarted;
    /**
     * Holds the ad from the last successful load; it is set to null after a load failure, a
     * dismissal or a show failure.
     */
    private RewardedAd rewardedAd;
    private final String TAG = "MyRewardedAdHelper";

    public MyRewardedAdHelper(Activity context, Function0<Unit> onLoadingStarted, Function0<Unit> onLoadAdError, Function0<Unit> onLoadingFinished) {
        this.context = context;
        this.onLoadingStarted = onLoadingStarted;
        this.onLoadAdError = onLoadAdError;
        this.onLoadingFinished = onLoadingFinished;
    }

    public static void onUserEarnedReward(RewardItem reward) {
        keepReward(reward);
    }

    private static final void keepReward(RewardItem reward) {
        // The reward is handed out when the ad is dismissed
    }

    public final void loadRewardedAd() {
        this.onLoadingStarted.invoke();
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = builder.build();
        // The ad unit ID is a fixed literal; results arrive later on this callback, not from the
        // load call.
        RewardedAd.load(this.context, "ca-app-pub-3940256099942544/5224354917", adRequest, new RewardedAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                Log.d(TAG, adError.toString());
                rewardedAd = null;
                onLoadAdError.invoke();
            }

            @Override
            public void onAdLoaded(RewardedAd ad) {
                Log.d(TAG, "Ad was loaded.");
                rewardedAd = ad;
                onLoadingFinished.invoke();
            }
        });
    }

    public final void showRewardedAdAndHandleReward(Function0<Unit> onRewardEarned, Function0<Unit> onLoadAdError) {
        RewardedAd currentAd = this.rewardedAd;
        if (currentAd != null) {
            currentAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    Log.d(TAG, "Ad dismissed fullscreen content.");
                    rewardedAd = null;
                    // The reward callback fires on dismissal, whatever the user watched; the
                    // earned-reward hook passed to show does nothing.
                    onRewardEarned.invoke();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    Log.e(TAG, "Ad failed to show fullscreen content.");
                    rewardedAd = null;
                    // This onLoadAdError is the method parameter, which shadows the field of the
                    // same name, so the show-failure callback can differ from the load-failure
                    // one.
                    onLoadAdError.invoke();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    Log.d(TAG, "Ad showed fullscreen content.");
                }
            });
        }
        // Reads the field again; it holds the same ad set up above, and a null here means nothing
        // was loaded.
        RewardedAd adToShow = this.rewardedAd;
        if (adToShow != null) {
            adToShow.show(this.context, MyRewardedAdHelper::onUserEarnedReward);
        }
    }
}
