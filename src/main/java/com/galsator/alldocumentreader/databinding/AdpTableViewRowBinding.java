/*
 * Wraps one inflated adp_table_view_row layout in an object whose final fields point at its root
 * RelativeLayout, its row header container and its header TextView. Both inflate overloads create
 * the layout and pass it to bind, which looks up each child by id and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.galsator.alldocumentreader.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galsator.alldocumentreader.R;

public final class AdpTableViewRowBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final LinearLayout rowHeaderContainer;

  @NonNull
  public final TextView rowHeaderTextview;

  /**
   * Private, so instances come only from bind, and root and rootView receive the same
   * RelativeLayout.
   */
  private AdpTableViewRowBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout root,
      @NonNull LinearLayout rowHeaderContainer, @NonNull TextView rowHeaderTextview) {
    this.rootView = rootView;
    this.root = root;
    this.rowHeaderContainer = rowHeaderContainer;
    this.rowHeaderTextview = rowHeaderTextview;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdpTableViewRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdpTableViewRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters, but attaching is left to
    // the next step, so attachToParent set with a null parent fails at addView.
    View root = inflater.inflate(R.layout.adp_table_view_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdpTableViewRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is used as it is rather than searched for, and the cast throws ClassCastException
      // if rootView is not a RelativeLayout.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.row_header_container;
      LinearLayout rowHeaderContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rowHeaderContainer == null) {
        break missingId;
      }

      id = R.id.row_header_textview;
      TextView rowHeaderTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rowHeaderTextview == null) {
        break missingId;
      }

      return new AdpTableViewRowBinding((RelativeLayout) rootView, root, rowHeaderContainer,
          rowHeaderTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
