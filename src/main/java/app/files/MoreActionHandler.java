/*
 * Reacts to a choice in a file's more-actions menu, acting on the file captured at construction.
 */
package app.files;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.menu.MenuAction;
import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;

public final class MoreActionHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final PdfFragment fragment;
    public final FileEntity fileEntity;

    public MoreActionHandler(PdfFragment pdfFragment, FileEntity fileEntity) {
        super(2);
        this.fragment = pdfFragment;
        this.fileEntity = fileEntity;
    }

    @Override
    public final Object invoke(Object position, Object item) {
        // Position 0 opens the PDF, 1 shares its URI text, 2 sends a feedback email with that URI
        // text, and 3 shows file info; any other position does nothing.
        int index = ((Number)position).intValue();
        // The menu item must be non-null but is otherwise ignored; only the position picks the
        // action.
        Intrinsics.checkNotNullParameter(((MenuAction)item), "<anonymous parameter 1>");
        if(index != 0) {
            if(index == 1) {
                PdfFragment fragment = this.fragment;
                fragment.shareDocument(fragment.requireActivity(), String.valueOf(this.fileEntity.getUri()));
            }
            else if(index == 2) {
                this.fragment.sendFeedbackEmail(String.valueOf(this.fileEntity.getUri()));
            }
            else if(index == 3) {
                this.fragment.showFileInfo(this.fileEntity);
            }
        }
        else {
            PdfFragment.openPdf(this.fragment, this.fileEntity);
        }

        return Unit.INSTANCE;
    }
}
