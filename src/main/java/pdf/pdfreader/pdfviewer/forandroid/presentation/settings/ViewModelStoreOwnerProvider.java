package pdf.pdfreader.pdfviewer.forandroid.presentation.settings;

import runtime.Lambda;

import androidx.lifecycle.ViewModelStoreOwner;

import function.Provider;

/**
 * Adapts the owner producer to a ViewModelStoreOwner result.
 */
public final class ViewModelStoreOwnerProvider extends Lambda implements Provider {
        public final Provider $ownerProducer;

        public ViewModelStoreOwnerProvider(OwnerFragmentProvider provider) {
            super(0);
            this.$ownerProducer = provider;
        }

        @Override // function.Provider
        public final Object invoke() {
            // Throws ClassCastException if the producer returns something that is not a
            // ViewModelStoreOwner.
            return (ViewModelStoreOwner) this.$ownerProducer.invoke();
        }
    }
