package textfiles;

import app.runtime.Checks;
import runtime.LambdaBase;

import lang.Unit;
import app.menu.MenuAction;
import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;
import functions.Function2;

/**
 * Runs the choice picked in the more-info dialog for one entity.
 */
public final class MoreInfoActionCallback extends LambdaBase implements Function2 {
    public final TextFilesFragment fragment;

    public final FileEntity entity;

    public MoreInfoActionCallback(TextFilesFragment fragment, FileEntity fileEntity) {
        super(2);
        this.fragment = fragment;
        this.entity = fileEntity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        Checks.checkNotNullParameter((MenuAction) obj2, "<anonymous parameter 1>");
        // The values run 0 open, 1 share, 2 feedback mail, 3 file info, and any other value does
        // nothing.
        if (intValue != 0) {
            if (intValue != 1) {
                if (intValue != 2) {
                    if (intValue == 3) {
                        this.fragment.showFileInfo(this.entity);
                    }
                } else {
                    // String.valueOf turns a null uri into the text "null" instead of throwing.
                    this.fragment.sendFeedbackEmail(String.valueOf(this.entity.getUri()));
                }
            } else {
                TextFilesFragment fragment2 = this.fragment;
                fragment2.shareDocument(fragment2.requireActivity(), String.valueOf(this.entity.getUri()));
            }
        } else {
            TextFilesFragment.openTextFile(this.fragment, this.entity);
        }
        return Unit.INSTANCE;
    }
}
