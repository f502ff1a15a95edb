/*
 * Dispatcher that never dispatches. isDispatchNeeded is always false, so blocks run in the calling
 * thread, and a direct dispatch call throws because only yield is expected to reach it.
 */
package scheduling;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class UnconfinedDispatcher extends CoroutineDispatcher {

    public static final UnconfinedDispatcher instance = new UnconfinedDispatcher();

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return false;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        throw new UnsupportedOperationException("Dispatchers.Unconfined.dispatch function can only be used by the yield function.");
    }
}
