/*
 * Callback that ItemOpenCallback hands to the ad helper's showAd; when invoked, it opens its file
 * with TextFilesFragment.openTextFile.
 */
package textfiles;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;
import kotlin.jvm.functions.Function0;

public final class OpenFileAfterAdCallback extends Lambda implements Function0 {
    public final TextFilesFragment fragment;

    public final FileEntity entity;

    public OpenFileAfterAdCallback(TextFilesFragment fragment, FileEntity fileEntity) {
        super(0);
        this.fragment = fragment;
        this.entity = fileEntity;
    }

    @Override
    public final Object invoke() {
        // Any exception from opening is printed and swallowed, so whoever invokes this callback
        // always gets Unit back.
        try {
            TextFilesFragment.openTextFile(this.fragment, this.entity);
        } catch (Exception exc) {
            exc.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
