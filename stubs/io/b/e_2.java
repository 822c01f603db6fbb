/* Stands in for RxJava 2's ObservableOnSubscribe under its shrunk name io.b.e_2. */
package io.b;

public interface e_2<T> {
    void a(d_2<T> emitter) throws Exception;
}
