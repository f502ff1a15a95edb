/*
 * Sends named events to Firebase Analytics. An optional parameter map is first turned into a
 * Bundle, and the bundle and the event name are written to Logcat around the call. Event names are
 * plain strings, such as the constants declared here.
 */
package pdf.pdfreader.pdfviewer.forandroid.presentation.utils;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;


public final class FirebaseAnalyticsHelper {
    public static final Companion Companion = new Companion(null);
    public static final String EVENT_CHAT_FREE = "chat_free_event";
    public static final String EVENT_CHAT_PREMIUM = "chat_premium_event";
    public static final String EVENT_FREE_AD_MESSAGE = "free_ad_message";
    public static final String EVENT_LANGAUGE = "language_event_";
    public static final String EVENT_MAIN_CHAT = "main_chat";
    public static final String EVENT_PAYEMENT = "payment_event_";
    public static final String EVENT_PAYEMENT_SELECTED = "payment_selected_event";
    private final FirebaseAnalytics firebaseAnalytics;
    private final String TAG;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public FirebaseAnalyticsHelper(FirebaseAnalytics firebaseAnalytics) {
        this.firebaseAnalytics = firebaseAnalytics;
        this.TAG = "FirebaseAnalyticsHelper";
    }

    /**
     * Copies only String, Long, Double and Boolean values; any other type, including Integer,
     * Float and null, is dropped without notice. For example, {"count": 3} loses its entry because
     * 3 autoboxes to Integer, while {"count": 3L} is kept as a long.
     */
    private final Bundle toBundle(Map<String, ? extends Object> map) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, ? extends Object> entry : map.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            if (value instanceof String) {
                bundle.putString(key, (String) value);
            } else if (value instanceof Long) {
                bundle.putLong(key, ((Number) value).longValue());
            } else if (value instanceof Double) {
                bundle.putDouble(key, ((Number) value).doubleValue());
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, ((Boolean) value).booleanValue());
            }
        }
        return bundle;
    }

    public final void logEvent(String eventName, Map<String, ? extends Object> map) {
        // A null map passes a null bundle, so the event is logged without parameters; an empty map
        // gives an empty bundle.
        Bundle bundle = map != null ? toBundle(map) : null;
        // Both log lines use error level, so they appear even under filters that hide debug
        // output.
        Log.e(this.TAG, "logEvent: " + bundle);
        this.firebaseAnalytics.logEvent(eventName, bundle);
        Log.e(this.TAG, "logEvent added " + eventName);
    }
}
