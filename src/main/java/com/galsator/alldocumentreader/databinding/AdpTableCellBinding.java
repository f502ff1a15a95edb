/*
 * Binds the adp_table_cell layout, a LinearLayout root exposed as cellContainer that holds one
 * TextView, cell_data; bind looks up that single child and throws a NullPointerException naming
 * the id if it is absent.
 */
package com.galsator.alldocumentreader.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galsator.alldocumentreader.R;

public final class AdpTableCellBinding {
   
   /**
    * Same view as cellContainer.
    */
   @NonNull
   private final LinearLayout rootView;
   
   @NonNull
   public final LinearLayout cellContainer;
   
   @NonNull
   public final TextView cellData;
   
   private AdpTableCellBinding(@NonNull LinearLayout rootView,
                               @NonNull LinearLayout cellContainer, @NonNull TextView cellData) {
      this.rootView = rootView;
      this.cellContainer = cellContainer;
      this.cellData = cellData;
   }
   
   @NonNull
   public LinearLayout getRoot() {
      return rootView;
   }
   
   @NonNull
   public static AdpTableCellBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }
   
   @NonNull
   public static AdpTableCellBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent only provides layout params; when attachToParent is true it must be non-null,
      // since the view is added by hand.
      View root = inflater.inflate(R.layout.adp_table_cell, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }
   
   @NonNull
   public static AdpTableCellBinding bind(@NonNull View rootView) {
      // The lookup records its id so a missing view can be reported by name.
      int id;
      missingId:
      {
         // The root itself; throws ClassCastException if the layout root is not a LinearLayout.
         LinearLayout cellContainer = (LinearLayout) rootView;

        id = R.id.cell_data;
        TextView cellData = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (cellData == null) {
          break missingId;
        }

        // Reached only when cell_data was found.
        return new AdpTableCellBinding((LinearLayout) rootView, cellContainer, cellData);
      }
      // Only one lookup exists, so id here is always R.id.cell_data and the message ends in
      // id/cell_data.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
