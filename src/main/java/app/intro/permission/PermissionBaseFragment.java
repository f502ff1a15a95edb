/*
 * Adds Hilt's fragment plumbing to PermissionFragment on top of a plain Fragment. On attach, the
 * base context is wrapped once, and then the fragment is injected once through the component cast
 * to PermissionFragmentInjector. That component comes from a FragmentComponentManager created
 * lazily under componentLock. getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory all go through Hilt, so views and view models resolve against
 * the fragment component. In FragmentComponentImpl, injectPermissionFragment sets nothing, so the
 * inject step only marks the fragment as done.
 */
package app.intro.permission;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import pdf.pdfreader.pdfviewer.forandroid.presentation.intro.permission.PermissionFragment;

/**
 * Hilt base of the intro's permission screen: a Hilt-wrapped context, Hilt's view-model factory
 * (PermissionViewModel) and one-time injection on attach.
 */
public abstract class PermissionBaseFragment extends Fragment implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    /**
     * volatile together with componentLock gives double-checked creation: one manager, even when
     * two threads call generatedComponent first.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the injector runs; both onAttach overloads call inject, and this flag keeps it to
     * one call per instance.
     */
    public boolean injected = false;

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // With no base context, before attach or after detach, this returns null as Fragment does,
        // unless the flag disabled that fix, in which case the wrapper made earlier is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    private void initializeComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read from the base context only once, when the wrapper is first built.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A repeat attach to a different activity than the wrapper's throws IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    private void inject() {
        if (!injected) {
            injected = true;
            ((PermissionFragmentInjector) generatedComponent()).injectPermissionFragment((PermissionFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries a Hilt context wrapper, so views inflated through it can reach the
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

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
}
