package app.hilt.modules;

import android.content.Context;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

/** ApplicationContextModule_ProvideContextFactory under the name the hand-kept components use. */
public final class ContextModules {
    private ContextModules() {
    }

    public static Context provideContext(ContextModule module) {
        return ApplicationContextModule_ProvideContextFactory.provideContext(new ApplicationContextModule(module.context));
    }
}
