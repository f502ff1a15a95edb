package pdf.pdfreader.pdfviewer.forandroid.presentation.settings;

import app.runtime.Checks;
import runtime.Lambda;

import androidx.activity.n_2;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import lazy.OwnerLazy;

import function.Provider;

/**
 * Picks the factory that creates the settings view model.
 */
public final class ViewModelFactoryProvider extends Lambda implements Provider {
        public final OwnerLazy $owner$delegate;
        public final Fragment $this_viewModels;

        public ViewModelFactoryProvider(Fragment p_2Var, OwnerLazy ownerLazy) {
            super(0);
            this.$this_viewModels = p_2Var;
            this.$owner$delegate = ownerLazy;
        }

        @Override // function.Provider
        public final Object invoke() {
            ViewModelStoreOwner owner = n_2.b(this.$owner$delegate);
            HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
            ViewModelProvider.Factory defaultViewModelProviderFactory;
            // The owner's default factory is preferred. If the owner does not implement
            // HasDefaultViewModelProviderFactory or returns null, the fragment's own default
            // factory is used.
            if (hasDefaultViewModelProviderFactory == null || (defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) == null) {
                defaultViewModelProviderFactory = this.$this_viewModels.getDefaultViewModelProviderFactory();
            }
            // A null from the fallback is rejected here, so the caller never receives a null
            // factory.
            Checks.checkExpression(defaultViewModelProviderFactory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
            return defaultViewModelProviderFactory;
        }
    }
