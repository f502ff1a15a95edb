/*
 * Kotlin zero-argument function object for places that need a callback but where nothing should
 * happen, such as the last argument of showMoreInfoDialog.
 */
package xls;

import kotlin.Unit;

/**
 * Shared no-op callback; invoke only returns Unit.INSTANCE.
 */
public final class EmptyAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final EmptyAction INSTANCE = new EmptyAction();

    public EmptyAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
