/*
 * Wraps the shared Firebase Remote Config instance. remoteConfigInit sets a one-hour minimum fetch
 * interval and loads defaults from an XML resource. remoteConfigDataFetching fetches and activates
 * values, then subscribes to live updates, and the getters read single keys. Calling
 * remoteConfigInit before the getters lets keys missing on the server fall back to the XML
 * defaults. Both methods only start asynchronous tasks and return before they finish; results
 * reach callers through the Function0 callbacks.
 */
package pdf.pdfreader.pdfviewer.forandroid.presentation.utils.helper;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.res.Resources;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;

import java.io.IOException;
import java.util.Date;
import java.util.HashMap;

import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.firebase.remoteconfig.ConfigUpdateListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import kotlin.Unit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import pdf.pdfreader.pdfviewer.forandroid.R;

import kotlin.jvm.functions.Function0;

public final class RemoteConfigManager {
    private static final String APP_VERSION_CODE = "version_code";
    private static final String FILE_CONVERTER_KEY = "file_converter_key";
    private static final String TAG = "RemoteConfigManager";
    private static final String WELCOME_MESSAGE_KEY = "welcome_message";
    /**
     * Holds no members; it exists only as the static Companion field.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * The default-app singleton from getInstance(), so settings and defaults applied here affect
     * every other user of that instance.
     */
    final FirebaseRemoteConfig remoteConfig;

    public RemoteConfigManager() {
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        Intrinsics.checkNotNullExpressionValue(config, "getInstance()");
        this.remoteConfig = config;
    }

    public final void remoteConfigDataFetching(Function0<Unit> onSuccess, Function0<Unit> onFailed, Function0<Unit> dataUpdated) {
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onFailed, "onFailed");
        Intrinsics.checkNotNullParameter(dataUpdated, "dataUpdated");
        FirebaseRemoteConfig config = this.remoteConfig;
        // Fetch the config, then activate the fetched values
        config.fetchAndActivate().addOnCompleteListener(task -> onRemoteConfigFetchComplete(onSuccess, onFailed, task));
        FirebaseRemoteConfig realtimeConfig = this.remoteConfig;
        // A new listener is registered on each call, so calling this method twice makes
        // dataUpdated run twice for one update.
        ConfigUpdateListener listener = new ConfigUpdateListener() {
            @Override
            public void onError(FirebaseRemoteConfigException error) {
                Intrinsics.checkNotNullParameter(error, "error");
                Log.w("RemoteConfigManager", "Config update error with code: " + error.getCode(), error);
            }

            @Override
            public void onUpdate(ConfigUpdate configUpdate) {
                Intrinsics.checkNotNullParameter(configUpdate, "configUpdate");
                Log.d("RemoteConfigManager", "Updated keys: " + configUpdate.getUpdatedKeys());
                // Only changes to version_code or file_converter_key trigger activation; updates
                // to other keys, welcome_message included, stay fetched but inactive until
                // something else activates.
                if (configUpdate.getUpdatedKeys().contains("version_code") || configUpdate.getUpdatedKeys().contains("file_converter_key")) {
                    Task<Boolean> activation = RemoteConfigManager.this.remoteConfig.activate();
                    // dataUpdated runs once activation completes, whether it succeeded or failed,
                    // since the task result is not checked.
                    activation.addOnCompleteListener(it -> {
                        Intrinsics.checkNotNullParameter(it, "it");
                        dataUpdated.invoke();
                    });
                }
            }
        };
        realtimeConfig.addOnConfigUpdateListener(listener);
    }

    public final void remoteConfigInit() {
        FirebaseRemoteConfigSettings.Builder builder = new FirebaseRemoteConfigSettings.Builder();
        // With 3600 seconds, a fetch within an hour of the last successful one is served from
        // cache instead of contacting the server.
        builder.setMinimumFetchIntervalInSeconds(3600L);
        FirebaseRemoteConfigSettings settings = builder.build();
        FirebaseRemoteConfig config = this.remoteConfig;
        // Not awaited; this method goes on before the settings are stored.
        config.setConfigSettingsAsync(settings);
        FirebaseRemoteConfig configForDefaults = this.remoteConfig;
        HashMap defaultsParseXml = new HashMap();
        try {
            Resources resources = FirebaseApp.getInstance().getApplicationContext().getResources();
            if (resources == null) {
                Log.e("FirebaseRemoteConfig", "Could not find the resources of the current context while trying to set defaults from an XML.");
            } else {
                // Reads entries made of entry, key and value tags. Text events go to key or value
                // according to the last start tag, and each closing entry tag commits the pair and
                // clears both.
                XmlPullParser xml = resources.getXml(R.xml.remote_config_defaults);
                int eventType = xml.getEventType();
                String tagName = null;
                String key = null;
                String value = null;
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    if (eventType == XmlPullParser.START_TAG) {
                        tagName = xml.getName();
                    } else if (eventType == XmlPullParser.END_TAG) {
                        if (xml.getName().equals("entry")) {
                            // An entry missing either part is logged and skipped; a later entry
                            // with the same key overwrites the earlier one in the map.
                            if (key == null || value == null) {
                                Log.w("FirebaseRemoteConfig", "An entry in the defaults XML has an invalid key and/or value tag.");
                            } else {
                                defaultsParseXml.put(key, value);
                            }
                            key = null;
                            value = null;
                        }
                        // Clearing tagName on every end tag means whitespace between tags is
                        // ignored instead of being taken as a key or value.
                        tagName = null;
                    } else if (eventType == XmlPullParser.TEXT && tagName != null) {
                        if (tagName.equals("key")) {
                            key = xml.getText();
                        } else if (tagName.equals("value")) {
                            value = xml.getText();
                        } else {
                            Log.w("FirebaseRemoteConfig", "Encountered an unexpected tag while parsing the defaults XML.");
                        }
                    }
                    eventType = xml.next();
                }
            }
        } catch (XmlPullParserException | IOException e) {
            // Entries read before a parse error stay in the map and are still applied as defaults
            // below.
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
        }
        // The defaults write is started and not awaited.
        configForDefaults.setDefaultsAsync(defaultsParseXml);
    }

    /**
     * Completion handler for fetchAndActivate. Success means the task finished without error; the
     * logged Boolean is true only when fetched values were newly activated.
     */
    private static final void onRemoteConfigFetchComplete(Function0 onSuccess, Function0 onFailed, Task task) {
        Intrinsics.checkNotNullParameter(onSuccess, "$onSuccess");
        Intrinsics.checkNotNullParameter(onFailed, "$onFailed");
        Intrinsics.checkNotNullParameter(task, "task");
        if (task.isSuccessful()) {
            Log.d("RemoteConfigManager", "Config params updated: " + (Boolean) task.getResult());
            onSuccess.invoke();
            return;
        }
        onFailed.invoke();
    }

    public final int getAppVersionCode() {
        String versionCode = this.remoteConfig.getString(APP_VERSION_CODE);
        // Throws NumberFormatException when the stored value is not a plain decimal integer, for
        // example when the key has no value and no default.
        return Integer.parseInt(versionCode);
    }

    public final String getConverterKey() {
        // Returns the active value, or the XML default when no value has been activated for the
        // key.
        return this.remoteConfig.getString(FILE_CONVERTER_KEY);
    }

    public final String getOpenAIKey() {
        return "";
    }

    public final String getWelcomeMessage() {
        return this.remoteConfig.getString(WELCOME_MESSAGE_KEY);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
