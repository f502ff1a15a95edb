/*
 * Takes the result of the request started by AppOpenAdManager.loadAd and writes it back into that
 * manager. It clears isLoading on success and on failure, so a later loadAd can start another
 * request.
 */
package pdf.pdfreader.pdfviewer.forandroid;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

/* Load callback for the app open ad */
public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    // Manager whose load state this callback updates
    public final MyApp.AppOpenAdManager owner;

    public AppOpenLoadCallback(MyApp.AppOpenAdManager owner) {
        this.owner = owner;
    }

    @Override
    public void onAdLoaded(AppOpenAd ad) {
        Log.d("MyApplication", "Ad was loaded.");
        owner.loadedAd = ad;
        owner.isLoading = false;
        // This millisecond stamp starts the freshness window that isAdAvailable checks.
        owner.loadTime = (new Date()).getTime();
        Log.d("MyApplication", "onAdLoaded.");
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.d("MyApplication", loadAdError.getMessage());
        // On failure loadedAd is left as it was, and clearing isLoading is what lets the next
        // foreground return retry the load.
        owner.isLoading = false;
        Log.d("MyApplication", new StringBuilder("onAdFailedToLoad: ").append(loadAdError.getMessage()).toString());
    }
}
