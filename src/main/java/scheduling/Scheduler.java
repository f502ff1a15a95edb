/*
 * Owns one CoroutineScheduler built from the four pool settings and forwards dispatch to it,
 * translating its own TaskContext into the library's. Only the task mode is read: 1 maps to the
 * blocking context, and every other value maps to the non-blocking one.
 */
package scheduling;

import kotlinx.coroutines.scheduling.CoroutineScheduler;
import kotlinx.coroutines.scheduling.TasksKt;

/**
 * The coroutine scheduler under the name the dispatchers here use; it hands each block on to
 * kotlinx's CoroutineScheduler with the library's context of the same task mode.
 */
public final class Scheduler {
    public final CoroutineScheduler delegate;

    public Scheduler(int corePoolSize, int maxPoolSize, long idleWorkerKeepAliveNs, String schedulerName) {
        this.delegate = new CoroutineScheduler(corePoolSize, maxPoolSize, idleWorkerKeepAliveNs, schedulerName);
    }

    public void dispatch(Runnable block, TaskContext taskContext, boolean tailDispatch) {
        delegate.dispatch(block, taskContext.getTaskMode() == 1 ? TasksKt.BlockingContext : TasksKt.NonBlockingContext,
                tailDispatch);
    }
}
