/*
 * Returns the fragment given at construction on every call. SettingsFragment passes itself, so it
 * becomes the owner of its own view model store.
 */
package pdf.pdfreader.pdfviewer.forandroid.presentation.settings;

import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

public final class OwnerFragmentProvider extends Lambda implements Function0 {
        public final Fragment fragment;

        public OwnerFragmentProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override // kotlin.jvm.functions.Function0
        public final Object invoke() {
            return this.fragment;
        }
    }
