/* Stands in for RxJava 2's io.reactivex.functions.BiFunction (the code reaches it only by this name). */
package io.reactivex.functions;

public interface BiFunction<T1, T2, R> {
    R apply(T1 t1, T2 t2) throws Exception;
}
