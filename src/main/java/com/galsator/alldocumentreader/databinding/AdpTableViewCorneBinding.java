/*
 * Binds the adp_table_view_corne layout, a RelativeLayout with no required children; inflate
 * passes the root to bind, which only checks for null and casts.
 */
package com.galsator.alldocumentreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galsator.alldocumentreader.R;

public final class AdpTableViewCorneBinding {
   
   @NonNull
   private final RelativeLayout rootView;
   
   private AdpTableViewCorneBinding(@NonNull RelativeLayout rootView) {
      this.rootView = rootView;
   }
   
   @NonNull
   public RelativeLayout getRoot() {
      return rootView;
   }
   
   @NonNull
   public static AdpTableViewCorneBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }
   
   @NonNull
   public static AdpTableViewCorneBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent gives layout params only; attachToParent true needs a non-null parent.
      View root = inflater.inflate(R.layout.adp_table_view_corne, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }
   
   @NonNull
   public static AdpTableViewCorneBinding bind(@NonNull View rootView) {
      // The explicit check makes a null view fail with the message "rootView" despite the non-null
      // annotation.
      if (rootView == null) {
         throw new NullPointerException("rootView");
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new AdpTableViewCorneBinding((RelativeLayout) rootView);
   }
}
