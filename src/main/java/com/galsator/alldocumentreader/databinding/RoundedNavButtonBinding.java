/*
 * Binds the rounded_nav_button layout. inflate expands the layout and passes its root to bind,
 * which looks up the CustomButton with ID roundedNavButton and pairs it with the root FrameLayout.
 * The single-argument inflate uses no parent and does not attach.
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

public final class RoundedNavButtonBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomButton roundedNavButton;

  private RoundedNavButtonBinding(@NonNull FrameLayout rootView,
      @NonNull CustomButton roundedNavButton) {
    this.rootView = rootView;
    this.roundedNavButton = roundedNavButton;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoundedNavButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoundedNavButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so a parent only provides layout params. Adding is left to
    // attachToParent, and with that flag set a null parent makes addView fail.
    View root = inflater.inflate(R.layout.rounded_nav_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoundedNavButtonBinding bind(@NonNull View rootView) {
    int id;
    // If the button is not found, the break exits this block, and the lines after it throw with
    // the ID's resource name.
    missingId: {
      id = R.id.roundedNavButton;
      CustomButton roundedNavButton = (CustomButton) ViewBindings.findChildViewById(rootView, id);
      if (roundedNavButton == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new RoundedNavButtonBinding((FrameLayout) rootView, roundedNavButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
