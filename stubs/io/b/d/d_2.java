/* Stands in for RxJava 2's Consumer under its shrunk name io.b.d.d_2; RxJava 3 calls it through a method reference. */
package io.b.d;

public interface d_2<T> {
    void a(T t) throws Exception;
}
