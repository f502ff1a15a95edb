/*
 * Application class that sets up push messaging and the mobile ads SDK, then tries to show an app
 * open ad whenever the process returns to the foreground. Activity lifecycle callbacks keep
 * currentActivity on the latest activity started while no ad is showing. The process lifecycle
 * observer uses that activity either to show the ad held by the inner AppOpenAdManager or to start
 * loading one. The manager's flags are shared with AppOpenLoadCallback and
 * AppOpenFullScreenCallback, which update them as loads finish and shown ads close.
 */
package pdf.pdfreader.pdfviewer.forandroid;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.di.AdInitializationListener;
import app.di.BaseHiltApplication;
import app.ForegroundAdCheck;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.onesignal.OneSignal;

import app.coroutines.e_2;

import java.util.Date;

import pdf.pdfreader.pdfviewer.forandroid.data.repository.data_store_preferences.DataStorePreferencesRepository;

public final class MyApp extends BaseHiltApplication implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    public DataStorePreferencesRepository preferencesRepository;
    /**
     * Set at the end of onCreate, before any activity starts; onActivityStarted and
     * onMoveToForeground read it without a null check.
     */
    public MyApp.AppOpenAdManager appOpenAdManager;
    /**
     * The last activity started while no ad was showing; the ad is shown over it, and it is the
     * context used for loads.
     */
    public android.app.Activity currentActivity;

    /**
     * Interface definition for a callback to be invoked when an app open ad is complete.
     */
    public interface AdDismissListener {
        void onAdDismissed();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registering here means currentActivity is tracked from the very first activity start.
        this.registerActivityLifecycleCallbacks(this);
        OneSignal.initWithContext(this);
        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID");
        MobileAds.initialize(this, new AdInitializationListener());
        Lifecycle lifecycle = ProcessLifecycleOwner.Companion.get().getLifecycle();
        // Observing the process-wide lifecycle makes onMoveToForeground run on ON_START once for
        // the whole app, not once per activity.
        lifecycle.addObserver(this);
        this.appOpenAdManager = new MyApp.AppOpenAdManager();
    }

    // Shows the app open ad on return to the foreground when the check yields false
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onMoveToForeground() {
        Activity activity = this.currentActivity;
        // Nothing happens until an activity has started. The check's result must be exactly
        // Boolean.FALSE, so a null or TRUE result skips the ad.
        if (activity != null && Boolean.FALSE.equals(e_2.b(new ForegroundAdCheck(this, null)))) {
            MyApp.AppOpenAdManager manager = appOpenAdManager;
            EmptyAdDismissListener dismissListener = new EmptyAdDismissListener();
            // There are three outcomes: an ad already on screen is left alone, a missing or stale
            // ad triggers a load for the next return, and a fresh ad is shown now.
            if (manager.isShowingAd) {
                Log.d("MyApplication", "The app open ad is already showing.");
            } else {
                if (!manager.isAdAvailable()) {
                    Log.d("MyApplication", "The app open ad is not ready yet.");
                    manager.loadAd(activity);
                } else {
                    final AppOpenAd loadedAd = manager.loadedAd;
                    if (loadedAd != null) {
                        // The callback is set before show so that a dismissal or a failure to show
                        // resets isShowingAd and reloads.
                        loadedAd.setFullScreenContentCallback(new AppOpenFullScreenCallback(manager, dismissListener, activity));
                    }

                    // Raised before show so that any activity started while the ad is up does not
                    // replace currentActivity in onActivityStarted.
                    manager.isShowingAd = true;
                    AppOpenAd adToShow = manager.loadedAd;
                    if (adToShow != null) {
                        adToShow.show(activity);
                    }
                }
            }
        }
    }

    public void onActivityCreated(android.app.Activity activity, Bundle bundle) {
    }

    /**
     * Records the started activity unless an ad is showing, so currentActivity keeps pointing at
     * the activity that was current before the ad.
     */
    public void onActivityStarted(Activity activity) {
        MyApp.AppOpenAdManager manager = this.appOpenAdManager;
        boolean canTrack = false;
        if (manager.isShowingAd) {
        } else {
            canTrack = true;
        }
        if (canTrack) {
            this.currentActivity = activity;
        }
    }

    public void onActivityResumed(android.app.Activity activity) {
    }

    public void onActivityStopped(android.app.Activity activity) {
    }

    public void onActivityPaused(android.app.Activity activity) {
    }

    public void onActivitySaveInstanceState(android.app.Activity activity, Bundle bundle) {
    }

    public void onActivityDestroyed(android.app.Activity activity) {
    }

    /**
     * Holds at most one loaded app open ad and its load time, plus the isLoading and isShowingAd
     * flags that block duplicate requests and overlapping shows. MyApp and the two ad callbacks
     * write its fields directly.
     */
    public final class AppOpenAdManager {
        public AppOpenAd loadedAd;
        public boolean isLoading;
        public boolean isShowingAd;
        /**
         * Wall-clock milliseconds when loadedAd arrived, set by AppOpenLoadCallback.
         */
        public long loadTime;

        /**
         * Starts at most one request at a time: it does nothing while a load is in flight or while
         * a fresh ad is held. The ad unit ID comes from the admob_open_ad_id string resource, and
         * AppOpenLoadCallback clears isLoading when the request finishes.
         */
        public final void loadAd(Activity context) {
            if (!this.isLoading) {
                if (!(this.isAdAvailable())) {
                    isLoading = true;
                    AdRequest.Builder builder = new AdRequest.Builder();
                    AdRequest request = builder.build();
                    String adUnitId = MyApp.this.getString(R.string.admob_open_ad_id);
                    AppOpenAd.load(context, adUnitId, request, new AppOpenLoadCallback(this));
                }
            }
        }

        /**
         * 14400000 ms is 4 × 60 × 60 × 1000. For example, an ad loaded at time T is available up
         * to T + 14399999 ms and stale from T + 14400000. A stale ad stays in loadedAd but is
         * treated as absent, so loadAd will replace it.
         */
        public final boolean isAdAvailable() {
            boolean available;
            if (this.loadedAd != null) {
                // A loaded ad counts as available for four hours
                if ((new Date()).getTime() - this.loadTime < 14400000L) {
                    available = true;
                    return available;
                }
            }

            available = false;
            return available;
        }
    }
}
