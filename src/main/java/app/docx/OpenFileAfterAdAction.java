/*
 * Zero-argument callback bound to one fragment and one file. When run, it passes both to
 * DocxFragment.openDocx and returns Unit.
 */
package app.docx;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;

public final class OpenFileAfterAdAction extends kotlin.jvm.internal.Lambda implements Function0 {
    public final DocxFragment fragment;
    public final FileEntity file;

    /**
     * Both values are captured when the action is built, so the file opened is the one chosen
     * then, even if the list changes before the action runs.
     */
    public OpenFileAfterAdAction(DocxFragment docxFragment, FileEntity fileEntity) {
        super(0);
        this.fragment = docxFragment;
        this.file = fileEntity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // This opens the file rather than deleting it. Exceptions from opening are printed and
        // swallowed, so the call always returns normally.
        try {
            DocxFragment.openDocx(this.fragment, this.file);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
