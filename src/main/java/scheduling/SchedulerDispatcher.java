/*
 * Executor-backed coroutine dispatcher that owns one Scheduler built from the given pool sizes,
 * keep-alive time and name. Both dispatch and dispatchYield hand blocks to it with the
 * non-blocking context and differ only in the final flag.
 */
package scheduling;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;

import java.util.concurrent.Executor;

public class SchedulerDispatcher extends ExecutorCoroutineDispatcher {

    public Scheduler scheduler;

    public SchedulerDispatcher(int corePoolSize, int maxPoolSize, long idleWorkerKeepAliveNs, String schedulerName) {
        scheduler = new Scheduler(
                corePoolSize,
                maxPoolSize,
                idleWorkerKeepAliveNs,
                schedulerName
        );
    }

    @Override
    public final void dispatch(CoroutineContext context, Runnable block) {
        scheduler.dispatch(block, SchedulerDefaults.nonBlockingContext, false);
    }

    @Override
    public final void dispatchYield(CoroutineContext context, Runnable block) {
        scheduler.dispatch(block, SchedulerDefaults.nonBlockingContext, true);
    }

    @Override
    public Executor getExecutor() {
        // Returns the scheduler's delegate as this dispatcher's Executor; close shuts that same
        // delegate down.
        return scheduler.delegate;
    }

    @Override
    public void close() {
        scheduler.delegate.close();
    }
}
