package favourite;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.flags.FragmentContextFlags;
import app.injection.ComponentHolder;
import app.runtime.Preconditions;
import app.main2.MainFragment;
import app.viewmodel.ViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import pdf.pdfreader.pdfviewer.forandroid.presentation.favourite.FavouriteFragment;

/**
 * Hilt base for FavouriteFragment: wraps its context and injects dependencies once.
 */
public abstract class HiltFavouriteFragmentBase extends MainFragment implements ComponentHolder {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public boolean injected = false;
    public final Object componentLock = new Object();
    public boolean hasParentContext;

    @Override
    public final LayoutInflater F(Bundle bundle) {
        LayoutInflater inflater = super.F(bundle);
        // Views get the Hilt wrapper context so they can resolve fragment-scoped bindings.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking; componentManager is volatile, so the unlocked read sees a fully
        // built manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initContextWrapper() {
        // Built at most once; later calls keep the first wrapper and flag.
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.j(), this);
            this.hasParentContext = FragmentContextFlags.isFixDisabled(super.j());
        }
    }

    @Override
    public final void y(Activity activity) {
        this.a0 = true;

        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // Re-attaching to a different activity is rejected, since the wrapper still points at the
        // first one.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // The flag, shared with z, keeps injection to a single run per fragment.
        if (!this.injected) {
            this.injected = true;
            ((FavouriteInjector) generatedComponent()).inject((FavouriteFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context j() {
        // With no host context and the flag unset, report none instead of building a wrapper.
        if (super.j() == null && !this.hasParentContext) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void z(Context context) {
        super.z(context);
        // Injection mirrors y; whichever runs first injects.
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((FavouriteInjector) generatedComponent()).inject((FavouriteFragment) this);
        }
    }
}
