/*
 * Adds Hilt dependency injection to a MainFragment subclass. It lazily builds a
 * FragmentComponentManager, wraps the fragment's context so lookups go through Hilt, and injects
 * the fragment on its first attach. Both onAttach overloads run the same steps. The layout
 * inflater and the ViewModel factory are also wrapped, so inflated views and view models resolve
 * against the same component.
 */
package app.ppt.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import app.main2.MainFragment;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltBaseFragment extends MainFragment implements GeneratedComponentManager<Object> {

    public final Object lock = new Object();
    /**
     * volatile, together with the lock, makes the double-checked creation in generatedComponent
     * publish a fully built manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean injected = false;
    public ViewComponentManager.FragmentContextWrapper fragmentContextWrapper;
    public boolean disableGetContextFix;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void ensureComponentContext() {
        if (fragmentContextWrapper == null) {
            // Created only once; later attaches reuse it, and onAttach(Activity) checks that the
            // wrapper still belongs to the same activity.
            fragmentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // When the fragment is detached and the fix is not disabled, this returns null instead of
        // the cached wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return fragmentContextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContext = fragmentContextWrapper;
        // Fails with the given message if the fragment is attached again to a different activity,
        // because the wrapper built on the first attach is kept.
        Preconditions.checkState(
            fragmentContext == null || FragmentComponentManager.findActivity(fragmentContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        // Injects only once because the flag is set before inject runs. The casts require the
        // component to implement FragmentInjector and this object to be a PptFragment, or they
        // throw ClassCastException.
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).inject((PptFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).inject((PptFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater into a Hilt context wrapper so views inflated by this fragment can
        // resolve the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps this fragment's default factory for the view models it creates.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
