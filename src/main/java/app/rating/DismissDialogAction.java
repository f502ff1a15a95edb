/*
 * Handles a Dialog by dismissing it and then starting two coroutines. SetSettingsFlagJob, given
 * false, runs on the IO dispatcher in the view model's scope, so its life follows the view model
 * rather than the fragment. DialogDismissedJob runs on the main dispatcher in the fragment's
 * lifecycle scope and is cancelled when that lifecycle ends. Each is launched on its own, so
 * neither is guaranteed to finish before the other.
 */
package app.rating;

import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import pdf.pdfreader.pdfviewer.forandroid.presentation.settings.SettingsFragment;
import pdf.pdfreader.pdfviewer.forandroid.presentation.settings.SettingsViewModel;

public final class DismissDialogAction extends Lambda implements Function1 {
    public final SettingsFragment fragment;

    public DismissDialogAction(SettingsFragment settingsFragment) {
        super(1);
        this.fragment = settingsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Dialog dialog = (Dialog) obj;
        Intrinsics.checkNotNullParameter(dialog, "it");
        dialog.dismiss();
        SettingsFragment settingsFragment = this.fragment;
        SettingsViewModel settingsViewModel = (SettingsViewModel) settingsFragment.viewModel.getValue();
        settingsViewModel.getClass();
        BuildersKt.launch(ViewModelKt.getViewModelScope(settingsViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SetSettingsFlagJob(settingsViewModel, false, null));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), Dispatchers.getMain(), CoroutineStart.DEFAULT, new DialogDismissedJob(this.fragment, null));
        return Unit.INSTANCE;
    }
}
