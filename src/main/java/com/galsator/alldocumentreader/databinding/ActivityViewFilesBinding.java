/*
 * Binds the activity_view_files layout: a RelativeLayout root with an app frame, a toolbar, a back
 * container with its icon, a progress bar and a title. The inflate overloads create the view tree
 * and pass its root to bind. bind fetches six children by id in sequence and builds the binding
 * only if every one exists. The first missing one is named in a NullPointerException, and later
 * lookups are never tried.
 */
package com.galsator.alldocumentreader.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galsator.alldocumentreader.R;

public final class ActivityViewFilesBinding {
   
   /**
    * Private handle on the root, returned by getRoot; activityRoot refers to the same view.
    */
   @NonNull
   private final RelativeLayout rootView;
   
   @NonNull
   public final RelativeLayout activityRoot;
   
   @NonNull
   public final LinearLayout appFrame;
   
   @NonNull
   public final RelativeLayout backContainer;
   
   @NonNull
   public final ImageView ivBack;
   
   @NonNull
   public final ProgressBar progressBar;
   
   @NonNull
   public final RelativeLayout rlToolBar;
   
   @NonNull
   public final TextView tvTitle;
   
   private ActivityViewFilesBinding(@NonNull RelativeLayout rootView,
                                    @NonNull RelativeLayout activityRoot, @NonNull LinearLayout appFrame,
                                    @NonNull RelativeLayout backContainer, @NonNull ImageView ivBack,
                                    @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlToolBar,
                                    @NonNull TextView tvTitle) {
      this.rootView = rootView;
      this.activityRoot = activityRoot;
      this.appFrame = appFrame;
      this.backContainer = backContainer;
      this.ivBack = ivBack;
      this.progressBar = progressBar;
      this.rlToolBar = rlToolBar;
      this.tvTitle = tvTitle;
   }
   
   @NonNull
   public RelativeLayout getRoot() {
      return rootView;
   }
   
   @NonNull
   public static ActivityViewFilesBinding inflate(@NonNull LayoutInflater inflater) {
      // No parent: the root gets no container-derived layout params and stays detached.
      return inflate(inflater, null, false);
   }
   
   @NonNull
   public static ActivityViewFilesBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
      // false keeps the inflater from attaching, so the parent is used only for layout params;
      // attaching is done below when asked, which needs a non-null parent.
      View root = inflater.inflate(R.layout.activity_view_files, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }
   
   @NonNull
   public static ActivityViewFilesBinding bind(@NonNull View rootView) {
      // Each lookup records its id so a missing view can be reported by name.
      int id;
      missingId:
      {
         // A cast of the root itself, not a lookup; a root of another type throws
         // ClassCastException here, before any child is searched.
         RelativeLayout activityRoot = (RelativeLayout) rootView;

        id = R.id.appFrame;
        LinearLayout appFrame = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (appFrame == null) {
          break missingId;
        }

        id = R.id.backContainer;
        RelativeLayout backContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
        if (backContainer == null) {
          break missingId;
        }

        id = R.id.ivBack;
        ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivBack == null) {
          break missingId;
        }

        // This layout's id is progressBar, unlike progress_bar in activity_print_pdf.
        id = R.id.progressBar;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
        if (progressBar == null) {
          break missingId;
        }

        id = R.id.rlToolBar;
        RelativeLayout rlToolBar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
        if (rlToolBar == null) {
          break missingId;
        }

        id = R.id.tvTitle;
        TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
          break missingId;
        }

        // Built only after all six lookups succeed.
        return new ActivityViewFilesBinding((RelativeLayout) rootView, activityRoot,
            appFrame, backContainer, ivBack, progressBar, rlToolBar, tvTitle);
      }
      // id still holds the failing lookup; if rlToolBar is absent the message ends in
      // id/rlToolBar.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
