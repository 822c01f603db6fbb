package au.com.cyvetro.gavl.common;

import bolts.Task;

import java.util.concurrent.Callable;

/**
 * Collection of methods to convert tasks to reactive streams
 */
public class TaskUtils {

    /**
     * Convenience method for wrapping a task as a reactive stream.
     *
     * @param task the task to convert
     * @param <R> the type of the output
     * @return the converted stream
     */
    public static <R> io.b.c_2<R> fromTask(Task<R> task) {
        // The task is handed to TaskSubscriber as it is; whether it has already started depends on
        // the caller.
        return io.b.c_2.a(TaskSubscriber.create(task));
    }

    /**
     * Convenience method for wrapping a task-producing {@link Callable} as a reactive stream.
     *
     * @param callable a {@link Callable} resulting in single task
     * @param <R> the type of the output
     * @return the converted stream
     */
    public static <R> io.b.c_2<R> fromCallable(Callable<Task<R>> callable) {
        // The callable is held by TaskCallable and runs only from its call().
        return io.b.c_2.a(TaskCallable.create(callable));
    }

    /**
     * Passes the outcome of a finished task to the emitter, unless the emitter is disposed.
     *
     * @param emitter the emitter of the stream
     * @param task    the finished task
     * @return always null
     */
    static Object emitTaskResult(io.b.d_2 emitter, Task task) {
        // At most one of the three branches runs, and none runs when emitter.b() is true.
        if (!emitter.b()) {
            if (task.isCancelled()) {
                // Cancelled task completes without a value
                emitter.m_();
            } else if (task.isFaulted()) {
                emitter.a(task.getError());
            } else {
                // A null result emits no value but still reaches emitter.m_(), the same as a
                // cancelled task.
                Object result = task.getResult();
                if (result != null) {
                    emitter.a(result);
                }
                emitter.m_();
            }
        }
        return null;
    }

}
