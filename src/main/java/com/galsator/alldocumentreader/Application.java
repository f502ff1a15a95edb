package com.galsator.alldocumentreader;

import android.content.Context;

public final class Application extends android.app.Application {
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // The module's setup here was MultiDex.install, a no-op on the app's API 24 and above.
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
