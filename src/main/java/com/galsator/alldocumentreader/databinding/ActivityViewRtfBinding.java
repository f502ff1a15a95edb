/*
 * Binds the activity_view_rtf layout: a RelativeLayout root with a header title, back, print and
 * share image buttons, a progress bar and a WebView. Either inflate overload builds the tree and
 * calls bind. bind checks the six children by id in the order they are declared and returns the
 * binding when all exist. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.galsator.alldocumentreader.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galsator.alldocumentreader.R;

public final class ActivityViewRtfBinding {
   
   /**
    * Same view as activityRoot; returned by getRoot.
    */
   @NonNull
   private final RelativeLayout rootView;
   
   @NonNull
   public final RelativeLayout activityRoot;
   
   @NonNull
   public final TextView headerTitleText;
   
   @NonNull
   public final ImageView imgBack;
   
   @NonNull
   public final ImageView imgPrint;
   
   @NonNull
   public final ImageView imgShare;
   
   @NonNull
   public final ProgressBar progressBar;
   
   @NonNull
   public final WebView webView;
   
   private ActivityViewRtfBinding(@NonNull RelativeLayout rootView,
                                  @NonNull RelativeLayout activityRoot, @NonNull TextView headerTitleText,
                                  @NonNull ImageView imgBack, @NonNull ImageView imgPrint,
                                  @NonNull ImageView imgShare, @NonNull ProgressBar progressBar,
                                  @NonNull WebView webView) {
      this.rootView = rootView;
      this.activityRoot = activityRoot;
      this.headerTitleText = headerTitleText;
      this.imgBack = imgBack;
      this.imgPrint = imgPrint;
      this.imgShare = imgShare;
      this.progressBar = progressBar;
      this.webView = webView;
   }
   
   @NonNull
   public RelativeLayout getRoot() {
      return rootView;
   }
   
   @NonNull
   public static ActivityViewRtfBinding inflate(@NonNull LayoutInflater inflater) {
      // Shorthand for inflating with no parent and no attaching.
      return inflate(inflater, null, false);
   }
   
   @NonNull
   public static ActivityViewRtfBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
      // The inflater never attaches; when attachToParent is true the view is added by hand, so
      // parent must then be non-null or addView throws a NullPointerException.
      View root = inflater.inflate(R.layout.activity_view_rtf, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }
   
   @NonNull
   public static ActivityViewRtfBinding bind(@NonNull View rootView) {
      // Each lookup records its id so a missing view can be reported by name.
      int id;
      missingId:
      {
         // The root itself, not found by id; a root that is not a RelativeLayout throws
         // ClassCastException here, before any lookup.
         RelativeLayout activityRoot = (RelativeLayout) rootView;

        id = R.id.header_title_text;
        TextView headerTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (headerTitleText == null) {
          break missingId;
        }

        id = R.id.img_back;
        ImageView imgBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imgBack == null) {
          break missingId;
        }

        id = R.id.img_print;
        ImageView imgPrint = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imgPrint == null) {
          break missingId;
        }

        id = R.id.img_share;
        ImageView imgShare = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imgShare == null) {
          break missingId;
        }

        // Same id name, progressBar, as in activity_view_files; the lookup is still scoped to this
        // root.
        id = R.id.progressBar;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
        if (progressBar == null) {
          break missingId;
        }

        id = R.id.webView;
        WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
        if (webView == null) {
          break missingId;
        }

        // Reached only after all lookups return non-null views; the root is cast again for the
        // private field.
        return new ActivityViewRtfBinding((RelativeLayout) rootView, activityRoot,
            headerTitleText, imgBack, imgPrint, imgShare, progressBar, webView);
      }
      // id still holds the lookup that broke out; a missing img_share, for example, produces a
      // message ending in id/img_share.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
