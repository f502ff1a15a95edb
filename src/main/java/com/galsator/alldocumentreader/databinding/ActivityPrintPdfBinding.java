/*
 * Binds the activity_print_pdf layout: a rounded frame root holding a toolbar frame, a bottom bar
 * with a save button, an included header, a progress bar and a WebView. Inflation feeds the root
 * to bind, which resolves each child by id in a fixed order and stops at the first absent one. The
 * absent view's resource name is reported in a NullPointerException. The header is not stored as a
 * raw view but wrapped in its own LayoutHeaderBinding, so its inner views are reached through that
 * nested object.
 */
package com.galsator.alldocumentreader.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galsator.alldocumentreader.R;
import com.galsator.alldocumentreader.manageui.CustomButton;
import com.galsator.alldocumentreader.manageui.CustomFrameLayout;
import com.galsator.alldocumentreader.manageui.RoundCornerFrameLay;

public final class ActivityPrintPdfBinding {
   
   @NonNull
   private final RoundCornerFrameLay rootView;
   
   @NonNull
   public final RoundCornerFrameLay activityRoot;
   
   @NonNull
   public final CustomFrameLayout appToolbar;
   
   @NonNull
   public final LinearLayout bottomLayout;
   
   @NonNull
   public final CustomButton btnSaveAsPDF;
   
   /**
    * Nested binding for the included header layout, built in bind from the view with id header.
    */
   @NonNull
   public final LayoutHeaderBinding header;
   
   @NonNull
   public final ProgressBar progressBar;
   
   @NonNull
   public final WebView webView;
   
   private ActivityPrintPdfBinding(@NonNull RoundCornerFrameLay rootView,
                                   @NonNull RoundCornerFrameLay activityRoot,
                                   @NonNull CustomFrameLayout appToolbar,
                                   @NonNull LinearLayout bottomLayout,
                                   @NonNull CustomButton btnSaveAsPDF, @NonNull LayoutHeaderBinding header,
                                   @NonNull ProgressBar progressBar, @NonNull WebView webView) {
      this.rootView = rootView;
      this.activityRoot = activityRoot;
      this.appToolbar = appToolbar;
      this.bottomLayout = bottomLayout;
      this.btnSaveAsPDF = btnSaveAsPDF;
      this.header = header;
      this.progressBar = progressBar;
      this.webView = webView;
   }
   
   @NonNull
   public RoundCornerFrameLay getRoot() {
      return rootView;
   }
   
   @NonNull
   public static ActivityPrintPdfBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }
   
   @NonNull
   public static ActivityPrintPdfBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent only supplies layout params here; attaching happens by hand, so parent must be
      // non-null when attachToParent is true.
      View root = inflater.inflate(R.layout.activity_print_pdf, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }
   
   @NonNull
   public static ActivityPrintPdfBinding bind(@NonNull View rootView) {
      // Each lookup records its id so a missing view can be reported by name.
      int id;
      missingId:
      {
         // Same object as rootView, cast once here and again at construction.
         RoundCornerFrameLay activityRoot = (RoundCornerFrameLay) rootView;

        id = R.id.appToolbar;
        CustomFrameLayout appToolbar = (CustomFrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (appToolbar == null) {
          break missingId;
        }

        id = R.id.bottomLayout;
        LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (bottomLayout == null) {
          break missingId;
        }

        id = R.id.btnSaveAsPDF;
        CustomButton btnSaveAsPDF = (CustomButton) ViewBindings.findChildViewById(rootView, id);
        if (btnSaveAsPDF == null) {
          break missingId;
        }

        id = R.id.header;
        // Kept as a plain View because it is only the root handed to the nested binding below.
        View header = ViewBindings.findChildViewById(rootView, id);
        if (header == null) {
          break missingId;
        }
        // Runs only after the null check above, so the nested bind is never handed a null header
        // view.
        LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

        id = R.id.progress_bar;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
        if (progressBar == null) {
          break missingId;
        }

        id = R.id.webView;
        WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
        if (webView == null) {
          break missingId;
        }

        // Reached only when all six lookups found a view; otherwise control breaks to the error
        // lines below.
        return new ActivityPrintPdfBinding((RoundCornerFrameLay) rootView,
            activityRoot, appToolbar, bottomLayout, btnSaveAsPDF, binding_header, progressBar, webView);
      }
      // id still holds the failed lookup; a missing webView, for example, yields a name ending in
      // id/webView.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
