package textfiles;

import runtime.LambdaBase;

import lang.Unit;
import functions.Function0;

/**
 * A no-op callback with no state, so one shared instance is reused.
 */
public final class EmptyCallback extends LambdaBase implements Function0 {
    public static final EmptyCallback INSTANCE = new EmptyCallback();

    public EmptyCallback() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
