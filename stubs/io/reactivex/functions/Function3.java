/* Stands in for RxJava 2's io.reactivex.functions.Function3: the same function as io.b.d.f_2, under its real name. */
package io.reactivex.functions;

public interface Function3<T1, T2, T3, R> extends io.b.d.f_2<T1, T2, T3, R> {
    R apply(T1 t1, T2 t2, T3 t3) throws Exception;

    @Override
    default R a(T1 t1, T2 t2, T3 t3) throws Exception {
        return apply(t1, t2, t3);
    }
}
