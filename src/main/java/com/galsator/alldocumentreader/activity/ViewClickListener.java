/*
 * Routes a click using the integer type fixed at construction. Type 0 forwards to
 * PrintPdfActivity.onViewClick, and type 1 shows a TextFilesFragment's sort bottom sheet. Any
 * other value hands the clicked view and a SettingsItemAction for a SettingsFragment to
 * ViewAnimator.
 */
package com.galsator.alldocumentreader.activity;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import app.rating.SettingsItemAction;

import pdf.pdfreader.pdfviewer.forandroid.presentation.settings.SettingsFragment;
import pdf.pdfreader.pdfviewer.forandroid.presentation.utils.ViewAnimator;

import textfiles.TextFilesFragment;

public final class ViewClickListener implements View.OnClickListener {
   public final int type;
   public final Object owner;

   public ViewClickListener(int type, Object owner) {
      this.type = type;
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      switch (this.type) {
         case 0:
            PrintPdfActivity.onViewClick((PrintPdfActivity) this.owner, view);
            return;
         case 1: {
            TextFilesFragment fragment = (TextFilesFragment) this.owner;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            DialogFragment sheet = fragment.sortBottomSheet;
            // The sheet is shown only when the field is non-null; otherwise the click does
            // nothing. It is shown through the parent fragment manager under the tag
            // SortListBottomSheet.
            if (sheet != null) {
               sheet.show(fragment.getParentFragmentManager(), "SortListBottomSheet");
            }
            return;
         }
         default: {
            SettingsFragment fragment = (SettingsFragment) this.owner;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            Intrinsics.checkNotNullExpressionValue(view, "it");
            ViewAnimator.Companion.animate(view, new SettingsItemAction(fragment));
            return;
         }
      }
   }
}
