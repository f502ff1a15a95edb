/*
 * Lock-free queue of Tasks, created with singleConsumer set to false so several consumers may take
 * from it.
 */
package scheduling;

import kotlinx.coroutines.internal.LockFreeTaskQueue;

public final class TaskQueue extends LockFreeTaskQueue<Task> {
    public TaskQueue() {
        super(false);
    }
}
