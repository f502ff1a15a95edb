/*
 * Hilt plumbing for ConverterToolsFragment. When attached it wraps the host context and then
 * injects the fragment once through ToolsFragmentComponent. getContext and onGetLayoutInflater
 * both return or use that wrapper, so anything built from the fragment's context can reach its
 * component, and view models come through Hilt's factory. Because of the injection cast,
 * ConverterToolsFragment is the only subclass that works.
 */
package app.converter.tasks;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class ToolsFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    public boolean hasContext;
    public boolean injected = false;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // Fails if the fragment is attached again to another activity, because the stored wrapper
        // belongs to the first host.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // The androidx onAttach(Context) forwards to this overload when hosted by an activity; the
        // injected flag makes sure injection happens only once between them.
        if (this.injected) return;
        this.injected = true;
        ((ToolsFragmentComponent) generatedComponent()).inject((ConverterToolsFragment) this);
    }

    public final void ensureContextWrapper() {
        // Created on first need and then kept; hasContext takes its value from
        // FragmentGetContextFix at that same point.
        if (this.contextWrapper != null) return;
        Context context = super.getContext();
        this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
        this.hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (this.injected) return;
        this.injected = true;
        ((ToolsFragmentComponent) generatedComponent()).inject((ConverterToolsFragment) this);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the lock prevents two managers being made concurrently.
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
    public final Context getContext() {
        // Returns null before the first attach, and after detach if hasContext is false; with the
        // fix disabled the wrapper is still returned after detach.
        if (super.getContext() == null && !this.hasContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflating through a clone bound to the wrapper lets views reach this fragment's
        // component from their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
