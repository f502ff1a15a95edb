package pdf.pdfreader.pdfviewer.forandroid.presentation.settings;

import runtime.Lambda;

import androidx.activity.n_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import lazy.OwnerLazy;

import function.Provider;

/**
 * Supplies creation extras from the owner when it offers defaults.
 */
public final class CreationExtrasProvider extends Lambda implements Provider {
        public final OwnerLazy $owner$delegate;

        public CreationExtrasProvider(OwnerLazy ownerLazy) {
            super(0);
            this.$owner$delegate = ownerLazy;
        }

        @Override // function.Provider
        public final Object invoke() {
            ViewModelStoreOwner owner = n_2.b(this.$owner$delegate);
            HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
            CreationExtras defaultViewModelCreationExtras;
            // Falls back to CreationExtras.Empty when the owner has no default factory or returns
            // null extras. It never returns null.
            return (hasDefaultViewModelProviderFactory == null || (defaultViewModelCreationExtras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras()) == null) ? CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras;
        }
    }
