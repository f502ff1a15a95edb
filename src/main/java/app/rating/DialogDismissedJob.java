/*
 * Coroutine block shaped as a Kotlin (CoroutineScope, Continuation) function. Invoking it pops one
 * destination from the settings fragment's NavController and returns Unit without suspending.
 */
package app.rating;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import androidx.navigation.fragment.NavHostFragment;
import pdf.pdfreader.pdfviewer.forandroid.presentation.settings.SettingsFragment;

/** Main-thread follow-up of the sync-database confirmation: back to home, which then scans again. */
public final class DialogDismissedJob implements Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> {
    public final SettingsFragment fragment;

    /**
     * The completion continuation is not stored; invoke receives its own continuation.
     */
    public DialogDismissedJob(SettingsFragment fragment, Continuation<?> completion) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super kotlin.Unit> continuation) {
        // findNavController needs the fragment attached to a navigation host, and navigation must
        // happen on the main thread.
        NavHostFragment.findNavController(fragment).navigateUp();
        return kotlin.Unit.INSTANCE;
    }
}
