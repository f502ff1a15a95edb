/*
 * Binds the adp_table_view_column layout, a LinearLayout header cell with a sort button and a text
 * view. Inflation hands the root to bind, which finds the sort button and then the text. The
 * binding is built only when both exist; otherwise a NullPointerException names the first missing
 * id. The root is exposed both as columnHeaderContainer and through getRoot.
 */
package com.galsator.alldocumentreader.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galsator.alldocumentreader.R;

public final class AdpTableViewColumnBinding {
   
   /**
    * Same view as columnHeaderContainer.
    */
   @NonNull
   private final LinearLayout rootView;
   
   @NonNull
   public final LinearLayout columnHeaderContainer;
   
   @NonNull
   public final ImageButton columnHeaderSortButton;
   
   @NonNull
   public final TextView columnHeaderTextView;
   
   private AdpTableViewColumnBinding(@NonNull LinearLayout rootView,
                                     @NonNull LinearLayout columnHeaderContainer,
                                     @NonNull ImageButton columnHeaderSortButton,
                                     @NonNull TextView columnHeaderTextView) {
      this.rootView = rootView;
      this.columnHeaderContainer = columnHeaderContainer;
      this.columnHeaderSortButton = columnHeaderSortButton;
      this.columnHeaderTextView = columnHeaderTextView;
   }
   
   @NonNull
   public LinearLayout getRoot() {
      return rootView;
   }
   
   @NonNull
   public static AdpTableViewColumnBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates without a parent, leaving the root detached.
      return inflate(inflater, null, false);
   }
   
   @NonNull
   public static AdpTableViewColumnBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent supplies layout params only; addView below needs a non-null parent when
      // attachToParent is true.
      View root = inflater.inflate(R.layout.adp_table_view_column, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }
   
   @NonNull
   public static AdpTableViewColumnBinding bind(@NonNull View rootView) {
      // Each lookup records its id so a missing view can be reported by name.
      int id;
      missingId:
      {
         // The root is the container; the cast throws ClassCastException if it is not a
         // LinearLayout.
         LinearLayout columnHeaderContainer = (LinearLayout) rootView;

         // Checked first, so if both children are absent the message names
         // column_header_sortButton.
         id = R.id.column_header_sortButton;
         ImageButton columnHeaderSortButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
         if (columnHeaderSortButton == null) {
             break missingId;
         }

         id = R.id.column_header_textView;
         TextView columnHeaderTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
         if (columnHeaderTextView == null) {
            break missingId;
         }

         // Reached only with both views found.
         return new AdpTableViewColumnBinding((LinearLayout) rootView, columnHeaderContainer,
            columnHeaderSortButton, columnHeaderTextView);
      }
       // id holds the failed lookup; a missing text view gives a name ending in
       // id/column_header_textView.
       String missingId = rootView.getResources().getResourceName(id);
       throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
