/*
 * Routes a click to one of three handlers using the integer type fixed at construction, casting
 * owner to the class that branch expects. Type 0 delegates to ViewFiles_Activity.onViewClick, and
 * type 1 opens the purchase screen from a RecentFragment. Any other value passes the clicked view
 * and a NavigateToLanguageAction built for a SettingsFragment to ViewAnimator.
 */
package com.galsator.alldocumentreader.activity;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.rating.NavigateToLanguageAction;

import pdf.pdfreader.pdfviewer.forandroid.presentation.purchase.PurchaseActivity;
import pdf.pdfreader.pdfviewer.forandroid.presentation.recent.RecentFragment;
import pdf.pdfreader.pdfviewer.forandroid.presentation.settings.SettingsFragment;
import pdf.pdfreader.pdfviewer.forandroid.presentation.utils.ViewAnimator;

public final class NavigationClickListener implements View.OnClickListener {
   public final int type;
   public final Object owner;

   public NavigationClickListener(int type, Object owner) {
      this.type = type;
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      switch (this.type) {
         case 0:
            ViewFiles_Activity.onViewClick((ViewFiles_Activity) this.owner, view);
            return;
         case 1: {
            Fragment fragment = (RecentFragment) this.owner;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            // The purchase screen is started from the fragment, using the context returned by
            // requireActivity().
            fragment.startActivity(new Intent(fragment.requireActivity(), PurchaseActivity.class));
            return;
         }
         // Every value other than 0 and 1 lands here, so such a type with an owner that is not a
         // SettingsFragment fails with a ClassCastException.
         default: {
            SettingsFragment fragment = (SettingsFragment) this.owner;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            Intrinsics.checkNotNullExpressionValue(view, "it");
            ViewAnimator.Companion.animate(view, new NavigateToLanguageAction(fragment));
            return;
         }
      }
   }
}
