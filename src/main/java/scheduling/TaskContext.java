/*
 * Per-task hooks: a callback run when a task ends, and the task's mode number.
 */
package scheduling;

public interface TaskContext {

    void onTaskEnd();

    int getTaskMode();
}
