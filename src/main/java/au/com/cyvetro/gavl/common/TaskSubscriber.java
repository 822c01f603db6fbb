package au.com.cyvetro.gavl.common;

import bolts.Task;

/**
 * Implementation of a subscribe handler that converts a subscription to the result of a task.
 */
final class TaskSubscriber implements io.b.e_2 {

    /**
     * Held by reference, so every subscription shares the same task.
     */
    private final Task task;

    /**
     * Create a new instance for the specified task.
     *
     * @param task the task
     */
    private TaskSubscriber(final Task task) {
        this.task = task;
    }

    /**
     * Creates a subscribe handler that emits the result of the provided task.
     *
     * @param task the task to return
     * @return a subscribe handler for the provided task
     */
    public static io.b.e_2 create(final Task task) {
        return new TaskSubscriber(task);
    }

    @Override
    public void a(io.b.d_2 emitter) {
        // Nothing is emitted here directly; a TaskContinuation wrapping the emitter is passed to
        // task.continueWith.
        task.continueWith(TaskContinuation.create(emitter));
    }
}
