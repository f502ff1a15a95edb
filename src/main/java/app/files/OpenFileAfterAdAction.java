/*
 * Captures the fragment and the file when built. When invoked, it passes them to
 * PdfFragment.openPdf and returns Unit whatever happens.
 */
package app.files;

import kotlin.Unit;
import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;

/**
 * Opens the file once the ad finishes. OnFileItemClick hands it to showAd.
 */
public final class OpenFileAfterAdAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final PdfFragment fragment;
    public final FileEntity fileEntity;

    public OpenFileAfterAdAction(PdfFragment pdfFragment, FileEntity fileEntity) {
        super(0);
        this.fragment = pdfFragment;
        this.fileEntity = fileEntity;
    }

    @Override
    public final Object invoke() {
        // An Exception from openPdf is printed and does not escape the ad callback.
        try {
            // Only Exception is caught; an Error thrown while opening still propagates to the
            // caller.
            PdfFragment.openPdf(this.fragment, this.fileEntity);
        }
        catch(Exception e) {
            e.printStackTrace();
        }

        return Unit.INSTANCE;
    }
}
