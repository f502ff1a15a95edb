/*
 * Binds the document_activity layout, a RelativeLayout root with twenty child views exposed as
 * final fields: buttons, text views, layouts, a SeekBar, an EditText and a ViewAnimator. The two
 * inflate overloads create the layout and pass it to bind, which looks up each child by id in
 * alphabetical field order and casts it to its widget class. It throws NullPointerException naming
 * the first id it cannot find, so a binding that is returned has every field non-null.
 */
package com.galsator.alldocumentreader.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galsator.alldocumentreader.R;

public final class DocumentActivityBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * btnNext, btnPrev and btnPrint are bound as TextView, so the layout may place any TextView
   * subclass under those ids.
   */
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final TextView btnPrev;

  @NonNull
  public final TextView btnPrint;

  @NonNull
  public final TextView docNameText;

  @NonNull
  public final ImageButton imgeBack;

  @NonNull
  public final ImageButton linkButton;

  @NonNull
  public final RelativeLayout lowerButtons;

  @NonNull
  public final LinearLayout mainBar;

  @NonNull
  public final LinearLayout nextPreviousView;

  @NonNull
  public final ImageButton outlineButton;

  @NonNull
  public final TextView pageNumber;

  /**
   * Only pageSlider is typed SeekBar, only searchText EditText and only switcher ViewAnimator, so
   * those ids must carry views of those classes or their subclasses.
   */
  @NonNull
  public final SeekBar pageSlider;

  @NonNull
  public final ImageButton searchBack;

  @NonNull
  public final LinearLayout searchBar;

  @NonNull
  public final ImageButton searchButton;

  @NonNull
  public final ImageButton searchClose;

  @NonNull
  public final ImageButton searchForward;

  @NonNull
  public final EditText searchText;

  @NonNull
  public final ViewAnimator switcher;

  @NonNull
  public final ImageButton viewMode;

  /**
   * This constructor is private; the twenty views arrive in the same order bind finds them, and
   * the constructor only stores them.
   */
  private DocumentActivityBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnNext,
      @NonNull TextView btnPrev, @NonNull TextView btnPrint, @NonNull TextView docNameText,
      @NonNull ImageButton imgeBack, @NonNull ImageButton linkButton,
      @NonNull RelativeLayout lowerButtons, @NonNull LinearLayout mainBar,
      @NonNull LinearLayout nextPreviousView, @NonNull ImageButton outlineButton,
      @NonNull TextView pageNumber, @NonNull SeekBar pageSlider, @NonNull ImageButton searchBack,
      @NonNull LinearLayout searchBar, @NonNull ImageButton searchButton,
      @NonNull ImageButton searchClose, @NonNull ImageButton searchForward,
      @NonNull EditText searchText, @NonNull ViewAnimator switcher,
      @NonNull ImageButton viewMode) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPrev = btnPrev;
    this.btnPrint = btnPrint;
    this.docNameText = docNameText;
    this.imgeBack = imgeBack;
    this.linkButton = linkButton;
    this.lowerButtons = lowerButtons;
    this.mainBar = mainBar;
    this.nextPreviousView = nextPreviousView;
    this.outlineButton = outlineButton;
    this.pageNumber = pageNumber;
    this.pageSlider = pageSlider;
    this.searchBack = searchBack;
    this.searchBar = searchBar;
    this.searchButton = searchButton;
    this.searchClose = searchClose;
    this.searchForward = searchForward;
    this.searchText = searchText;
    this.switcher = switcher;
    this.viewMode = viewMode;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the inflated root gets no layout parameters from a container and is never
   * attached.
   */
  @NonNull
  public static DocumentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it shapes the layout parameters, and the view is attached by addView
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.document_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentActivityBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup break to the same error path below, with id left
    // at the view that failed.
    missingId: {
      id = R.id.btnNext;
      // Casting a null result still gives null, so the check below catches a missing view, while a
      // present view of another class throws ClassCastException here instead.
      TextView btnNext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPrev;
      TextView btnPrev = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnPrev == null) {
        break missingId;
      }

      id = R.id.btnPrint;
      TextView btnPrint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnPrint == null) {
        break missingId;
      }

      id = R.id.docNameText;
      TextView docNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (docNameText == null) {
        break missingId;
      }

      id = R.id.imgeBack;
      ImageButton imgeBack = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (imgeBack == null) {
        break missingId;
      }

      id = R.id.linkButton;
      ImageButton linkButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (linkButton == null) {
        break missingId;
      }

      id = R.id.lowerButtons;
      // lowerButtons is looked up as a RelativeLayout, the same class as the root, but it is a
      // child found by its own id rather than the root itself.
      RelativeLayout lowerButtons = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (lowerButtons == null) {
        break missingId;
      }

      id = R.id.mainBar;
      LinearLayout mainBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainBar == null) {
        break missingId;
      }

      id = R.id.nextPreviousView;
      LinearLayout nextPreviousView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (nextPreviousView == null) {
        break missingId;
      }

      id = R.id.outlineButton;
      ImageButton outlineButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (outlineButton == null) {
        break missingId;
      }

      id = R.id.pageNumber;
      TextView pageNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pageNumber == null) {
        break missingId;
      }

      id = R.id.pageSlider;
      SeekBar pageSlider = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (pageSlider == null) {
        break missingId;
      }

      id = R.id.searchBack;
      ImageButton searchBack = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (searchBack == null) {
        break missingId;
      }

      id = R.id.searchBar;
      LinearLayout searchBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.searchButton;
      ImageButton searchButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.searchClose;
      ImageButton searchClose = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (searchClose == null) {
        break missingId;
      }

      id = R.id.searchForward;
      ImageButton searchForward = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (searchForward == null) {
        break missingId;
      }

      id = R.id.searchText;
      // Nothing about the views' state is checked here; bind only confirms that each one exists
      // and has the expected class.
      EditText searchText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.switcher;
      // switcher is found like the buttons even though it is a container, and none of its own
      // children get fields in this binding.
      ViewAnimator switcher = (ViewAnimator) ViewBindings.findChildViewById(rootView, id);
      if (switcher == null) {
        break missingId;
      }

      id = R.id.viewMode;
      ImageButton viewMode = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (viewMode == null) {
        break missingId;
      }

      // This is reached only after all twenty lookups succeed, and the root cast throws
      // ClassCastException if rootView is not a RelativeLayout.
      return new DocumentActivityBinding((RelativeLayout) rootView, btnNext, btnPrev, btnPrint,
          docNameText, imgeBack, linkButton, lowerButtons, mainBar, nextPreviousView, outlineButton,
          pageNumber, pageSlider, searchBack, searchBar, searchButton, searchClose, searchForward,
          searchText, switcher, viewMode);
    }
    // For example, a layout with every view but viewMode passes nineteen checks and then reports
    // the resource name of R.id.viewMode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
