/*
 * Gives LanguageFragment its Hilt setup: it injects the fragment, wraps its context, supplies its
 * view-model factory and builds its layout inflater. Once the fragment is attached,
 * ensureContextWrapper builds the wrapper and reads disableGetContextFix, and both stay set from
 * then on. Both onAttach overloads share the injected flag, so the first one to run does the
 * injection through the component cast to FragmentInjector. generatedComponent creates its
 * FragmentComponentManager only once, under componentLock.
 */
package intro.language;

import dagger.hilt.internal.Preconditions;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import pdf.pdfreader.pdfviewer.forandroid.presentation.intro.language.LanguageFragment;


import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltFragmentBase extends Fragment implements GeneratedComponentManager<Object> {

    /**
     * Returned by getContext and checked by onAttach(Activity); built on the first call to
     * ensureContextWrapper after attach and never replaced.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean disableGetContextFix;

    public HiltFragmentBase() {
    }

    public HiltFragmentBase(int layoutId) {
        super(layoutId);
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the framework's default factory instead of replacing it.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Before attach there is no context to wrap, unless the host context allows it
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // Past the check, callers get the wrapper rather than the raw host context.
        ensureContextWrapper();
        return contextWrapper;
    }

    /**
     * Needs super.getContext() to be non-null, so it only has meaning after attach; later calls do
     * nothing even if the host changes.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Both onAttach overloads can run for one attach, and this flag keeps injectLanguageFragment
        // to a single call.
        if (!injected) {
            injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            // Only LanguageFragment may extend this base
            LanguageFragment fragment = (LanguageFragment) this;
            injector.injectLanguageFragment();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Because the wrapper is never rebuilt, a second attach to a different activity fails here
        // instead of keeping a wrapper bound to the first activity.
        Preconditions.checkState(
                contextWrapper == null ||
                        FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            // Only LanguageFragment may extend this base
            LanguageFragment fragment = (LanguageFragment) this;
            injector.injectLanguageFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the cloned inflater get a context wrapper bound to this fragment,
        // not the bare host context.
        return layoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    /**
     * Volatile so the unlocked check in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Double-checked: if two threads both pass the outer check, only the first one inside the
        // lock creates the manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Set to true before injectLanguageFragment runs, so a second attach path skips injection.
     */
    public boolean injected = false;
}
