/*
 * Supplies one shared CoroutineScope whose getCoroutineContext returns EmptyCoroutineContext, so
 * the scope contributes no job, dispatcher or other context element.
 */
package app.coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * A scope whose coroutine context is the empty context.
 */
public final class EmptyCoroutineScope implements CoroutineScope {
    /**
     * Stateless, so the single instance can be used by any caller.
     */
    public static final EmptyCoroutineScope INSTANCE = new EmptyCoroutineScope();

    @Override
    public final CoroutineContext getCoroutineContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
