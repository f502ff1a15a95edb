package app.hilt.modules;

import android.app.Application;
import android.content.Context;

import dagger.hilt.android.internal.Contexts;

/** Hilt's Contexts.getApplication under the name SingletonComponent uses. */
public final class ContextUtils {
    private ContextUtils() {
    }

    public static Application getApplication(Context context) {
        return Contexts.getApplication(context);
    }
}
