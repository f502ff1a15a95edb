package search;

import app.runtime.Checks;
import app.runtime.LambdaBase;

import functions.SegmentFactory;

import app.menu.MenuAction;

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;
import pdf.pdfreader.pdfviewer.forandroid.presentation.search.SearchFragment;

import results.EmptyResult;

/**
 * Runs the menu option chosen for one file. The index picks the action, and the option item is
 * only null-checked.
 */
public final class FileActionHandler extends LambdaBase implements SegmentFactory {
    public final SearchFragment fragment;
    public final FileEntity entity;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        Checks.checkNotNullParameter((MenuAction) obj2, "<anonymous parameter 1>");
        // 0 opens, 1 shares, 2 sends feedback with the file's URI, 3 shows file info; any other
        // index does nothing.
        if (intValue != 0) {
            if (intValue != 1) {
                if (intValue == 2) {
                    // String.valueOf turns a null URI into the text "null" instead of failing.
                    this.fragment.sendFeedbackEmail(String.valueOf(this.entity.getUri()));
                } else if (intValue == 3) {
                    this.fragment.showFileInfo(this.entity);
                }
            } else {
                SearchFragment searchFragment = this.fragment;
                searchFragment.shareDocument(searchFragment.requireContext(), String.valueOf(this.entity.getUri()));
            }
        } else {
            SearchFragment.openFile(this.fragment, this.entity);
        }
        return EmptyResult.INSTANCE;
    }

    public FileActionHandler(SearchFragment searchFragment, FileEntity fileEntity) {
        super(2);
        this.fragment = searchFragment;
        this.entity = fileEntity;
    }
}
