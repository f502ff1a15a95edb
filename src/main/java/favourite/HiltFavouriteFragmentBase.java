/*
 * Fragment base that wires Hilt injection into FavouriteFragment. It creates one
 * FragmentComponentManager on demand and wraps the fragment's context and layout inflater so they
 * carry the Hilt component. It injects the fragment through FavouriteInjector the first time it
 * attaches. Both onAttach overloads share the injected flag, so injection runs once whichever is
 * called. getContext builds the wrapper through initContextWrapper when needed, and the default
 * ViewModel factory is swapped for Hilt's.
 */
package favourite;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import app.main2.MainFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import pdf.pdfreader.pdfviewer.forandroid.presentation.favourite.FavouriteFragment;

public abstract class HiltFavouriteFragmentBase extends MainFragment implements GeneratedComponentManager<Object> {
    /**
     * Created on the first attach and reused after that; getContext returns it instead of the raw
     * context.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean injected = false;
    public final Object componentLock = new Object();
    /**
     * Read once from the base context. When true, getContext keeps returning the wrapper even
     * after the base context becomes null.
     */
    public boolean disableGetContextFix;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with a Hilt context wrapper gives views inflated here a context
        // that carries this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // The second null check inside the lock stops two racing threads from each creating a
            // manager.
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // The wrapper is built only once, so attaching again to a different activity fails here
        // instead of keeping a wrapper tied to the old one.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // The flag, shared with onAttach(Context), keeps injection to a single run per fragment.
        if (!this.injected) {
            this.injected = true;
            ((FavouriteInjector) generatedComponent()).inject((FavouriteFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // After detach the base context is null. Null is returned then, unless the fix is
        // disabled, in which case the wrapper is returned anyway.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Injection mirrors onAttach(Activity); whichever runs first injects.
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((FavouriteInjector) generatedComponent()).inject((FavouriteFragment) this);
        }
    }
}
