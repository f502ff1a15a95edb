/*
 * Ring buffer of 128 task slots with lock-free taking from the consumer end and stealing from a
 * given slot. producerIndex and consumerIndex only grow and are masked with 0x7f to pick a slot;
 * their difference is the number of queued tasks. Tasks whose context mode is 1 count as blocking
 * and are tracked in blockingTasksInBuffer.
 */
package scheduling;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class WorkQueue  {
    public static final AtomicReferenceFieldUpdater lastScheduledTaskUpdater =
            AtomicReferenceFieldUpdater.newUpdater(WorkQueue.class, Object.class, "lastScheduledTask");
    public static final AtomicIntegerFieldUpdater producerIndexUpdater =
            AtomicIntegerFieldUpdater.newUpdater(WorkQueue.class, "producerIndex");
    public static final AtomicIntegerFieldUpdater consumerIndexUpdater =
            AtomicIntegerFieldUpdater.newUpdater(WorkQueue.class, "consumerIndex");
    public static final AtomicIntegerFieldUpdater blockingTasksInBufferUpdater =
            AtomicIntegerFieldUpdater.newUpdater(WorkQueue.class, "blockingTasksInBuffer");

    public final AtomicReferenceArray<Task> queue = new AtomicReferenceArray<>(128);

    /**
     * Returns null once the task is stored. When the buffer is full it returns the same task,
     * which stays with the caller.
     */
    public Task offerTask(Task task) {
        // The buffer is full: hand the task back to the caller
        while (
                (producerIndex - consumerIndex) == 127
        ) {
            // Full means 127 queued, one fewer than the array holds. For example, producerIndex
            // 200 and consumerIndex 73 differ by 127, so the task comes back.
            return task;
        }

        boolean blocking = task.taskContext.getTaskMode() == 1;

        if (blocking) {
            // Counted before the slot is written, so for a moment the count can run ahead of the
            // blocking tasks visible in the buffer.
            blockingTasksInBufferUpdater.incrementAndGet(this);
        }

        // The mask keeps the slot in 0 to 127; for example, producerIndex 130 maps to slot 2.
        int producerIndex = this.producerIndex & 0x7f;

        // The consumer advances consumerIndex before it clears the slot,
        // so wait here until the slot is actually free.
        while (queue.get(producerIndex) != null) {
            Thread.yield();
        }

        // The task is stored before producerIndex moves, so pollTask never claims an index whose
        // task is not yet written.
        queue.lazySet(producerIndex, task);
        producerIndexUpdater
                .incrementAndGet(this);
        return null;
    }

    public Task pollTask() {
        while (true) {
            int consumerIndex = this.consumerIndex;
            if (consumerIndex - producerIndex == 0) {
                return null;
            }

            int index = consumerIndex & 0x7f;
            // The compare-and-set lets only one thread claim this index. A thread that loses
            // rereads consumerIndex and tries again.
            if (consumerIndexUpdater
                    .compareAndSet(this, consumerIndex, consumerIndex + 1)
            ) {
                // getAndSet empties the slot, which ends offerTask's wait. A null here means
                // trySteal already took the task, so the claimed index is skipped.
                Task task = (Task) queue.getAndSet(index, null);
                if (task == null) {
                    continue;
                }

                boolean blocking = task.taskContext.getTaskMode() == 1;

                if (blocking) {
                    blockingTasksInBufferUpdater.decrementAndGet(this);
                }
                return task;
            }
        }
    }

    /**
     * Takes the task at the masked position only if its blocking status (mode 1) equals
     * stealingMode. It returns null when the slot is empty, the status differs, or another thread
     * empties or replaces the slot first.
     */
    public Task trySteal(int position, boolean stealingMode) {

        Task task;
        AtomicReferenceArray<Task> arr = queue;

        int index = position & 0x7f;

        task = arr.get(index);

        boolean found = task != null;

        if (found) {

            found = task.taskContext.getTaskMode()

                    == 1

                    == stealingMode;

            if (found) {

                found = false;

                do {

                    if (arr.compareAndSet(index, task, null)) {
                        found = true;
                        break;
                    }

                } while (
                        arr.get(index) == task
                );
                if (found) {

                    if (stealingMode) {
                        // Only blocking steals lower the counter, matching the increments made in
                        // offerTask.
                        blockingTasksInBufferUpdater.decrementAndGet(this);
                    }

                    return task;

                }

            }

        }
        return null;
    }

    private volatile Object lastScheduledTask;
    /**
     * These fields are reached through the static field updaters above, which need volatile
     * fields.
     */
    private volatile int blockingTasksInBuffer;
    private volatile int producerIndex;
    private volatile int consumerIndex;
}
