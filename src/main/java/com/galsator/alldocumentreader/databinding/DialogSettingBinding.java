/*
 * Binds the dialog_setting layout, a LinearLayout root holding a plain View under
 * status_bar_height, a Toolbar and a title TextView. inflate builds the view tree and passes it to
 * bind, which finds the three children by id and throws NullPointerException naming the first one
 * absent. The root itself is exposed as toolbarBackground as well as through getRoot.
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
import androidx.appcompat.widget.Toolbar;

import com.galsator.alldocumentreader.R;

public final class DialogSettingBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is typed as plain View, so bind applies no cast and accepts any view class under
   * this id.
   */
  @NonNull
  public final View statusBarHeight;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView toolBarTitle;

  @NonNull
  public final LinearLayout toolbarBackground;

  private DialogSettingBinding(@NonNull LinearLayout rootView, @NonNull View statusBarHeight,
      @NonNull Toolbar toolBar, @NonNull TextView toolBarTitle,
      @NonNull LinearLayout toolbarBackground) {
    this.rootView = rootView;
    this.statusBarHeight = statusBarHeight;
    this.toolBar = toolBar;
    this.toolBarTitle = toolBarTitle;
    this.toolbarBackground = toolbarBackground;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so attaching is done explicitly below and only when
    // attachToParent is set.
    View root = inflater.inflate(R.layout.dialog_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.status_bar_height;
      View statusBarHeight = ViewBindings.findChildViewById(rootView, id);
      if (statusBarHeight == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.toolBarTitle;
      TextView toolBarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolBarTitle == null) {
        break missingId;
      }

      // toolbarBackground is rootView itself, cast rather than searched for, and it holds the same
      // object as the private rootView.
      LinearLayout toolbarBackground = (LinearLayout) rootView;

      return new DialogSettingBinding((LinearLayout) rootView, statusBarHeight, toolBar,
          toolBarTitle, toolbarBackground);
    }
    // id still holds the lookup that failed; for example, if the Toolbar is found but its title is
    // not, id is R.id.toolBarTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
