/*
 * Callback that takes a Dialog and stops the home screen's pull-to-refresh spinner, returning Unit
 * so it can be passed wherever a one-argument function is expected.
 */
package app.home.handlers;

import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;

import viewholders.FragmentHomeBinding;


import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import pdf.pdfreader.pdfviewer.forandroid.presentation.home.HomeFragment;

import kotlin.jvm.functions.Function1;

public final class DialogDismissHandler extends Lambda implements Function1 {
    public final HomeFragment fragment;

    public DialogDismissHandler(HomeFragment homeFragment) {
        super(1);
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException if the argument is not a Dialog; past the null check
        // the dialog itself is not used.
        Dialog dialog = (Dialog) obj;
        Intrinsics.checkNotNullParameter(dialog, "it");
        FragmentHomeBinding binding = this.fragment.binding;
        // Throws if the fragment's binding has been cleared, so this must run while the fragment's
        // view exists.
        Intrinsics.checkNotNull(binding);
        binding.refreshLayout.setRefreshing(false);
        return Unit.INSTANCE;
    }
}
