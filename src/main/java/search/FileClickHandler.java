/*
 * Handles a tap on a file row in SearchFragment, opening the file either directly or after an ad,
 * depending on the fragment's resumeCount.
 */
package search;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;
import pdf.pdfreader.pdfviewer.forandroid.presentation.search.SearchFragment;

import kotlin.Unit;

public final class FileClickHandler extends Lambda implements Function1 {
    public final SearchFragment fragment;

    public FileClickHandler(SearchFragment searchFragment) {
        super(1);
        this.fragment = searchFragment;
    }

    @Override
    public final Object invoke(Object value) {
        FileEntity fileEntity = (FileEntity) value;
        Intrinsics.checkNotNullParameter(fileEntity, "item");
        // On every non-zero multiple of three an ad is shown before the file opens.
        if (this.fragment.resumeCount % 3 != 0 || this.fragment.resumeCount == 0) {
            // For example, a resumeCount of 0, 1, 2 or 4 opens the file straight away, while 3 or
            // 6 goes through showAd with an OpenFileAction. Exceptions thrown while opening are
            // printed and swallowed, so a failed open does not propagate out of the click.
            try {
                SearchFragment.openFile(this.fragment, fileEntity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            this.fragment.getAdHelper().showAd(new OpenFileAction(this.fragment, fileEntity));
        }
        return Unit.INSTANCE;
    }
}
