/*
 * Binds the PDF reader screen's views and will not build a binding if any is missing. inflate
 * creates the layout with no parent and passes it to bind. bind looks up eleven ids in a loop,
 * casts each result by its index and binds the toolbar include through ReaderToolbarBinding.bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import pdf.pdfreader.pdfviewer.forandroid.R;

/**
 * Binding of R.layout.activity_pdf_reader (PDFReaderActivity): page list, toolbar include, page
 * number, progress and the bottom bar with night mode, full screen, print and share.
 */
public final class PdfReaderBinding {
    public final RelativeLayout rootView;

    public final RecyclerView pdfView;

    public final ReaderToolbarBinding toolbarLayout;

    public final TextView pageNumberTxt;

    public final ProgressBar progressView;

    public final LinearLayout bottomBar;

    public final LinearLayout nightModeBtn;

    public final ImageView nightModeIcon;

    public final TextView nightModeLabel;

    public final LinearLayout fullScreenBtn;

    public final LinearLayout printBtn;

    public final LinearLayout shareBtn;

    public PdfReaderBinding(RelativeLayout rootView, RecyclerView pdfView, ReaderToolbarBinding toolbarLayout,
                            TextView pageNumberTxt, ProgressBar progressView, LinearLayout bottomBar,
                            LinearLayout nightModeBtn, ImageView nightModeIcon, TextView nightModeLabel,
                            LinearLayout fullScreenBtn, LinearLayout printBtn, LinearLayout shareBtn) {
        this.rootView = rootView;
        this.pdfView = pdfView;
        this.toolbarLayout = toolbarLayout;
        this.pageNumberTxt = pageNumberTxt;
        this.progressView = progressView;
        this.bottomBar = bottomBar;
        this.nightModeBtn = nightModeBtn;
        this.nightModeIcon = nightModeIcon;
        this.nightModeLabel = nightModeLabel;
        this.fullScreenBtn = fullScreenBtn;
        this.printBtn = printBtn;
        this.shareBtn = shareBtn;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static PdfReaderBinding inflate(LayoutInflater inflater) {
        // With a null parent and attach set to false, the root comes back unattached for the
        // caller to place, for example with setContentView.
        return bind(inflater.inflate(R.layout.activity_pdf_reader, null, false));
    }

    public static PdfReaderBinding bind(View rootView) {
        // The order here must match the constructor call below, which casts views[i] by position,
        // so inserting an id shifts every later cast. For example, views[1] is toolbarLayout and
        // goes to ReaderToolbarBinding.bind, and views[10] is shareBtn.
        int[] ids = {R.id.pdfView, R.id.toolbarLayout, R.id.pageNumberTxt, R.id.progressView, R.id.bottomBar,
                R.id.nightModeBtn, R.id.nightModeIcon, R.id.nightModeLabel, R.id.fullScreenBtn, R.id.printBtn,
                R.id.shareBtn};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // findViewById searches rootView's whole subtree, rootView included.
            views[i] = rootView.findViewById(ids[i]);
            // The loop stops at the first null, so the message names only the first missing id
            // even when several are absent.
            if (views[i] == null) {
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        // A view found under the right id but of another class fails here with ClassCastException,
        // not with the missing-view message.
        return new PdfReaderBinding((RelativeLayout) rootView, (RecyclerView) views[0],
                ReaderToolbarBinding.bind(views[1]), (TextView) views[2], (ProgressBar) views[3],
                (LinearLayout) views[4], (LinearLayout) views[5], (ImageView) views[6], (TextView) views[7],
                (LinearLayout) views[8], (LinearLayout) views[9], (LinearLayout) views[10]);
    }
}
