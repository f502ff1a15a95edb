/*
 * Lets SettingsFragment take part in Hilt: the first attach builds a context wrapper tied to this
 * fragment and injects its fields through the component that generatedComponent creates lazily.
 * getContext and onGetLayoutInflater hand out wrapped contexts, so views inflated here and lookups
 * made through the context reach the fragment's component. The injected flag and the kept wrapper
 * make repeated attaches do no further work, and the precondition stops a reattach to a different
 * activity.
 */
package rating;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.main2.MainFragment;
import app.rating.SettingsFragmentInjector;
import dagger.hilt.internal.Preconditions;
import pdf.pdfreader.pdfviewer.forandroid.presentation.settings.SettingsFragment;

/**
 * Hilt base of SettingsFragment only: a fragment-bound context, Hilt's view-model factory, and one
 * injection on attach through the fragment component's SettingsFragmentInjector.
 */
public abstract class BaseFragment extends MainFragment implements GeneratedComponentManager<Object> {
    /**
     * volatile together with componentLock lets the double-checked creation in generatedComponent
     * publish a single manager to every thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean disableGetContextFix;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The wrapper from an earlier attach stays in use, so a later attach must find the same
        // activity behind it; otherwise checkState throws IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    private void inject() {
        // Both onAttach overloads can run for one attach; injection happens once.
        if (injected) return;
        // Set before the injector call, so an injection that throws is not attempted again on a
        // later attach.
        injected = true;
        ((SettingsFragmentInjector) generatedComponent()).injectSettingsFragment((SettingsFragment) this);
    }

    public final void ensureContextWrapper() {
        // Built once and kept across detach; the flag is read from the same base context at that
        // moment.
        if (contextWrapper != null) return;
        contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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

    @Override
    public final Context getContext() {
        // With no host context, null is returned unless the fix is disabled; with the fix
        // disabled, a detached fragment still returns the wrapper kept from its earlier attach.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that Hilt view models of this fragment are built with
        // injection, while other view models fall back to the default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // cloneInContext returns a copy of the inflater whose context wraps the inflater's own, so
        // inflated views can reach the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
