/* Stand-in for Remote Config's com.google.firebase.remoteconfig.FirebaseRemoteConfigException (see FirebaseRemoteConfig). */
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigException extends Exception {
    public enum Code {
        UNKNOWN, CONFIG_UPDATE_STREAM_ERROR, CONFIG_UPDATE_MESSAGE_INVALID, CONFIG_UPDATE_NOT_FETCHED, CONFIG_UPDATE_UNAVAILABLE
    }

    private final Code code;

    public FirebaseRemoteConfigException(String message, Code code) {
        super(message);
        this.code = code;
    }

    public Code getCode() {
        return code;
    }
}
