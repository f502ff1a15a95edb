/*
 * Wraps the views of the activity_csv_viewer layout in one object with a final field per view, so
 * callers reach the header title, the two image buttons and the table without repeated lookups.
 * Either inflate overload creates the layout and hands its root to bind. bind finds each required
 * child by id and builds the binding only when all of them are present. A missing child ends in a
 * NullPointerException naming the absent id.
 */
package com.galsator.alldocumentreader.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galsator.alldocumentreader.R;
import com.galsator.alldocumentreader.widgets.tableview.TableView;

public final class ActivityCsvViewerBinding {
   
   /**
    * Same object as activityRoot; kept private and exposed through getRoot.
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
   public final ImageView imgOption;
   
   @NonNull
   public final TableView tableview;
   
   private ActivityCsvViewerBinding(@NonNull RelativeLayout rootView,
                                    @NonNull RelativeLayout activityRoot, @NonNull TextView headerTitleText,
                                    @NonNull ImageView imgBack, @NonNull ImageView imgOption,
                                    @NonNull TableView tableview) {
      this.rootView = rootView;
      this.activityRoot = activityRoot;
      this.headerTitleText = headerTitleText;
      this.imgBack = imgBack;
      this.imgOption = imgOption;
      this.tableview = tableview;
   }
   
   @NonNull
   public RelativeLayout getRoot() {
      return rootView;
   }
   
   @NonNull
   public static ActivityCsvViewerBinding inflate(@NonNull LayoutInflater inflater) {
      // Shorthand with no parent, so the root gets no container-derived layout params and is not
      // attached.
      return inflate(inflater, null, false);
   }
   
   @NonNull
   public static ActivityCsvViewerBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent is passed but attaching is always false, so the inflater only builds layout
      // params from it; attaching is done by hand below, and parent must be non-null when
      // attachToParent is true or addView throws.
      View root = inflater.inflate(R.layout.activity_csv_viewer, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }
   
   @NonNull
   public static ActivityCsvViewerBinding bind(@NonNull View rootView) {
      // Each lookup records its id so a missing view can be reported by name.
      int id;
      missingId:
      {
         // The root itself is this view, so no lookup is needed; the cast throws
         // ClassCastException if the layout's root is not a RelativeLayout.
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

        id = R.id.img_option;
        ImageView imgOption = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imgOption == null) {
          break missingId;
        }

        id = R.id.tableview;
        TableView tableview = (TableView) ViewBindings.findChildViewById(rootView, id);
        if (tableview == null) {
          break missingId;
        }

        return new ActivityCsvViewerBinding((RelativeLayout) rootView, activityRoot, headerTitleText,
            imgBack, imgOption, tableview);
      }
      // Reached only through a break, with id still holding the lookup that failed; a missing
      // img_back, for example, gives a message ending in id/img_back.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
