/*
 * Stands in for RxJava 2's io.reactivex.subjects.BehaviorSubject under its real name; io.b.i.a_2 is the same
 * subject under its shrunk name. Hands on to RxJava 3's BehaviorSubject.
 */
package io.reactivex.subjects;

import io.b.c_2;

public class BehaviorSubject<T> extends c_2<T> {
    protected final io.reactivex.rxjava3.subjects.BehaviorSubject<T> subject;

    protected BehaviorSubject(io.reactivex.rxjava3.subjects.BehaviorSubject<T> subject) {
        super(subject);
        this.subject = subject;
    }

    public T getValue() {
        return subject.getValue();
    }

    public void onNext(T value) {
        subject.onNext(value);
    }
}
