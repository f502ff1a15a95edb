/*
 * Base class that connects a fragment to Hilt. It builds one FragmentComponentManager on demand,
 * wraps the host context and the layout inflater in a FragmentContextWrapper, and runs the
 * component's inject call on first attach. getContext, onGetLayoutInflater and both onAttach
 * overloads share contextWrapper, which ensureContextWrapper creates once from the base context.
 * Injection casts the component to RecentFragmentInjector and casts this to RecentFragment, so any
 * other subclass fails with ClassCastException on attach.
 */
package app.recent;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import pdf.pdfreader.pdfviewer.forandroid.presentation.recent.RecentFragment;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseHiltFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Built at most once by generatedComponent using double-checked locking; volatile lets threads
     * that read it outside the lock see the fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before inject is called, so the two onAttach overloads, which can both run for a single
     * attach, inject only once.
     */
    public boolean injected = false;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Read from the base context when the wrapper is created; when true, getContext keeps
     * returning an existing wrapper even after the base context is gone.
     */
    public boolean disableGetContextFix;

    /**
     * @return A {@link LayoutInflater} whose context is wrapped by a
     * {@link ViewComponentManager.FragmentContextWrapper}.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Cloning the inflater with the wrapper means views inflated for this fragment see the
        // wrapped context, not the plain activity.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper =
                    (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no base context, as before attach or after detach, null is returned instead of a
        // stale wrapper unless the fix is disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the fragment's default factory so Hilt can build the view models requested through
        // this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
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

    public BaseHiltFragment() {
        super();
    }

    public BaseHiltFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // A re-attach must use the same activity the existing wrapper was made for; a different
        // activity throws IllegalStateException, because the wrapper and component are kept from
        // the first attach.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            RecentFragmentInjector injector = (RecentFragmentInjector) generatedComponent();
            RecentFragment fragment = (RecentFragment) this;
            injector.inject();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            RecentFragmentInjector injector = (RecentFragmentInjector) generatedComponent();
            RecentFragment fragment = (RecentFragment) this;
            injector.inject();
        }
    }
}
