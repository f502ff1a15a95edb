package favourite;

import app.menu.MenuAction;
import app.functions.SegmentFactory;
import app.lang.Unit;
import app.runtime.Checks;
import app.runtime.Lambda;

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FavouriteFileEntity;
import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;
import pdf.pdfreader.pdfviewer.forandroid.presentation.favourite.FavouriteFragment;

/**
 * Handles a choice from a favourite item's menu: 0 open, 1 share, 2 feedback email, 3 file info;
 * any other choice does nothing.
 */
public final class FavouriteItemActions extends Lambda implements SegmentFactory {
    public final FavouriteFragment fragment;
    public final FavouriteFileEntity entity;

    @Override
    public final Object invoke(Object choice, Object dialog) {
        int intValue = ((Number) choice).intValue();
        Checks.checkNotNullParameter((MenuAction) dialog, "<anonymous parameter 1>");
        switch (intValue) {
            case 0:
                FavouriteFragment.openFile(this.fragment, this.entity);
                return Unit.INSTANCE;

            case 1:
                FavouriteFragment favouriteFragment = this.fragment;
                // String.valueOf turns a null URI into the text "null" rather than throwing.
                favouriteFragment.shareDocument(favouriteFragment.requireActivity(), String.valueOf(entity.getUri()));
                return Unit.INSTANCE;
            case 2:
                this.fragment.sendFeedbackEmail(String.valueOf(entity.getUri()));
                return Unit.INSTANCE;
            case 3:
                long id = entity.getId();
                String path = entity.getPath();
                // File info needs a path, so a favourite with no path fails here.
                Checks.checkNotNull(path);
                // Copies the favourite's fields into a FileEntity for the info dialog.
                FileEntity fileEntity = new FileEntity(id, path, entity.getUri(), entity.getName(), entity.getDateTime(), entity.getMimeType(), entity.getSize(), entity.getBookmarked());
                fragment.showFileInfo(fileEntity);
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }

    public FavouriteItemActions(FavouriteFragment fragment, FavouriteFileEntity entity) {
        // Arity 2: menu choice and dialog.
        super(2);
        this.fragment = fragment;
        this.entity = entity;
    }
}
