/* Stands in for RxAndroid 2's io.reactivex.android.schedulers.AndroidSchedulers (real and shrunk member names). */
package io.reactivex.android.schedulers;

import io.reactivex.rxjava3.core.Scheduler;

public final class AndroidSchedulers {
    private AndroidSchedulers() {
    }

    public static Scheduler mainThread() {
        return io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread();
    }

    public static Scheduler a() {
        return mainThread();
    }
}
