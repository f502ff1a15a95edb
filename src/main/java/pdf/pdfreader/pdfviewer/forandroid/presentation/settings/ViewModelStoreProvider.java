package pdf.pdfreader.pdfviewer.forandroid.presentation.settings;

import app.runtime.Checks;
import runtime.Lambda;

import androidx.activity.n_2;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import lazy.OwnerLazy;

import function.Provider;

/**
 * Supplies the store in which the settings view model is kept.
 */
public final class ViewModelStoreProvider extends Lambda implements Provider {
        public final OwnerLazy $owner$delegate;

        public ViewModelStoreProvider(OwnerLazy ownerLazy) {
            super(0);
            this.$owner$delegate = ownerLazy;
        }

        @Override // function.Provider
        public final Object invoke() {
            ViewModelStoreOwner owner = n_2.b(this.$owner$delegate);
            // The owner is resolved through the lazy delegate, so the producer chain runs only
            // once.
            ViewModelStore viewModelStore = owner.getViewModelStore();
            // A null store is rejected here.
            Checks.checkExpression(viewModelStore, "owner.viewModelStore");
            return viewModelStore;
        }
    }
