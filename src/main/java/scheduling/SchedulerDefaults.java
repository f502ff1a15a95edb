/*
 * Holds constants only, and the private constructor keeps it from being instantiated. The pool
 * sizes, keep-alive time and name are copied from TasksKt when this class first loads, so a
 * Scheduler built from them uses the library's own settings.
 */
package scheduling;

import kotlinx.coroutines.scheduling.TasksKt;

/** kotlinx's scheduler settings (TasksKt) under the names the dispatchers here read. */
public final class SchedulerDefaults {
    public static final int corePoolSize = TasksKt.CORE_POOL_SIZE;
    public static final int maxPoolSize = TasksKt.MAX_POOL_SIZE;
    public static final long idleWorkerKeepAliveNs = TasksKt.IDLE_WORKER_KEEP_ALIVE_NS;
    public static final String schedulerName = TasksKt.DEFAULT_SCHEDULER_NAME;
    // Task modes 0 (non-blocking) and 1 (blocking), as the library's TaskContextImpl.
    public static final TaskContext nonBlockingContext = new QueueingThreadFactory(0);
    public static final TaskContext blockingContext = new QueueingThreadFactory(1);

    private SchedulerDefaults() {}
}
