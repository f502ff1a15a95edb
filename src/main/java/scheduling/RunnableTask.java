/*
 * Task that wraps a plain Runnable together with its submission time and context.
 */
package scheduling;

import kotlinx.coroutines.DebugStringsKt;

public final class RunnableTask extends Task {
    public final Runnable block;

    public RunnableTask(
            Runnable block,
            long submissionTime,
            TaskContext taskContext) {
        super (submissionTime, taskContext);
        this.block = block;
    }

    @Override
    public final void run() {
        try {
            block.run();
        } finally {

            // In finally, so the context is told the task ended even when the block throws.
            taskContext.onTaskEnd();

        }
    }

    @Override
    public final String toString() {
        // Debug text shaped like Task[Name@hex, time, context], built from the block's simple
        // class name, its hex identity, the submission time and the context.
        return new StringBuilder("Task[").append(block.getClass().getSimpleName()).append('@')
                .append(DebugStringsKt.getHexAddress(block)).append(", ").append(submissionTime).append(", ")
                .append(taskContext).append(']').toString();
    }
}
