/* Stands in for RxJava 2's Schedulers under its shrunk name io.b.h.a_2; hands on to RxJava 3's Schedulers. */
package io.b.h;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class a_2 {
    private a_2() {
    }

    public static Scheduler a() {
        return Schedulers.computation();
    }

    public static Scheduler b() {
        return Schedulers.io();
    }
}
