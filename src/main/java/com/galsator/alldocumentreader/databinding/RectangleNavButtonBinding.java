/*
 * Binds the rectangle_nav_button layout. inflate expands the layout and hands its root to bind,
 * which finds the CustomButton with ID rectangleNavButton and stores it with the root FrameLayout.
 * The one-argument inflate passes no parent and no attachment.
 */
package com.galsator.alldocumentreader.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galsator.alldocumentreader.R;
import com.galsator.alldocumentreader.manageui.CustomButton;

public final class RectangleNavButtonBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomButton rectangleNavButton;

  private RectangleNavButtonBinding(@NonNull FrameLayout rootView,
      @NonNull CustomButton rectangleNavButton) {
    this.rootView = rootView;
    this.rectangleNavButton = rectangleNavButton;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RectangleNavButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RectangleNavButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the parent still supplies layout params, and
    // attachToParent alone decides adding. If that flag is true, parent must be non-null or
    // addView fails.
    View root = inflater.inflate(R.layout.rectangle_nav_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RectangleNavButtonBinding bind(@NonNull View rootView) {
    int id;
    // A missing button breaks out of this labelled block to the code below, which throws with the
    // ID's resource name.
    missingId: {
      id = R.id.rectangleNavButton;
      CustomButton rectangleNavButton = (CustomButton) ViewBindings.findChildViewById(rootView, id);
      if (rectangleNavButton == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException.
      return new RectangleNavButtonBinding((FrameLayout) rootView, rectangleNavButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
