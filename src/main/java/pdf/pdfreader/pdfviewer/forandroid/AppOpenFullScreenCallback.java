/*
 * Handles the end of a shown app open ad, whether it closed normally or failed to show. In both
 * cases it clears the manager's held ad and showing flag, tells the dismiss listener, and starts a
 * new load so an ad can be ready for the next return to the foreground. MyApp.onMoveToForeground
 * attaches a new instance right before each show.
 */
package pdf.pdfreader.pdfviewer.forandroid;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AppOpenFullScreenCallback extends FullScreenContentCallback {
    public final MyApp.AppOpenAdManager appOpenAdManager;
    public final MyApp.AdDismissListener callback;
    public final Activity activity;

    public AppOpenFullScreenCallback(MyApp.AppOpenAdManager appOpenAdManager, EmptyAdDismissListener callback, Activity activity) {
        this.appOpenAdManager = appOpenAdManager;
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("MyApplication", "Ad dismissed fullscreen content.");
        // Both end paths drop the spent ad before calling loadAd, because loadAd does nothing
        // while isAdAvailable still sees a fresh ad.
        appOpenAdManager.loadedAd = null;
        appOpenAdManager.isShowingAd = false;
        callback.onAdDismissed();
        appOpenAdManager.loadAd(activity);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("MyApplication", adError.getMessage());
        appOpenAdManager.loadedAd = null;
        appOpenAdManager.isShowingAd = false;
        callback.onAdDismissed();
        appOpenAdManager.loadAd(activity);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("MyApplication", "Ad showed fullscreen content.");
    }

}
