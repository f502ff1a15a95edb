package com.galsator.alldocumentreader;

import android.content.Context;

import startup.ApplicationSetup;
import startup.BaseApplication;

public final class Application extends BaseApplication {
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs after super so the base context is set before setup. It also runs before onCreate.
        ApplicationSetup.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
