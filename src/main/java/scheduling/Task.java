/*
 * Base for scheduler work that records its submission time and the context that gives its mode.
 * The no-argument form uses time 0 and the non-blocking context.
 */
package scheduling;

public abstract class Task implements Runnable {
    public long submissionTime;
    public TaskContext taskContext;

    public Task() {
        this(0L, SchedulerDefaults.nonBlockingContext);
    }

    public Task (
            long submissionTime,
            TaskContext taskContext) {
        this.submissionTime = submissionTime;
        this.taskContext = taskContext;
    }
}
