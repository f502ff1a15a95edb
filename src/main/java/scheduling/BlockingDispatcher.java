/*
 * Dispatcher for blocking work. It sends every block to DefaultScheduler's scheduler tagged with
 * SchedulerDefaults.blockingContext, so blocking work and Dispatchers.Default share one pool.
 */
package scheduling;

import kotlinx.coroutines.internal.LimitedDispatcherKt;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class BlockingDispatcher extends CoroutineDispatcher {

    public static final BlockingDispatcher instance = new BlockingDispatcher();

    @Override
    public final void dispatch(CoroutineContext context, Runnable block) {
        DefaultScheduler.instance.scheduler.dispatch(block, SchedulerDefaults.blockingContext, false);
    }

    @Override
    public final void dispatchYield(CoroutineContext context, Runnable block) {
        // Same hand-off as dispatch, but the last argument is true where dispatch passes false.
        DefaultScheduler.instance.scheduler.dispatch(block, SchedulerDefaults.blockingContext, true);
    }

    @Override
    public final CoroutineDispatcher limitedParallelism(int parallelism) {
        LimitedDispatcherKt.checkParallelism(parallelism);
        // A limit at or above the maximum pool size restricts nothing, so this dispatcher is
        // returned. For example, with a maximum of 64, asking for 64 or 100 returns this, while
        // asking for 4 gets a limited view from the base class.
        if (parallelism >= SchedulerDefaults.maxPoolSize) return this;
        return super.limitedParallelism(parallelism);
    }


}
