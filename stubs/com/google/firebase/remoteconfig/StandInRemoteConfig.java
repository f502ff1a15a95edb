/*
 * Part of the Remote Config stand-in (see FirebaseRemoteConfig): for tests only, a value on the
 * stand-in's "server". The next fetch activates it; config-update listeners hear of it at once.
 */
package com.google.firebase.remoteconfig;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;

public final class StandInRemoteConfig {
    private StandInRemoteConfig() {
    }

    public static void setRemoteValue(String key, String value) {
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        List<ConfigUpdateListener> listeners = config.putRemote(key, value);
        ConfigUpdate update = () -> Collections.singleton(key);
        new Handler(Looper.getMainLooper()).post(() -> {
            for (ConfigUpdateListener listener : listeners) {
                listener.onUpdate(update);
            }
        });
    }
}
