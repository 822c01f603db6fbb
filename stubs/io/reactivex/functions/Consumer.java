/* Stands in for RxJava 2's io.reactivex.functions.Consumer: the same consumer as io.b.d.d_2, under its real name. */
package io.reactivex.functions;

public interface Consumer<T> extends io.b.d.d_2<T> {
    void accept(T t) throws Exception;

    @Override
    default void a(T t) throws Exception {
        accept(t);
    }
}
