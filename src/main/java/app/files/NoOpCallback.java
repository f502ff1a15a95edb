/*
 * Shared callback that does nothing and returns Unit, passed where a zero-argument function is
 * required.
 */
package app.files;

import kotlin.Unit;

public final class NoOpCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    public NoOpCallback() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
