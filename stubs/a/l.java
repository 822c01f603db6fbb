// Adapter under the shrunk name of bolts' bolts.Task (served, bolts-tasks 1.4.0, the tasks Parse
// hands out): it wraps a real task. a = continueWith, d = isCancelled, e = isFaulted, f = getResult,
// g = getError.
package a;

import bolts.Task;

public class l<TResult> {

    private final Task<TResult> task;

    public l(Task<TResult> task) {
        this.task = task;
    }

    /** continueWith: runs the continuation once the task completes, whatever its outcome. */
    public <TContinuationResult> l<TContinuationResult> a(i<TResult, TContinuationResult> continuation) {
        return new l<>(task.continueWith(continuation));
    }

    /** isCancelled. */
    public boolean d() {
        return task.isCancelled();
    }

    /** isFaulted: the task completed with an error. */
    public boolean e() {
        return task.isFaulted();
    }

    /** getResult: null until the task completes with a result. */
    public TResult f() {
        return task.getResult();
    }

    /** getError: null unless the task is faulted. */
    public Exception g() {
        return task.getError();
    }
}
