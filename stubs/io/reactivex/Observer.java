/* Stands in for RxJava 2's io.reactivex.Observer: the same observer as io.b.g_2, under its real names. */
package io.reactivex;

import io.b.b.b_2;
import io.b.g_2;
import io.reactivex.disposables.Disposable;

public interface Observer<T> extends g_2<T> {
    void onSubscribe(Disposable d);

    void onNext(T value);

    void onError(Throwable error);

    void onComplete();

    @Override
    default void a(b_2 d) {
        onSubscribe(d);
    }

    @Override
    default void a_(T value) {
        onNext(value);
    }

    @Override
    default void a(Throwable error) {
        onError(error);
    }

    @Override
    default void l_() {
        onComplete();
    }
}
