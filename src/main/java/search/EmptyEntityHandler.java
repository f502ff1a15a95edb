package search;

import app.runtime.Checks;
import app.runtime.LambdaBase;

import functions.UnaryCallback;

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;

import results.EmptyResult;

/**
 * Shared no-op callback for file items; it only checks that the entity is non-null.
 */
public final class EmptyEntityHandler extends LambdaBase implements UnaryCallback {
    public static final EmptyEntityHandler INSTANCE = new EmptyEntityHandler();

    public EmptyEntityHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Checks.checkNotNullParameter((FileEntity) obj, "it");
        return EmptyResult.INSTANCE;
    }
}
