/*
 * A do-nothing function object that returns Unit; its shared INSTANCE is the callback
 * MoreInfoClickCallback passes to showMoreInfoDialog after the action callback.
 */
package textfiles;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyCallback extends Lambda implements Function0 {
    public static final EmptyCallback INSTANCE = new EmptyCallback();

    public EmptyCallback() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
