/* Stands in for RxJava 2's Function under its shrunk name io.b.d.e_2; RxJava 3 calls it through a method reference. */
package io.b.d;

public interface e_2<T, R> {
    R a(T t) throws Exception;
}
