/*
 * Zero-argument Kotlin function holding the fragment and file captured at construction, so the
 * file opened is the one chosen then, even if the list changes before it runs.
 */
package app.ppt.home;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;

/**
 * Ad-completion callback. It opens the file, and any exception is printed instead of thrown.
 */
public final class OpenFileAfterAdAction extends Lambda implements Function0 {
    public final PptFragment fragment;
    public final FileEntity entity;

    public OpenFileAfterAdAction(PptFragment fragment, FileEntity entity) {
        super(0);
        this.fragment = fragment;
        this.entity = entity;
    }

    @Override
    public final Object invoke() {
        // Catching Exception keeps an open failure from escaping into the caller; Errors still
        // propagate.
        try {
            PptFragment.openFile(this.fragment, this.entity);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
