/*
 * Holds the views of the dialog_csv_menu layout: four LinearLayoutCompat rows and two
 * AppCompatTextView labels inside a ConstraintLayout root. Callers either use inflate, which
 * passes the new view to bind, or call bind on a view they already have. bind resolves all six
 * children by id and either returns a fully populated binding or throws NullPointerException
 * naming the first id not found.
 */
package com.galsator.alldocumentreader.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galsator.alldocumentreader.R;

public final class DialogCsvMenuBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llConvertToPdf;

  @NonNull
  public final LinearLayoutCompat llPrint;

  @NonNull
  public final LinearLayoutCompat llScrollToBottom;

  @NonNull
  public final LinearLayoutCompat llScrollToTop;

  @NonNull
  public final AppCompatTextView tvConvertToPdf;

  @NonNull
  public final AppCompatTextView tvScrollToTop;

  private DialogCsvMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llConvertToPdf, @NonNull LinearLayoutCompat llPrint,
      @NonNull LinearLayoutCompat llScrollToBottom, @NonNull LinearLayoutCompat llScrollToTop,
      @NonNull AppCompatTextView tvConvertToPdf, @NonNull AppCompatTextView tvScrollToTop) {
    this.rootView = rootView;
    this.llConvertToPdf = llConvertToPdf;
    this.llPrint = llPrint;
    this.llScrollToBottom = llScrollToBottom;
    this.llScrollToTop = llScrollToTop;
    this.tvConvertToPdf = tvConvertToPdf;
    this.tvScrollToTop = tvScrollToTop;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCsvMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCsvMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent shape the layout parameters without adding
    // the view; addView then attaches it when asked, and a null parent with attachToParent true
    // throws there.
    View root = inflater.inflate(R.layout.dialog_csv_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCsvMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in this order and stop at the first null, so only the earliest missing id
      // is reported even when several are absent.
      id = R.id.ll_convert_to_pdf;
      // A null result passes through the cast unchanged, so the check below still sees it, while a
      // view of another class throws ClassCastException instead.
      LinearLayoutCompat llConvertToPdf = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llConvertToPdf == null) {
        break missingId;
      }

      id = R.id.ll_print;
      LinearLayoutCompat llPrint = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llPrint == null) {
        break missingId;
      }

      id = R.id.ll_scroll_to_bottom;
      LinearLayoutCompat llScrollToBottom = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llScrollToBottom == null) {
        break missingId;
      }

      id = R.id.ll_scroll_to_top;
      LinearLayoutCompat llScrollToTop = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llScrollToTop == null) {
        break missingId;
      }

      id = R.id.tv_convert_to_pdf;
      AppCompatTextView tvConvertToPdf = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConvertToPdf == null) {
        break missingId;
      }

      id = R.id.tv_scroll_to_top;
      AppCompatTextView tvScrollToTop = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvScrollToTop == null) {
        break missingId;
      }

      // The root is cast only after every child was found, and a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new DialogCsvMenuBinding((ConstraintLayout) rootView, llConvertToPdf, llPrint,
          llScrollToBottom, llScrollToTop, tvConvertToPdf, tvScrollToTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
