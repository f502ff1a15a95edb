/*
 * Plain holder of the language screen's views. The constructor stores each reference as given, and
 * getRoot returns the root FrameLayout, the view to hand back as the screen's content.
 */
package app.viewbinding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ToolbarBinding;

/** View binding of R.layout.fragment_language (LanguageFragment finds and binds the views). */
public final class FragmentLanguageBinding {
    public final FrameLayout rootView;

    /**
     * A nested binding for the included toolbar layout, not a view itself.
     */
    public final ToolbarBinding homeToolbarView;

    public final AppCompatButton lagButton;

    public final RecyclerView rvLangRecyclerview;

    public FragmentLanguageBinding(FrameLayout rootView, ToolbarBinding homeToolbarView, AppCompatButton lagButton,
                                   RecyclerView rvLangRecyclerview) {
        this.rootView = rootView;
        this.homeToolbarView = homeToolbarView;
        this.lagButton = lagButton;
        this.rvLangRecyclerview = rvLangRecyclerview;
    }

    public FrameLayout getRoot() {
        return rootView;
    }
}
