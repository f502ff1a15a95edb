/*
 * Base fragment that ties a fragment to Hilt. On attach it builds a context wrapper around the
 * host context and injects itself once through the generated component. After that, getContext and
 * the layout inflater hand out that wrapper instead of the raw context. Injection casts the
 * component to PdfFragmentInjector and this object to PdfFragment, so only a PdfFragment can use
 * this base.
 */
package app.files;

import dagger.hilt.internal.Preconditions;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.main2.MainFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class BaseHiltFragment extends MainFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public volatile FragmentComponentManager componentManagerFrag;
    public android.content.ContextWrapper contextWrapper;
    public final Object componentLock;
    public boolean injected;
    /**
     * Read from Hilt's flag when the wrapper is first built; when true, getContext returns the
     * stored wrapper even once the host context is gone.
     */
    public boolean disableGetContextFix;

    public BaseHiltFragment() {
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated by this fragment get the Hilt context wrapper rather than the host
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Same double-checked locking as in the activity base: the manager is built on the first
        // call and reused after that.
        if(this.componentManagerFrag == null) {
            synchronized(this.componentLock) {
                if(this.componentManagerFrag == null) {
                    this.componentManagerFrag = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManagerFrag.generatedComponent();
    }

    public final void initComponentContext() {
        // Built only once. Later calls keep the first wrapper and the first disableGetContextFix value.
        if(this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.contextWrapper;
        // Fails if the fragment is attached again to a different activity than the one its wrapper
        // was built from; the first attach passes because the wrapper is still null.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentContext();
        // Both onAttach overloads run this block; the flag makes only the first one inject.
        if(!this.injected) {
            this.injected = true;
            ((PdfFragmentInjector)this.generatedComponent()).inject(((PdfFragment)this));
        }

    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null before attach unless disableGetContextFix was set earlier. Otherwise it builds the
        // wrapper if needed and returns it.
        if(super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }

        this.initComponentContext();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initComponentContext();
        if(!this.injected) {
            this.injected = true;
            ((PdfFragmentInjector)this.generatedComponent()).inject(((PdfFragment)this));
        }

    }
}
