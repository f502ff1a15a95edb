/*
 * Supplies the creation extras used when the settings view model is built. It resolves the lazily
 * found store owner and returns that owner's default extras. When the owner offers none, it
 * returns the empty extras.
 */
package pdf.pdfreader.pdfviewer.forandroid.presentation.settings;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

public final class CreationExtrasProvider extends Lambda implements Function0 {
        /**
         * SettingsFragment passes this same lazy to the store and factory providers, so all three
         * resolve one cached owner.
         */
        public final Lazy ownerLazy;

        public CreationExtrasProvider(Lazy ownerLazy) {
            super(0);
            this.ownerLazy = ownerLazy;
        }

        @Override // kotlin.jvm.functions.Function0
        public final Object invoke() {
            ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
            HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
            CreationExtras defaultViewModelCreationExtras;
            // Example: a Fragment owner implements HasDefaultViewModelProviderFactory, so its
            // extras come back. Any other owner falls to CreationExtras.Empty.
            return (hasDefaultViewModelProviderFactory == null || (defaultViewModelCreationExtras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras()) == null) ? CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras;
        }
    }
