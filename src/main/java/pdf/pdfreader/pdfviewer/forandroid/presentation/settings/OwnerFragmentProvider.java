package pdf.pdfreader.pdfviewer.forandroid.presentation.settings;

import runtime.Lambda;

import androidx.fragment.app.Fragment;

import function.Provider;

/**
 * Supplies the fragment given at construction as the view model owner.
 */
public final class OwnerFragmentProvider extends Lambda implements Provider {
        public final Fragment $this_viewModels;

        public OwnerFragmentProvider(Fragment p_2Var) {
            super(0);
            this.$this_viewModels = p_2Var;
        }

        @Override // function.Provider
        public final Object invoke() {
            // Returns the same instance on every call.
            return this.$this_viewModels;
        }
    }
