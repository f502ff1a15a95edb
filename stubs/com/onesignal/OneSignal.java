/*
 * Stand-in for the OneSignal push SDK's com.onesignal.OneSignal (v4 API): the push service cannot
 * be reached here, so initWithContext and setAppId only remember what they were given.
 */
package com.onesignal;

import android.content.Context;

public class OneSignal {
    private static Context appContext;
    private static String appId;

    private OneSignal() {
    }

    public static void initWithContext(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void setAppId(String newAppId) {
        appId = newAppId;
    }
}
