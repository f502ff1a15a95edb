/*
 * No-argument callback that builds an AppShareHelper from the fragment's context and asks it to
 * share the app.
 */
package app.rating;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import pdf.pdfreader.pdfviewer.forandroid.presentation.settings.SettingsFragment;
import pdf.pdfreader.pdfviewer.forandroid.presentation.utils.AppShareHelper;

public final class ShareAppAction extends Lambda implements Function0 {
    public final SettingsFragment fragment;

    @Override
    public final Object invoke() {
        // Each call makes a new helper, and requireContext throws if the fragment is detached.
        new AppShareHelper(this.fragment.requireContext()).shareApp();
        return Unit.INSTANCE;
    }

    public ShareAppAction(SettingsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
