/*
 * Invokes the wrapped provider and casts its result to ViewModelStoreOwner. SettingsFragment wraps
 * this in LazyKt.lazy, so a successful cast runs once, and a non-owner fails with
 * ClassCastException.
 */
package pdf.pdfreader.pdfviewer.forandroid.presentation.settings;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

public final class ViewModelStoreOwnerProvider extends Lambda implements Function0 {
        public final Function0 ownerProducer;

        public ViewModelStoreOwnerProvider(OwnerFragmentProvider provider) {
            super(0);
            this.ownerProducer = provider;
        }

        @Override // kotlin.jvm.functions.Function0
        public final Object invoke() {
            return (ViewModelStoreOwner) this.ownerProducer.invoke();
        }
    }
