/* Stands in for RxJava 2's Function3 under its shrunk name io.b.d.f_2; RxJava 3 calls it through a method reference. */
package io.b.d;

public interface f_2<T1, T2, T3, R> {
    R a(T1 t1, T2 t2, T3 t3) throws Exception;
}
