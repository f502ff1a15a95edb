/*
 * No-argument callback that keeps an XlsFragment and a FileEntity from construction and, when
 * invoked, opens that entity through XlsFragment.openXlsFile, returning Unit.
 */
package xls;

import kotlin.Unit;
import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;

public final class OpenFileAfterAdAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final XlsFragment fragment;
    public final FileEntity entity;

    /**
     * Both references are stored as given and nothing checks them for null here, so a null only
     * surfaces inside openXlsFile, where the catch below takes it as any other Exception.
     */
    public OpenFileAfterAdAction(XlsFragment fragment, FileEntity entity) {
        super(0);
        this.fragment = fragment;
        this.entity = entity;
    }

    @Override
    public final Object invoke() {
        // Opens the file; any exception is printed and swallowed so the callback still returns
        // normally.
        try {
            XlsFragment.openXlsFile(this.fragment, this.entity);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
