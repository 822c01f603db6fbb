package au.com.cyvetro.gavl.common;

import java.util.concurrent.Callable;

/**
 * Implementation of a {@link Callable} that converts a task-producing {@link Callable} to a reactive stream.
 */
final class TaskCallable implements Callable {

    /**
     * Not invoked at construction.
     */
    private final Callable callable;

    /**
     * Create a new instance for the specified callable.
     *
     * @param callable a {@link Callable} resulting in a task
     */
    private TaskCallable(final Callable callable) {
        this.callable = callable;
    }

    /**
     * Creates a {@link TaskCallable} that converts a task-producing {@link Callable} to a reactive stream.
     *
     * @param callable a {@link Callable} resulting in a task
     * @return a {@link TaskCallable} that converts a task-producing {@link Callable} to a reactive stream
     */
    public static Callable create(final Callable callable) {
        return new TaskCallable(callable);
    }

    @Override
    public Object call() throws Exception {
        // The wrapped callable runs only here. Its result must be a bolts task, otherwise
        // ClassCastException.
        return TaskUtils.fromTask((bolts.Task) callable.call());
    }
}
