/*
 * Hilt base for the all-files fragment. It wraps the fragment's context and layout inflater in
 * Hilt's fragment context wrapper, builds the fragment component lazily, and injects the fragment
 * on first attach. Both onAttach overloads build the wrapper before injecting, and injectionDone
 * keeps inject to at most one run per instance. getContext hands out the wrapper rather than the
 * raw context, and the default view model factory is wrapped by Hilt's fragment factory.
 */
package allfiles;

import dagger.hilt.internal.Preconditions;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.main2.MainFragment;

public abstract class InjectableFragment extends MainFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public boolean disableGetContextFix;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public final Object componentLock;
    /**
     * Volatile, so the double-checked creation in generatedComponent gives other threads a fully
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean injectionDone = false;

    public InjectableFragment() {
        componentLock = new Object();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get the Hilt context wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked check skips the lock once a manager exists, and the second check under
        // componentLock keeps two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return componentManager.generatedComponent();
    }

    /**
     * Builds the wrapper once from the base context; later calls keep the first wrapper even if
     * the base context changes.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            // The flag decides whether getContext() may return null once the base context is gone.
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // A repeated attach passes only if it reaches the same activity the existing wrapper was
        // built for.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injectionDone) {
            injectionDone = true;
            ((FragmentInjector) generatedComponent()).inject((AllFilesFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // With no base context this returns null unless the fix is disabled; in that case it falls
        // through to the wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injectionDone) {
            injectionDone = true;
            ((FragmentInjector) generatedComponent()).inject((AllFilesFragment) this);
        }
    }
}
