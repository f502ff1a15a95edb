package app.ppt.home;

import app.menu.MenuAction;

import app.runtime.Checks;
import runtime.FunctionBase;
import lang.Unit;
import functions.SegmentFactory;

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;

/**
 * Actions for the file's more-info menu. Menu ids 0 to 3 open, share, send feedback and show info.
 * Any other id does nothing.
 */
public final class FileMenuActionHandler extends FunctionBase implements SegmentFactory {
    public final PptFragment fragment;
    public final FileEntity entity;

    public FileMenuActionHandler(PptFragment fragment, FileEntity entity) {
        super(2);
        this.fragment = fragment;
        this.entity = entity;
    }

    @Override
    public final Object invoke(Object menuItemId, Object dialog) {
        int itemId = ((Number) menuItemId).intValue();
        // The dialog is required to be non-null, but it is not used.
        Checks.checkNotNullParameter((MenuAction) dialog, "<anonymous parameter 1>");

        switch (itemId) {
            case 0:
                PptFragment.openFile(this.fragment, this.entity);
                break;
            case 1:
                this.fragment.shareDocument(this.fragment.requireActivity(), String.valueOf(this.entity.getUri()));
                break;
            case 2:
                this.fragment.sendFeedbackEmail(String.valueOf(this.entity.getUri()));
                break;
            case 3:
                this.fragment.showFileInfo(this.entity);
                break;
        }
        return Unit.INSTANCE;
    }
}
