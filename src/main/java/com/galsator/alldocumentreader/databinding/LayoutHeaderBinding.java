/*
 * Binds the layout_header layout: a RelativeLayout root, exposed again as headerLayout, with a
 * description LinearLayout, a CustomTextGradient title and a header text LinearLayout. inflate
 * creates the tree and passes it to bind, which takes the root directly and finds the other three
 * by id. bind throws NullPointerException naming the first id it cannot find.
 */
package com.galsator.alldocumentreader.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galsator.alldocumentreader.R;
import com.galsator.alldocumentreader.manageui.CustomTextGradient;

public final class LayoutHeaderBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout descLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  /**
   * This field is declared as the app's own CustomTextGradient class, so bind's cast requires that
   * class or a subclass under header_title_text.
   */
  @NonNull
  public final CustomTextGradient headerTitleText;

  @NonNull
  public final LinearLayout llHeaderTextParent;

  private LayoutHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout descLayout, @NonNull RelativeLayout headerLayout,
      @NonNull CustomTextGradient headerTitleText, @NonNull LinearLayout llHeaderTextParent) {
    this.rootView = rootView;
    this.descLayout = descLayout;
    this.headerLayout = headerLayout;
    this.headerTitleText = headerTitleText;
    this.llHeaderTextParent = llHeaderTextParent;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false plus the manual addView below means a null parent is fine unless
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.desc_layout;
      LinearLayout descLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (descLayout == null) {
        break missingId;
      }

      // The root is cast between the desc_layout and header_title_text lookups, so a root that is
      // not a RelativeLayout throws ClassCastException here, before header_title_text is searched.
      RelativeLayout headerLayout = (RelativeLayout) rootView;

      id = R.id.header_title_text;
      CustomTextGradient headerTitleText = (CustomTextGradient) ViewBindings.findChildViewById(rootView, id);
      if (headerTitleText == null) {
        break missingId;
      }

      id = R.id.llHeaderTextParent;
      LinearLayout llHeaderTextParent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llHeaderTextParent == null) {
        break missingId;
      }

      return new LayoutHeaderBinding((RelativeLayout) rootView, descLayout, headerLayout,
          headerTitleText, llHeaderTextParent);
    }
    // If, say, llHeaderTextParent is absent, id still holds R.id.llHeaderTextParent, and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
