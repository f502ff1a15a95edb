/*
 * Application base that owns the app-wide dependency component and injects the application once at
 * startup. The component manager's supplier builds the component from the Firebase,
 * application-context and repository modules on the first generatedComponent() call, and onCreate
 * makes that call before injecting.
 */
package app.di;

import android.app.Application;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import app.modules.FirebaseModule;
import app.runtime.RepositoryModule;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

import pdf.pdfreader.pdfviewer.forandroid.MyApp;

public abstract class BaseHiltApplication extends Application implements GeneratedComponentManager<Object> {

    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(
            new ComponentSupplier() {
                @Override
                public Object get() {
                    return new SingletonComponent(new FirebaseModule(), new ApplicationContextModule(BaseHiltApplication.this),
                            new RepositoryModule());
                }
            }
    );

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // The flag stops a repeated onCreate from injecting again. Injecting before
        // super.onCreate() sets the fields first, and the cast requires this object to be a MyApp.
        if (!injected) {
            injected = true;
            ((AppInjector) generatedComponent()).inject((MyApp) this);
        }
        super.onCreate();
    }
}
