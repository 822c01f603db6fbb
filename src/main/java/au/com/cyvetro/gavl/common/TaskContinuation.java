package au.com.cyvetro.gavl.common;

/**
 * Continuation that hands the outcome of a finished task to the emitter of its stream.
 */
final class TaskContinuation implements a.i {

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
    public static a.i create(final io.b.d_2 emitter) {
        return new TaskContinuation(emitter);
    }

    @Override
    public Object a(a.l task) {
        return TaskUtils.emitTaskResult(emitter, task);
    }
}
