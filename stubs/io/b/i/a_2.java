/*
 * Stands in for RxJava 2's BehaviorSubject under its shrunk name io.b.i.a_2: g() create, d(T) createDefault,
 * h() getValue, and the Observer members of io.b.g_2. Hands on to RxJava 3's BehaviorSubject.
 */
package io.b.i;

import io.b.b.b_2;
import io.b.g_2;
import io.reactivex.subjects.BehaviorSubject;

public class a_2<T> extends BehaviorSubject<T> implements g_2<T> {
    private a_2(io.reactivex.rxjava3.subjects.BehaviorSubject<T> subject) {
        super(subject);
    }

    // create
    public static <V> a_2<V> g() {
        return new a_2<>(io.reactivex.rxjava3.subjects.BehaviorSubject.<V>create());
    }

    // createDefault
    public static <V> a_2<V> d(V value) {
        return new a_2<>(io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(value));
    }

    // getValue
    public T h() {
        return getValue();
    }

    @Override
    public void a(b_2 d) {
        subject.onSubscribe(d);
    }

    @Override
    public void a_(T value) {
        onNext(value);
    }

    @Override
    public void a(Throwable error) {
        subject.onError(error);
    }

    @Override
    public void l_() {
        subject.onComplete();
    }
}
