/*
 * A base fragment for ConverterFragment that wires in Hilt. On attach it wraps the host context,
 * then injects the fragment once through ConverterFragmentComponent. getContext and
 * onGetLayoutInflater hand out that wrapper, so code and views using the fragment's context reach
 * its component; the view model factory is wrapped by Hilt's. The injection cast means only a
 * ConverterFragment can extend this class.
 */
package app.converter.tasks;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.main2.MainFragment;
import dagger.hilt.internal.Preconditions;
import pdf.pdfreader.pdfviewer.forandroid.presentation.converter.tools.ConverterFragment;

public abstract class HiltFragmentBase extends MainFragment implements GeneratedComponentManager<Object> {
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean hasContext;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // A fragment reattached to a different activity fails here, since its wrapper still points
        // at the first activity.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // androidx Fragment.onAttach(Context) calls this overload when an activity hosts the
        // fragment, so the flag keeps injection to one run across both overloads.
        if (this.injected) return;
        this.injected = true;
        ((ConverterFragmentComponent) generatedComponent()).inject((ConverterFragment) this);
    }

    public final void ensureContextWrapper() {
        // The wrapper is built once and kept for the fragment's life; hasContext is read from
        // FragmentGetContextFix at the same moment.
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
        ((ConverterFragmentComponent) generatedComponent()).inject((ConverterFragment) this);
    }

    @Override
    public final Object generatedComponent() {
        // Lazily creates the manager under double-checked locking; the volatile field and the lock
        // together guarantee a single instance.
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
        // Before the first attach, or after detach when hasContext is false, this returns null
        // like a plain fragment. When the fix is disabled it keeps returning the wrapper even
        // after detach.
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
        // Cloning with the wrapper gives views inflated here a context tied to this fragment's
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
