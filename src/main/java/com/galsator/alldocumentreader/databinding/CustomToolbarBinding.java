/*
 * Binds the views of the custom_toolbar layout: the root LinearLayout (held both as the private
 * rootView and as toolbarView), a custom view container, title and description text, and four
 * navigation buttons that each come back as their own nested binding. inflate creates the layout
 * and hands it to bind, which fetches every child by id in a fixed order. It throws
 * NullPointerException naming the first id missing, so a returned binding has every field set.
 */
package com.galsator.alldocumentreader.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galsator.alldocumentreader.R;
import com.galsator.alldocumentreader.manageui.CustomFontTextView;

public final class CustomToolbarBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * These hold nested bindings for the button views, three RoundedNavButtonBinding and one
   * RectangleNavButtonBinding, each built in bind from the view found under its id.
   */
  @NonNull
  public final RoundedNavButtonBinding backNav;

  @NonNull
  public final LinearLayout customView;

  @NonNull
  public final CustomFontTextView desc;

  @NonNull
  public final RoundedNavButtonBinding optionalNav;

  @NonNull
  public final RoundedNavButtonBinding optionalNav2;

  @NonNull
  public final RectangleNavButtonBinding optionalNav3;

  @NonNull
  public final CustomFontTextView title;

  @NonNull
  public final LinearLayout toolbarView;

  private CustomToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedNavButtonBinding backNav, @NonNull LinearLayout customView,
      @NonNull CustomFontTextView desc, @NonNull RoundedNavButtonBinding optionalNav,
      @NonNull RoundedNavButtonBinding optionalNav2,
      @NonNull RectangleNavButtonBinding optionalNav3, @NonNull CustomFontTextView title,
      @NonNull LinearLayout toolbarView) {
    this.rootView = rootView;
    this.backNav = backNav;
    this.customView = customView;
    this.desc = desc;
    this.optionalNav = optionalNav;
    this.optionalNav2 = optionalNav2;
    this.optionalNav3 = optionalNav3;
    this.title = title;
    this.toolbarView = toolbarView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater does not attach the view, though the parent still supplies layout
    // parameters; the attach is done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so when the block is left early, id names the view
    // that was not found; a layout without desc, for instance, breaks out with id equal to
    // R.id.desc, and the message carries that resource's name.
    missingId: {
      id = R.id.backNav;
      View backNav = ViewBindings.findChildViewById(rootView, id);
      if (backNav == null) {
        break missingId;
      }
      // The raw view found under backNav is passed on, and the field keeps the binding built from
      // it rather than the view.
      RoundedNavButtonBinding binding_backNav = RoundedNavButtonBinding.bind(backNav);

      id = R.id.customView;
      LinearLayout customView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (customView == null) {
        break missingId;
      }

      id = R.id.desc;
      CustomFontTextView desc = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.optionalNav;
      View optionalNav = ViewBindings.findChildViewById(rootView, id);
      if (optionalNav == null) {
        break missingId;
      }
      RoundedNavButtonBinding binding_optionalNav = RoundedNavButtonBinding.bind(optionalNav);

      id = R.id.optionalNav2;
      View optionalNav2 = ViewBindings.findChildViewById(rootView, id);
      if (optionalNav2 == null) {
        break missingId;
      }
      RoundedNavButtonBinding binding_optionalNav2 = RoundedNavButtonBinding.bind(optionalNav2);

      id = R.id.optionalNav3;
      View optionalNav3 = ViewBindings.findChildViewById(rootView, id);
      if (optionalNav3 == null) {
        break missingId;
      }
      RectangleNavButtonBinding binding_optionalNav3 = RectangleNavButtonBinding.bind(optionalNav3);

      id = R.id.title;
      CustomFontTextView title = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // toolbarView is the root view itself, so it is cast rather than searched for among the
      // children.
      LinearLayout toolbarView = (LinearLayout) rootView;

      return new CustomToolbarBinding((LinearLayout) rootView, binding_backNav, customView, desc,
          binding_optionalNav, binding_optionalNav2, binding_optionalNav3, title, toolbarView);
    }
    // This is reached only through a break, and getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
