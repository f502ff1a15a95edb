package pdf.pdfreader.pdfviewer.forandroid.presentation.settings;

import runtime.Lambda;

import androidx.fragment.app.p_2;

import function.Provider;

/**
 * Supplies the fragment given at construction as the view model owner.
 */
public final class OwnerFragmentProvider extends Lambda implements Provider {
        public final p_2 $this_viewModels;

        public OwnerFragmentProvider(p_2 p_2Var) {
            super(0);
            this.$this_viewModels = p_2Var;
        }

        @Override // function.Provider
        public final Object invoke() {
            // Returns the same instance on every call.
            return this.$this_viewModels;
        }
    }
