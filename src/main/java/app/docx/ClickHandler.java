/*
 * Routes a click to one of three screens by the kind fixed at construction: showing a sort sheet
 * from a DocxFragment, toggling full-screen reading in a PDFReaderActivity, or animating the
 * clicked view in a SettingsFragment. The target is cast to the type its kind expects, so a
 * mismatched pair fails with ClassCastException only when the view is clicked. In the reader
 * branch the activity's isFullScreen, isToolbarShown and isBottomBarShown flags are read and
 * written together, so the next click sees the state this one left.
 */
package app.docx;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import app.databinding.PdfReaderBinding;
import app.rating.SettingsCallbackAction;

import pdf.pdfreader.pdfviewer.forandroid.presentation.home.pdf.PDFReaderActivity;
import pdf.pdfreader.pdfviewer.forandroid.presentation.settings.SettingsFragment;
import pdf.pdfreader.pdfviewer.forandroid.presentation.utils.ViewAnimator;

// Shared click listener; kind selects which screen's handler runs on the target
public final class ClickHandler implements View.OnClickListener {
    /**
     * 0 selects the sort sheet, 1 the full-screen toggle, and every other value the settings
     * animation.
     */
    public final int kind;
    /**
     * Cast without an instanceof check to DocxFragment, PDFReaderActivity or SettingsFragment,
     * according to kind.
     */
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                DocxFragment this$0 = (DocxFragment) target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                androidx.fragment.app.DialogFragment sortDialog = this$0.sortSheet;
                // A null sortSheet makes the click do nothing.
                if (sortDialog != null) {
                    sortDialog.show(this$0.getChildFragmentManager(), "SortListBottomSheet");
                }
                return;
            }
            case 1: {
                PDFReaderActivity activity = (PDFReaderActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (!activity.isFullScreen) {
                    // slide both bars out of view
                    if (activity.isToolbarShown && activity.isBottomBarShown) {
                        PdfReaderBinding binding = activity.binding;
                        Intrinsics.checkNotNull(binding);
                        // The toolbar moves up by its own height, e.g. a 150 px toolbar is
                        // translated to -150.
                        float toolbarOffset = -(float) binding.toolbarLayout.toolbar.getHeight();
                        binding = activity.binding;
                        Intrinsics.checkNotNull(binding);
                        binding.toolbarLayout.toolbar.animate().translationY(toolbarOffset).setDuration(300L).start();
                        activity.isToolbarShown = false;
                        binding = activity.binding;
                        Intrinsics.checkNotNull(binding);
                        // A positive offset moves the bottom bar down by its own height.
                        float bottomBarOffset = binding.bottomBar.getHeight();
                        binding = activity.binding;
                        Intrinsics.checkNotNull(binding);
                        binding.bottomBar.animate().translationY(bottomBarOffset).setDuration(300L).start();
                        activity.isBottomBarShown = false;
                    }
                    // Set even when the bars were not both shown, in which case no animation runs.
                    activity.isFullScreen = true;
                } else {
                    // slide both bars back in
                    if (!activity.isToolbarShown && !activity.isBottomBarShown) {
                        PdfReaderBinding binding = activity.binding;
                        Intrinsics.checkNotNull(binding);
                        // Translation 0 returns each bar to its laid-out position.
                        binding.toolbarLayout.toolbar.animate().translationY(0.0F).setDuration(300L).start();
                        activity.isToolbarShown = true;
                        binding = activity.binding;
                        Intrinsics.checkNotNull(binding);
                        binding.bottomBar.animate().translationY(0.0F).setDuration(300L).start();
                        activity.isBottomBarShown = true;
                    }
                    // Cleared even if only one bar was hidden, which skips the slide-in.
                    activity.isFullScreen = false;
                }
                return;
            }
            default: {
                SettingsFragment fragment = (SettingsFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ViewAnimator.Companion companion = ViewAnimator.Companion;
                // The clicked view is animated, and a SettingsCallbackAction built for the
                // fragment is handed to ViewAnimator with it.
                Intrinsics.checkNotNullExpressionValue(view, "it");
                companion.animate(view, new SettingsCallbackAction(fragment));
                return;
            }
        }
    }

    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
