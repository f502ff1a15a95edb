/*
 * A one-argument callback that only checks its FileEntity argument and returns Unit. A null
 * argument throws from the non-null check, and an argument of another type fails the cast with
 * ClassCastException; it is shared as one INSTANCE.
 */
package search;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;

import kotlin.Unit;

public final class EmptyEntityHandler extends Lambda implements Function1 {
    public static final EmptyEntityHandler INSTANCE = new EmptyEntityHandler();

    public EmptyEntityHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((FileEntity) obj, "it");
        return Unit.INSTANCE;
    }
}
