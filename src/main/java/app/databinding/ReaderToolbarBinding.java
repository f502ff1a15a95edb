/*
 * Binds the reader toolbar include from its root. bind looks up the back, title and more views in
 * turn and throws on the first one missing; otherwise it uses the root as both rootView and
 * toolbar.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import pdf.pdfreader.pdfviewer.forandroid.R;

/**
 * Binding of R.layout.reader_toolbar, the PDF reader's toolbar include: back, title and tools.
 */
public final class ReaderToolbarBinding {
    public final RelativeLayout rootView;

    public final RelativeLayout toolbar;

    public final ImageView readerBackBtn;

    public final TextView readerTitle;

    public final ImageView readerMoreBtn;

    public ReaderToolbarBinding(RelativeLayout rootView, RelativeLayout toolbar, ImageView readerBackBtn,
                                TextView readerTitle, ImageView readerMoreBtn) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.readerBackBtn = readerBackBtn;
        this.readerTitle = readerTitle;
        this.readerMoreBtn = readerMoreBtn;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * rootView must be the include's RelativeLayout itself, since the same object fills both
     * rootView and toolbar.
     */
    public static ReaderToolbarBinding bind(View rootView) {
        // id tracks the lookup in progress, so the final exception names the first view not found.
        // For example, a missing readerTitle stops the chain there, and readerMoreBtn is never
        // looked up.
        int id = R.id.readerBackBtn;
        ImageView readerBackBtn = rootView.findViewById(id);
        if (readerBackBtn != null) {
            id = R.id.readerTitle;
            TextView readerTitle = rootView.findViewById(id);
            if (readerTitle != null) {
                id = R.id.readerMoreBtn;
                ImageView readerMoreBtn = rootView.findViewById(id);
                if (readerMoreBtn != null) {
                    // The cast runs only after all three views were found, so a root of another
                    // type fails with ClassCastException instead of the missing-view message.
                    RelativeLayout toolbar = (RelativeLayout) rootView;
                    return new ReaderToolbarBinding(toolbar, toolbar, readerBackBtn, readerTitle, readerMoreBtn);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
