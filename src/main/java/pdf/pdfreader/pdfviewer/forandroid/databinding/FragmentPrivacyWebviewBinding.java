/*
 * Gives typed access to the privacy web page layout. inflate() builds the layout without attaching
 * it, adds it to the parent only when asked, and passes it to bind(). bind() finds the toolbar
 * include, the progress bar and the web view under the root, wraps the toolbar in its own binding,
 * and casts the root to FrameLayout, so the layout's root has to be a FrameLayout.
 */
package pdf.pdfreader.pdfviewer.forandroid.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;


import app.databinding.ToolbarBinding;

import pdf.pdfreader.pdfviewer.forandroid.R;

/** View binding of R.layout.fragment_privacy_webview: toolbar include, progress bar, web view. */
public final class FragmentPrivacyWebviewBinding {
    public final FrameLayout rootView;

    public final ToolbarBinding homeToolbarView;

    public final ProgressBar progressBar;

    public final WebView webView;

    public FragmentPrivacyWebviewBinding(FrameLayout rootView, ToolbarBinding homeToolbarView, ProgressBar progressBar,
            WebView webView) {
        this.rootView = rootView;
        this.homeToolbarView = homeToolbarView;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentPrivacyWebviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater returning the layout's root rather than the parent,
        // which bind() relies on for its cast.
        View root = inflater.inflate(R.layout.fragment_privacy_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentPrivacyWebviewBinding bind(View rootView) {
        int id = R.id.home_toolbar_view;
        View homeToolbarView = ViewBindings.findChildViewById(rootView, id);
        if (homeToolbarView != null) {
            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar != null) {
                id = R.id.webView;
                WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
                if (webView != null) {
                    return new FragmentPrivacyWebviewBinding((FrameLayout) rootView, ToolbarBinding.bind(homeToolbarView),
                            progressBar, webView);
                }
            }
        }
        // Reached when any of the three lookups returns null; id still holds the id of the first
        // one missing, so the message names that view.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
