/*
 * No-argument callback that forwards to the fragment's handleSettingsCallback and returns Unit, so
 * it fits where a Kotlin function type is expected.
 */
package app.rating;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import pdf.pdfreader.pdfviewer.forandroid.presentation.settings.SettingsFragment;

public final class SettingsCallbackAction extends Lambda implements Function0 {
    public final SettingsFragment fragment;

    @Override
    public final Object invoke() {
        this.fragment.handleSettingsCallback();
        return Unit.INSTANCE;
    }

    public SettingsCallbackAction(SettingsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
