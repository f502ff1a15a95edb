/*
 * A deferred file open that FileClickHandler hands to the ad helper, so the file opens only when
 * that helper invokes it. Exceptions are printed and dropped, as on the direct-open path.
 */
package search;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;
import pdf.pdfreader.pdfviewer.forandroid.presentation.search.SearchFragment;

import kotlin.Unit;

public final class OpenFileAction extends Lambda implements Function0 {
    public final SearchFragment fragment;
    public final FileEntity entity;

    public OpenFileAction(SearchFragment searchFragment, FileEntity fileEntity) {
        super(0);
        this.fragment = searchFragment;
        this.entity = fileEntity;
    }

    @Override
    public final Object invoke() {
        try {
            SearchFragment.openFile(this.fragment, this.entity);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
