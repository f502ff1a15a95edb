/*
 * Coroutine block shaped as a Kotlin (CoroutineScope, Continuation) function. invoke hands its
 * continuation to the repository's putBoolean, so it may return the suspension marker and resume
 * when the write finishes.
 */
package app.rating;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import pdf.pdfreader.pdfviewer.forandroid.presentation.settings.SettingsViewModel;

/**
 * Suspend block of the sync-database confirmation: writes "FIRST_TIME_SYNC", which home reads to
 * decide whether to scan the device again (false = scan).
 */
public final class SetSettingsFlagJob implements Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> {
    public final SettingsViewModel viewModel;
    /**
     * The flag to write is fixed at construction, so writing a different value needs a new job.
     */
    public final boolean value;

    public SetSettingsFlagJob(SettingsViewModel viewModel, boolean value, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.value = value;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super kotlin.Unit> continuation) {
        return viewModel.repository.putBoolean("FIRST_TIME_SYNC", value, continuation);
    }
}
