/*
 * Supplies the purchase screen's Hilt plumbing: one lazily created ActivityComponentManager, a
 * view-model factory from Hilt's DefaultViewModelFactories, and one injection call made from a
 * context-available listener that the constructor registers.
 */
package common;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.purchase.PurchaseActivityInjector;
import pdf.pdfreader.pdfviewer.forandroid.presentation.purchase.PurchaseActivity;

/**
 * Hilt base of PurchaseActivity only: owns the activity component, gives Hilt's view-model factory
 * and injects once, as soon as a context is available.
 */
public abstract class BaseActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile, so the double-checked lock in generatedComponent sees a fully built manager
     * without taking the lock.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BaseActivity() {
        addOnContextAvailableListener(context -> {
            // Setting the flag before injecting limits injection to one run per instance, even if
            // that run throws; the cast fails for any subclass other than PurchaseActivity.
            if (injected) return;
            injected = true;
            ((PurchaseActivityInjector) generatedComponent()).injectPurchaseActivity((PurchaseActivity) this);
        });
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // The first check skips the lock once the manager exists; the second, under componentLock,
        // stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
