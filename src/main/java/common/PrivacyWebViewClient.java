/*
 * Keeps a fragment reference so the WebView's page-finished callback can reach that fragment's
 * progress bar.
 */
package common;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import pdf.pdfreader.pdfviewer.forandroid.presentation.settings.PrivacyWebViewFragment;

/** Web client of the privacy page: hides the progress bar once the page has loaded. */
public final class PrivacyWebViewClient extends WebViewClient {
    public final PrivacyWebViewFragment fragment;

    public PrivacyWebViewClient(PrivacyWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // WebView also calls onPageFinished for pages that failed to load, so the bar hides on
        // errors too; a repeat call just sets GONE again.
        fragment.progressBar.setVisibility(View.GONE);
    }
}
