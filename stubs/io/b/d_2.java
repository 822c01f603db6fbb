/*
 * Stands in for RxJava 2's ObservableEmitter under its shrunk name io.b.d_2: a(T) onNext, a(Throwable) onError,
 * m_() onComplete, b() isDisposed; hands on to RxJava 3's ObservableEmitter.
 */
package io.b;

import io.reactivex.rxjava3.core.ObservableEmitter;

public final class d_2<T> {
    private final ObservableEmitter<T> emitter;

    d_2(ObservableEmitter<T> emitter) {
        this.emitter = emitter;
    }

    public void a(T value) {
        emitter.onNext(value);
    }

    public void a(Throwable error) {
        emitter.onError(error);
    }

    public void m_() {
        emitter.onComplete();
    }

    public boolean b() {
        return emitter.isDisposed();
    }
}
