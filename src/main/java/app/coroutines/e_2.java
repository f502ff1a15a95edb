/*
 * Gives Java callers runBlocking through the static method b. The empty context makes runBlocking
 * run its own event loop on the calling thread, which stays blocked until the block completes and
 * then receives its result.
 */
package app.coroutines;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * R8's renamed kotlinx.coroutines BuildersKt under the name the decompiled code calls:
 * b = runBlocking on a new event loop.
 */
public class e_2 {
    protected e_2() {}

    public static Object b(Function2 block) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException e) {
            // rethrown unchanged, as the Kotlin-compiled call does, without a checked declaration
            throw e_2.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E rethrow(Throwable e) throws E {
        throw (E) e;
    }
}
