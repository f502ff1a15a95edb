/*
 * Wires a MainFragment into Hilt. It lazily creates a FragmentComponentManager, wraps the
 * fragment's context and layout inflater in Hilt context wrappers, and injects the fragment once
 * on attach. Both onAttach overrides run the same steps in order: build the wrapper, then inject
 * through FileListFragmentInjector. getContext hands out the wrapper instead of the raw host
 * context. ViewModels come from Hilt's default factory, built around the superclass factory.
 */
package filelist;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import app.main2.MainFragment;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltBaseFragment extends MainFragment implements GeneratedComponentManager {
    /**
     * Read from the host context when the wrapper is first built; it decides whether getContext
     * may build a wrapper while detached.
     */
    public boolean getContextFixDisabled;
    /**
     * Volatile, so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    /**
     * Lets only the first attach callback inject, even when both onAttach overrides run.
     */
    public boolean isInjected = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone keeps the inflater's setup but uses a Hilt wrapper, so inflated views can
        // reach the fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Checked once without the lock and again inside it, so concurrent callers create only one
        // manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initContextWrapper() {
        // Built once; later attaches reuse it, and the check in onAttach keeps it tied to the same
        // activity.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // A second attach to a different activity would leave the wrapper bound to the old one, so
        // that case fails at once.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // The cast to ConvertedFilesFragment throws ClassCastException for any other subclass.
        if (!this.isInjected) {
            this.isInjected = true;
            ((FileListFragmentInjector) generatedComponent()).inject((ConvertedFilesFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // While detached, with the fix enabled, this returns null like a plain Fragment instead of
        // building a wrapper from a null context.
        if (super.getContext() == null && !this.getContextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.isInjected) {
            this.isInjected = true;
            ((FileListFragmentInjector) generatedComponent()).inject((ConvertedFilesFragment) this);
        }
    }
}
