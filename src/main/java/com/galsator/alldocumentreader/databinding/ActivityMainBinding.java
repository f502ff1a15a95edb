/*
 * Binds the activity_main layout, whose only member is its ConstraintLayout root; no child views
 * are looked up, so bind just checks for null and casts.
 */
package com.galsator.alldocumentreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galsator.alldocumentreader.R;

public final class ActivityMainBinding {
   
   @NonNull
   private final ConstraintLayout rootView;
   
   private ActivityMainBinding(@NonNull ConstraintLayout rootView) {
      this.rootView = rootView;
   }
   
   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }
   
   @NonNull
   public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }
   
   @NonNull
   public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent supplies layout params only; with attachToParent true it must be non-null.
      View root = inflater.inflate(R.layout.activity_main, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }
   
   @NonNull
   public static ActivityMainBinding bind(@NonNull View rootView) {
      // The explicit check gives a clear "rootView" message even though the parameter is marked
      // non-null.
      if (rootView == null) {
         throw new NullPointerException("rootView");
      }

      // Throws ClassCastException if the view is not a ConstraintLayout.
      return new ActivityMainBinding((ConstraintLayout) rootView);
   }
}
