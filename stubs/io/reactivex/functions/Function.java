/* Stands in for RxJava 2's io.reactivex.functions.Function: the same function as io.b.d.e_2, under its real name. */
package io.reactivex.functions;

public interface Function<T, R> extends io.b.d.e_2<T, R> {
    R apply(T t) throws Exception;

    @Override
    default R a(T t) throws Exception {
        return apply(t);
    }
}
