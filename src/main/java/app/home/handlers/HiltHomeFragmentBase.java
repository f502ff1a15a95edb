/*
 * Base fragment that wires HomeFragment into Hilt. It lazily builds one FragmentComponentManager,
 * injects the fragment once on first attach, and wraps the host context so inflaters and
 * getContext() hand out the component-aware wrapper. Both onAttach overloads share contextWrapper
 * and componentInjected, so whichever runs first creates the wrapper and injects. The view-model
 * factory is also routed through Hilt's default factories. The injection steps cast this to
 * HomeFragment, so any other subclass fails there with ClassCastException.
 */
package app.home.handlers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import pdf.pdfreader.pdfviewer.forandroid.presentation.home.HomeFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltHomeFragmentBase extends androidx.fragment.app.Fragment implements GeneratedComponentManager<Object> {
    public android.content.ContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    /**
     * Volatile so the double-checked locking in generatedComponent sees a fully built manager
     * without taking componentLock on every call.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before injecting, so a later attach through either overload skips injection.
     */
    public boolean componentInjected = false;

    public HiltHomeFragmentBase() {
    }

    public HiltHomeFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        // The first check avoids locking once the manager exists; the second, under the lock,
        // stops two threads from each building a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper fragmentContextWrapper = this.contextWrapper;
        boolean sameContext = false;
        // Passes when no wrapper exists yet, or when the activity of the existing wrapper is this same
        // activity.
        if (fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity) {
            sameContext = true;
        }
        // Throws IllegalStateException when the fragment is reattached to a different activity,
        // because the cached wrapper would still point at the old one.
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Shares the componentInjected flag with onAttach(Context), so only the first attach path
        // injects.
        if (!this.componentInjected) {
            this.componentInjected = true;
            HomeFragmentInjector component = (HomeFragmentInjector) generatedComponent();
            HomeFragment fragment = (HomeFragment) this;
            component.injectHomeFragment(fragment);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater onto a wrapper tied to this fragment, so views inflated here resolve
        // against the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Runs its body once; later calls keep the first wrapper even if super.getContext() has
     * changed, which is why onAttach(Activity) checks the activity before calling it.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read together with the wrapper so getContext() knows whether to keep returning the
            // wrapper after super.getContext() goes null.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.componentInjected) {
            this.componentInjected = true;
            HomeFragmentInjector component = (HomeFragmentInjector) generatedComponent();
            HomeFragment fragment = (HomeFragment) this;
            component.injectHomeFragment(fragment);
        }
    }

    @Override
    public final Context getContext() {
        // While super.getContext() is null, returns null unless disableGetContextFix is set.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // Reached with a null super context only when disableGetContextFix is set; the cached
        // wrapper is then returned.
        ensureContextWrapper();
        return this.contextWrapper;
    }
}
