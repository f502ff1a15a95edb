/*
 * Base for a Hilt-injected fragment that wraps the host context so the fragment and its inflated
 * views see a context tied to the fragment's component. It creates that component lazily under a
 * lock and injects itself once, on first attach. Either onAttach overload builds the wrapper
 * before injecting, and getContext returns the wrapper rather than the raw context. The injection
 * casts this to SearchFragment, so attaching any other subclass fails with ClassCastException.
 */
package search;

import dagger.hilt.internal.Preconditions;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.main2.MainFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import pdf.pdfreader.pdfviewer.forandroid.presentation.search.SearchFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class ComponentFragment extends MainFragment implements GeneratedComponentManager<Object> {

    /**
     * Being volatile and paired with componentLock, this gives double-checked locking: after the
     * first creation, threads see the finished manager without taking the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper fragmentContextWrapper;
    /**
     * Read from the host context when the wrapper is first built; when true, getContext keeps
     * returning the wrapper even after super.getContext() turns null.
     */
    public boolean disableGetContextFix;
    public final Object componentLock = new Object();
    /**
     * Guards injection so that both onAttach overloads and repeated attaches inject only once.
     */
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Before attachment this returns null, unless disableGetContextFix was set when the wrapper was
        // built.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return fragmentContextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into the wrapper makes views inflated for this fragment carry the
        // fragment's context.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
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

    public final void ensureContextWrapper() {
        // Built once, from whatever context the fragment has at that moment; later calls reuse it
        // unchanged.
        if (fragmentContextWrapper == null) {
            Context context = super.getContext();
            fragmentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Context wrapper = fragmentContextWrapper;
        // A wrapper left from an earlier attach must belong to this same activity; a fragment
        // retained across a new activity fails the check with IllegalStateException.
        if (wrapper != null) {
            Context parentInCtx = FragmentComponentManager.findActivity(wrapper);
            Preconditions.checkState(
                    parentInCtx == activity,
                    "onAttach called multiple times with different Context! Hilt Fragments"
                            + " should not be retained.");
        }
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).inject((SearchFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).inject((SearchFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
