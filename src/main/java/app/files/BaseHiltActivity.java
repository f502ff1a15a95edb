/*
 * Base activity that ties the screen to Hilt. The constructor registers a listener that injects
 * once a context exists, and that listener reaches the component through generatedComponent. View
 * models get a Hilt-aware factory that wraps the default one.
 */
package app.files;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class BaseHiltActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;

    public BaseHiltActivity() {
        this.componentLock = new Object();
        this.injected = false;
        this.addOnContextAvailableListener(new HiltInjectListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the second check stops two threads from each building one.
        if(this.componentManager == null) {
            synchronized(this.componentLock) {
                if(this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
