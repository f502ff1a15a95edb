/*
 * Wraps the dialog_select_single_choice layout, whose root is a single CheckedTextView exposed
 * both through getRoot and as text1; bind does no child lookups.
 */
package com.galsator.alldocumentreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galsator.alldocumentreader.R;

public final class DialogSelectSingleChoiceBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView text1;

  private DialogSelectSingleChoiceBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectSingleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectSingleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and attaching happens through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_single_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectSingleChoiceBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only guard on the input, and it
    // throws with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text1 is the root itself, so both fields hold the same object.
    CheckedTextView text1 = (CheckedTextView) rootView;

    return new DialogSelectSingleChoiceBinding((CheckedTextView) rootView, text1);
  }
}
