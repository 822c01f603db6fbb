// Adapter under the shrunk name of com.google.android.gms.tasks.OnCompleteListener (served,
// play-services-tasks 16.0.1): a(task) is onComplete. It is the real listener, so a real Task calls it.
package com.google.android.gms.e;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public interface a_2<T> extends OnCompleteListener<T> {

    void a(e_2<T> task);

    @Override
    default void onComplete(Task<T> task) {
        a(new e_2<>(task));
    }
}
