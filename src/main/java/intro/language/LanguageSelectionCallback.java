/*
 * Kotlin function object that the adapter calls on each tap. It logs the tapped code, records it
 * in the fragment's view model, and then applies it through the fragment.
 */
package intro.language;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.util.Log;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import pdf.pdfreader.pdfviewer.forandroid.data.model.Language;
import pdf.pdfreader.pdfviewer.forandroid.presentation.intro.language.LanguageFragment;
import pdf.pdfreader.pdfviewer.forandroid.presentation.intro.language.LanguageViewModel;

public final class LanguageSelectionCallback extends Lambda implements Function1 {
    public final LanguageFragment fragment;

    public LanguageSelectionCallback(LanguageFragment languageFragment) {
        // Declares an arity of one for Kotlin's Lambda base class.
        super(1);
        this.fragment = languageFragment;
    }

    @Override
    public final Object invoke(Object o) {
        Language language = (Language) o;
        Intrinsics.checkNotNullParameter(language, "it");
        // Logs at error level under the fragment's logTag.
        Log.e(this.fragment.logTag, new StringBuilder("initRecyclerview: ").append(language.getLangCode()).toString());
        ((LanguageViewModel) this.fragment.viewModel.getValue()).markSelectedLanguage(language.getLangCode());
        // Runs only after markSelectedLanguage has been given the code.
        LanguageFragment.applySelectedLanguage(this.fragment);
        // Returns Unit.INSTANCE as the function's result.
        return Unit.INSTANCE;
    }
}
