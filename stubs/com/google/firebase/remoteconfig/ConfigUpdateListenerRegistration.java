/* Stand-in for Remote Config's com.google.firebase.remoteconfig.ConfigUpdateListenerRegistration (see FirebaseRemoteConfig). */
package com.google.firebase.remoteconfig;

public interface ConfigUpdateListenerRegistration {
    void remove();
}
