/*
 * Base activity that lazily builds its Hilt component manager and registers the injection callback
 * at construction, so injection runs as soon as a context exists. Default ViewModel creation is
 * routed through Hilt's activity factory, which wraps the superclass factory.
 */
package app.main;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class BaseHiltActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Shared with ActivityComponentCallback, which reads and sets it so that injection happens
     * only once.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field lets this unlocked read see a fully built
        // manager, and the second check inside the lock stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public BaseHiltActivity() {
        // Registering in the constructor puts the listener in place before any context becomes
        // available.
        addOnContextAvailableListener(new ActivityComponentCallback(this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
