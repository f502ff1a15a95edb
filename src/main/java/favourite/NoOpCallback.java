/*
 * Shared zero-argument callback that does nothing and returns Unit, for places that need a
 * callback but no action.
 */
package favourite;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class NoOpCallback extends Lambda implements Function0 {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    public NoOpCallback() {
        super(0);
    }

    @Override
    final public Object invoke() {
        return Unit.INSTANCE;
    }
}
