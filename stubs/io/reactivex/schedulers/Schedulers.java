/* Stands in for RxJava 2's io.reactivex.schedulers.Schedulers (real and shrunk member names); hands on to RxJava 3. */
package io.reactivex.schedulers;

import io.reactivex.rxjava3.core.Scheduler;

public final class Schedulers {
    private Schedulers() {
    }

    public static Scheduler io() {
        return io.reactivex.rxjava3.schedulers.Schedulers.io();
    }

    public static Scheduler b() {
        return io();
    }
}
