/*
 * Bound to one DocxFragment and one FileEntity when the dialog is built, it turns the index of the
 * chosen option into a call on the fragment for that file. Open is a static call that takes the
 * fragment as an argument; share and feedback pass the file's URI as text.
 */
package app.docx;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.menu.MenuAction;

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;

// Runs the action picked by index in the more-options dialog
public final class MoreOptionsCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final DocxFragment fragment;
    public final FileEntity file;

    public MoreOptionsCallback(DocxFragment docxFragment, FileEntity fileEntity) {
        super(2);
        this.fragment = docxFragment;
        this.file = fileEntity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object index, Object action) {
        // The index arrives boxed and is unboxed through Number, so a non-numeric value fails with
        // ClassCastException.
        int position = ((Number) index).intValue();
        MenuAction option = (MenuAction) action;
        Intrinsics.checkNotNullParameter(option, "<anonymous parameter 1>");
        // Index 0 opens, 1 shares, 2 sends feedback mail and 3 shows the file info; any other index does
        // nothing. The second argument is only null-checked.
        if (position != 0) {
            if (position != 1) {
                if (position != 2) {
                    if (position == 3) {
                        this.fragment.showFileInfo(this.file);
                    }
                } else {
                    DocxFragment docxFragment = this.fragment;
                    FileEntity fileEntity = this.file;
                    // String.valueOf turns a null URI into the text "null" instead of throwing.
                    docxFragment.sendFeedbackEmail(String.valueOf(fileEntity.getUri()));
                }
            } else {
                DocxFragment docxFragment2 = this.fragment;
                DocxFragment docxFragment3 = this.fragment;
                // The URI is converted the same way as for feedback, so a null URI is shared as
                // "null".
                docxFragment2.shareDocument(docxFragment3.requireActivity(), String.valueOf(this.file.getUri()));
            }
        } else {
            // openDocx is static and takes the fragment explicitly.
            DocxFragment.openDocx(this.fragment, this.file);
        }
        return Unit.INSTANCE;
    }
}
