/*
 * Chooses the factory that creates the settings view model. It uses the resolved store owner's
 * default factory when the owner offers one, and otherwise the fragment's own default factory. The
 * result is checked for null before it is returned.
 */
package pdf.pdfreader.pdfviewer.forandroid.presentation.settings;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
        public final Lazy ownerLazy;
        public final Fragment fragment;

        public ViewModelFactoryProvider(Fragment fragment, Lazy ownerLazy) {
            super(0);
            this.fragment = fragment;
            this.ownerLazy = ownerLazy;
        }

        @Override // kotlin.jvm.functions.Function0
        public final Object invoke() {
            // Resolves the shared lazy owner. In SettingsFragment the owner is the fragment
            // itself, so both branches end at that fragment's default factory.
            ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
            HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
            ViewModelProvider.Factory defaultViewModelProviderFactory;
            // The fallback runs only for an owner without HasDefaultViewModelProviderFactory, or
            // one whose factory is null.
            if (hasDefaultViewModelProviderFactory == null || (defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) == null) {
                defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
            }
            Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
            return defaultViewModelProviderFactory;
        }
    }
