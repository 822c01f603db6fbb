/* Stands in for RxAndroid 2's AndroidSchedulers under its shrunk name io.b.a.b.a_2; hands on to RxAndroid 3. */
package io.b.a.b;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;

public final class a_2 {
    private a_2() {
    }

    public static Scheduler a() {
        return AndroidSchedulers.mainThread();
    }
}
