/*
 * Singleton behind Dispatchers.Default. It is a SchedulerDispatcher built with the core and
 * maximum pool sizes, keep-alive time and name from SchedulerDefaults. BlockingDispatcher reuses
 * its scheduler, and it refuses to be closed.
 */
package scheduling;

import kotlinx.coroutines.internal.LimitedDispatcherKt;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DefaultScheduler extends SchedulerDispatcher {

	public static final DefaultScheduler instance = new DefaultScheduler();

	public DefaultScheduler() {
		super(SchedulerDefaults.corePoolSize, SchedulerDefaults.maxPoolSize, SchedulerDefaults.idleWorkerKeepAliveNs,
				SchedulerDefaults.schedulerName);
	}

	@Override
	public final void close() {
		throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
	}

	@Override
	public final CoroutineDispatcher limitedParallelism(int parallelism) {
		LimitedDispatcherKt.checkParallelism(parallelism);
		// Requests at or above the core pool size get this dispatcher unchanged; smaller ones get
		// a limited view.
		if (parallelism >= SchedulerDefaults.corePoolSize) return this;
		return super.limitedParallelism(parallelism);
	}

	@Override
	public final String toString() {
		return "Dispatchers.Default";
	}
}
