/*
 * Stands in for RxJava 2's Observer under its shrunk name io.b.g_2: a(Disposable) onSubscribe, a_(T) onNext,
 * a(Throwable) onError, l_() onComplete.
 */
package io.b;

import io.b.b.b_2;

public interface g_2<T> {
    void a(b_2 d);

    void a_(T value);

    void a(Throwable error);

    void l_();
}
