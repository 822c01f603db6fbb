// Adapter under the shrunk name of bolts' bolts.Continuation (served, bolts-tasks 1.4.0): a = then,
// given the finished task as an l. It is the real continuation, so bolts calls it directly.
package a;

import bolts.Continuation;
import bolts.Task;

public interface i<TTaskResult, TContinuationResult> extends Continuation<TTaskResult, TContinuationResult> {

    TContinuationResult a(l<TTaskResult> task) throws Exception;

    @Override
    default TContinuationResult then(Task<TTaskResult> task) throws Exception {
        return a(new l<>(task));
    }
}
