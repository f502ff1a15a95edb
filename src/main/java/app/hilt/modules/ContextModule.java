package app.hilt.modules;

import android.content.Context;

/** Hilt's ApplicationContextModule: holds the application context the singleton providers read. */
public final class ContextModule {
    public final Context context;

    public ContextModule(Context context) {
        this.context = context;
    }
}
