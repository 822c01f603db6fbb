package au.com.cyvetro.gavl.common;

import bolts.Continuation;
import bolts.Task;

/**
 * Continuation that hands the outcome of a finished task to the emitter of its stream.
 */
final class TaskContinuation implements Continuation {

    /**
     * The emitter of the subscription this continuation was made for.
     */
    private final io.b.d_2 emitter;

    private TaskContinuation(final io.b.d_2 emitter) {
        this.emitter = emitter;
    }

    /**
     * Creates a continuation that emits the result, error or completion of a task.
     *
     * @param emitter the emitter of the stream
     * @return a continuation for the task
     */
    public static Continuation create(final io.b.d_2 emitter) {
        return new TaskContinuation(emitter);
    }

    @Override
    public Object then(Task task) {
        return TaskUtils.emitTaskResult(emitter, task);
    }
}
