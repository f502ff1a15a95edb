/*
 * Stand-in for Firebase Remote Config's com.google.firebase.remoteconfig.FirebaseRemoteConfig
 * (Firebase cannot be had here). Values come from the defaults the app sets (its
 * res/xml/remote_config_defaults.xml) and from what a fetch activates. There is no server: the one
 * "remote" value is the converter key of the converter stand-in (stubs/io/conversiontools), and a
 * test may set others with StandInRemoteConfig, which also tells the config-update listeners, as a
 * realtime update would.
 */
package com.google.firebase.remoteconfig;

import android.content.res.XmlResourceParser;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;

public class FirebaseRemoteConfig {
    public static final String DEFAULT_VALUE_FOR_STRING = "";

    private static FirebaseRemoteConfig instance;

    private final FirebaseApp app;
    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> fetched = new HashMap<>();
    private final Map<String, String> active = new HashMap<>();
    final Map<String, String> remote = new HashMap<>();
    final List<ConfigUpdateListener> listeners = new ArrayList<>();

    private FirebaseRemoteConfig(FirebaseApp app) {
        this.app = app;
        remote.put("file_converter_key", io.conversiontools.ConverterApiServer.KEY);
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig(FirebaseApp.getInstance());
        }
        return instance;
    }

    static synchronized FirebaseRemoteConfig existing() {
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        // The settings are ignored in this stub, so no minimum fetch interval throttles
        // fetchAndActivate, as it does in the real library.
        return Tasks.forResult(null);
    }

    /** Reads the defaults XML (entries of key and value), as the real library does. */
    public Task<Void> setDefaultsAsync(int resourceId) {
        Map<String, String> read = new HashMap<>();
        try (XmlResourceParser xml = app.getApplicationContext().getResources().getXml(resourceId)) {
            String tag = null;
            String key = null;
            String value = null;
            for (int event = xml.getEventType(); event != XmlPullParser.END_DOCUMENT; event = xml.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = xml.getName();
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(xml.getName())) {
                        if (key != null) {
                            read.put(key, value == null ? "" : value);
                        }
                        key = null;
                        value = null;
                    }
                    tag = null;
                } else if (event == XmlPullParser.TEXT && tag != null) {
                    if (tag.equals("key")) {
                        key = xml.getText();
                    } else if (tag.equals("value")) {
                        value = xml.getText();
                    }
                }
            }
        } catch (Exception e) {
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
            return Tasks.forException(e);
        }
        synchronized (this) {
            defaults.putAll(read);
        }
        return Tasks.forResult(null);
    }

    /** Defaults given as a map of key to value. */
    public Task<Void> setDefaultsAsync(Map<String, Object> defaultsMap) {
        synchronized (this) {
            for (Map.Entry<String, Object> entry : defaultsMap.entrySet()) {
                defaults.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return Tasks.forResult(null);
    }

    public Task<Boolean> fetchAndActivate() {
        synchronized (this) {
            // The fetch copies the local remote map at once and the returned task is already
            // complete, whereas the real fetch asks the server and completes later.
            fetched.clear();
            fetched.putAll(remote);
        }
        return activate();
    }

    /** True when the activated values differ from the active ones. */
    public synchronized Task<Boolean> activate() {
        boolean changed = !active.equals(fetched);
        active.clear();
        active.putAll(fetched);
        return Tasks.forResult(changed);
    }

    public synchronized String getString(String key) {
        String value = active.get(key);
        if (value == null) {
            value = defaults.get(key);
        }
        return value == null ? DEFAULT_VALUE_FOR_STRING : value;
    }

    public synchronized ConfigUpdateListenerRegistration addOnConfigUpdateListener(ConfigUpdateListener listener) {
        // Only records the listener, whereas the real call also opens the realtime update
        // connection.
        listeners.add(listener);
        return () -> {
            synchronized (FirebaseRemoteConfig.this) {
                listeners.remove(listener);
            }
        };
    }

    /** A realtime update from the stand-in's "server": the value is fetched, not yet active. */
    synchronized List<ConfigUpdateListener> putRemote(String key, String value) {
        remote.put(key, value);
        fetched.put(key, value);
        return new ArrayList<>(listeners);
    }
}
