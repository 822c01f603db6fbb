// Adapter under the shrunk name of com.google.android.gms.tasks.Task (served, play-services-tasks
// 16.0.1): wraps a real Task and hands each call on to it.
package com.google.android.gms.e;

import android.app.Activity;

import com.google.android.gms.tasks.Task;

public class e_2<T> {
    private final Task<T> task;

    public e_2(Task<T> task) {
        this.task = task;
    }

    /**
     * addOnCompleteListener: listener is called on the main thread once the task completes, while
     * activity is started; it is dropped when activity stops.
     */
    public e_2<T> a(Activity activity, a_2<T> listener) {
        task.addOnCompleteListener(activity, listener);
        return this;
    }

    /** isSuccessful: completed and neither failed nor cancelled. */
    public boolean a() {
        return task.isSuccessful();
    }

    /** getResult: the result of a successful task; throws if it failed or is not complete. */
    public T b() {
        return task.getResult();
    }
}
