/*
 * Gives DocxFragment Hilt's fragment plumbing on top of MainFragment. generatedComponent creates a
 * single FragmentComponentManager lazily, with double-checked locking. On attach, the base context
 * is wrapped once, and the component is cast to FragmentBinder to attach the fragment once.
 * getContext, the layout inflater and the default view-model factory all go through Hilt, so views
 * and view models resolve against the fragment component. inject casts this to DocxFragment, so
 * any other subclass throws ClassCastException on its first attach.
 */
package app.docx;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.main2.MainFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base for DocxFragment, like the other tabs' bases: wraps the context, builds the fragment
 * component lazily and hands the fragment to its FragmentBinder once.
 */
public abstract class BaseFragment extends MainFragment implements GeneratedComponentManager<Object> {
    /**
     * volatile so that the unlocked null check in generatedComponent sees a manager fully built by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    /**
     * Set before the injector runs; both onAttach overloads call inject, and the flag keeps
     * injection to one call per instance.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read from the base context only when the wrapper is first made; until then it stays
            // false.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    private void inject() {
        if (!injected) {
            injected = true;
            ((FragmentBinder) generatedComponent()).attach((DocxFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // With no base context, before attach or after detach, this returns null as Fragment does,
        // unless the flag disabled that fix, in which case the wrapper built earlier is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A repeat attach must be to the activity the wrapper was made for; otherwise checkState
        // throws IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries a Hilt context wrapper, so views inflated through it can reach the
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one and is used for the view models Hilt supplies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
