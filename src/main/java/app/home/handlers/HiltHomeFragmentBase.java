package app.home.handlers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import runtime.Preconditions;

import contextfix.GetContextFix;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import di.ComponentManager;

import pdf.pdfreader.pdfviewer.forandroid.presentation.home.HomeFragment;

import viewmodel.ViewModelFactories;

/**
 * Base class for HomeFragment. It wraps the fragment's context and injects exactly once, on
 * whichever attach callback runs first.
 */
public abstract class HiltHomeFragmentBase extends androidx.fragment.app.p_2 implements ComponentManager {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    public volatile dagger.hilt.android.internal.managers.e_2 componentManager;
    public final Object componentLock = new Object();
    public boolean componentInjected = false;

    public HiltHomeFragmentBase() {
    }

    public HiltHomeFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Double-checked locking. The volatile field lets other threads see the manager fully built,
     * and the lock ensures only one manager is created.
     */
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.e_2(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void y(Activity activity) {
        this.a0 = true;
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        boolean sameContext = false;
        // Passes when no wrapper exists yet, or when e_2.b of the existing wrapper is this same
        // activity.
        if (fragmentContextWrapper == null || dagger.hilt.android.internal.managers.e_2.b(fragmentContextWrapper) == activity) {
            sameContext = true;
        }
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Shares the componentInjected flag with z(Context), so only the first attach path
        // injects.
        if (!this.componentInjected) {
            this.componentInjected = true;
            FragmentComponent component = (FragmentComponent) generatedComponent();
            HomeFragment fragment = (HomeFragment) this;
            component.injectHomeFragment();
        }
    }

    @Override
    public final LayoutInflater F(Bundle bundle) {
        LayoutInflater inflater = super.F(bundle);
        // Inflated views get a context wrapper tied to this fragment rather than the plain
        // inflater context.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Built once. The GetContextFix flag is read at the same moment and never recomputed.
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.j(), this);
            disableGetContextFix = GetContextFix.isDisabled(super.j());
        }
    }

    @Override
    public final void z(Context context) {
        super.z(context);
        ensureContextWrapper();
        if (!this.componentInjected) {
            this.componentInjected = true;
            FragmentComponent component = (FragmentComponent) generatedComponent();
            HomeFragment fragment = (HomeFragment) this;
            component.injectHomeFragment();
        }
    }

    @Override
    public final Context j() {
        // While super.j() is null, returns null unless disableGetContextFix is set.
        if (super.j() == null && !disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }
}
