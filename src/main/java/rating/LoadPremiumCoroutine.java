/*
 * A Function2 that the settings view model can launch as a suspend block: invoke passes its
 * continuation straight to the repository's getBoolean, so it returns either the flag or Kotlin's
 * suspension marker, and the coroutine resumes with the flag later.
 */
package rating;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import pdf.pdfreader.pdfviewer.forandroid.presentation.settings.SettingsViewModel;

/** Suspend block of the settings screen's premium lookup: the stored "PREMIUM_USER_KEY" flag. */
public final class LoadPremiumCoroutine implements Function2<CoroutineScope, Continuation<? super Boolean>, Object> {
    public final SettingsViewModel viewModel;

    public LoadPremiumCoroutine(SettingsViewModel viewModel, Continuation<?> completion) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Boolean> continuation) {
        return viewModel.repository.getBoolean("PREMIUM_USER_KEY", continuation);
    }
}
