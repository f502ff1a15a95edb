/*
 * Supplies one shared zero-argument function that does nothing and returns Unit, for callers that
 * require an action.
 */
package app.docx;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpAction extends kotlin.jvm.internal.Lambda implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
