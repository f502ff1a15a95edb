/*
 * Base class that gives TextFilesFragment a Hilt component. On attach it builds a context wrapper,
 * lazily creates the component manager and injects the fragment once, guarded by the injected
 * flag. The context, layout inflater and default ViewModel factory are all routed through that
 * wrapper and Hilt, so views and ViewModels created afterwards can reach injected bindings.
 * Attaching any subclass other than TextFilesFragment fails the cast in onAttach.
 */
package textfiles;

import dagger.hilt.internal.Preconditions;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.main2.MainFragment;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltBaseFragment extends MainFragment implements GeneratedComponentManager<Object> {
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean disableGetContextFix;
    public boolean injected = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflating through a clone bound to the Hilt wrapper lets views created for this fragment
        // reach the fragment's component.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // This is double-checked locking: componentManager is volatile and is created at most once
        // under componentLock, so concurrent callers share one manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public ViewComponentManager.FragmentContextWrapper fragmentContext;

    public final void initFragmentContext() {
        // The wrapper is built only once, so later attaches reuse it; onAttach(Activity) checks
        // that it still belongs to the same activity.
        if (fragmentContext == null) {
            Context context = super.getContext();
            fragmentContext = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(
                    context, this);
            disableGetContextFix = FragmentGetContextFix
                    .isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        // Marks the callback as handled instead of calling super.
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = fragmentContext;
        // A wrapper tied to a different activity means this fragment instance outlived its first
        // host, and checkState rejects that with IllegalStateException.
        Preconditions.checkState(wrapper == null ||
                        dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initFragmentContext();
        // AndroidX Fragment.onAttach(Context) also calls this deprecated overload, so both
        // overloads run on one attach and the injected flag limits injection to the first.
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).injectFragment(
                    (TextFilesFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt wraps the default factory so that ViewModels it knows about are built with injected
        // arguments, and other classes fall back to the super factory.
        return DefaultViewModelFactories
                .getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // While the base context is null, this returns null unless disableGetContextFix is set, in
        // which case it falls through to the cached wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initFragmentContext();
        return fragmentContext;
    }

    @Override
    public final void onAttach(Context context) {
        // This does the same work as the Activity overload, without the check for a changed
        // activity.
        super.onAttach(context);
        initFragmentContext();
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).injectFragment(
                    (TextFilesFragment) this);
        }
    }
}
