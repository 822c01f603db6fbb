/* Stands in for RxJava 2's io.reactivex.functions.BiPredicate (the code reaches it only by this name). */
package io.reactivex.functions;

public interface BiPredicate<T1, T2> {
    boolean test(T1 t1, T2 t2) throws Exception;
}
