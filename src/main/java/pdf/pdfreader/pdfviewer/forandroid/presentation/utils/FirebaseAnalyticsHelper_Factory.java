/*
 * Provider that builds a new FirebaseAnalyticsHelper from a FirebaseAnalytics provider on every
 * get. The static create and newInstance methods serve wiring code and direct construction.
 */
package pdf.pdfreader.pdfviewer.forandroid.presentation.utils;

import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Provider;

public final class FirebaseAnalyticsHelper_Factory implements Provider {
    private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

    public FirebaseAnalyticsHelper_Factory(Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
        this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    }

    public static FirebaseAnalyticsHelper_Factory create(Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
        return new FirebaseAnalyticsHelper_Factory(firebaseAnalyticsProvider);
    }

    public static FirebaseAnalyticsHelper newInstance(FirebaseAnalytics firebaseAnalytics) {
        return new FirebaseAnalyticsHelper(firebaseAnalytics);
    }

    @Override
    public FirebaseAnalyticsHelper get() {
        // The analytics instance is fetched from its provider on each call, so whether it is
        // shared depends on how that provider is scoped.
        return newInstance(this.firebaseAnalyticsProvider.get());
    }
}
