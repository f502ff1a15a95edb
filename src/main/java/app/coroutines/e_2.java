package app.coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * R8's renamed kotlinx.coroutines BuildersKt under the name the decompiled code calls:
 * a = launch with its default arguments (mask 2: default start), b = runBlocking on a new event loop.
 */
public class e_2 {
    protected e_2() {}

    public static Job a(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        // mask 2: the start argument was left at its default
        return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block);
    }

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
