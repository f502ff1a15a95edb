package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** kotlinx.coroutines.BuildersKt under the name the decompiled handlers call: launch with its default arguments. */
public final class Builders {
    private Builders() {}

    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        // mask 2: the start argument was left at its default
        return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block);
    }
}
