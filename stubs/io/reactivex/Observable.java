/*
 * Stands in for RxJava 2's io.reactivex.Observable under its real name. The code only calls its static
 * factories (by real and shrunk names), so it is io.b.c_2 with combineLatest added.
 */
package io.reactivex;

import io.b.c_2;
import io.b.d.f_2;

public final class Observable<T> extends c_2<T> {
    private Observable() {
        super(null);
    }

    public static <T1, T2, T3, R> c_2<R> combineLatest(c_2<T1> first, c_2<T2> second, c_2<T3> third,
            f_2<? super T1, ? super T2, ? super T3, ? extends R> combiner) {
        return a(first, second, third, combiner);
    }
}
