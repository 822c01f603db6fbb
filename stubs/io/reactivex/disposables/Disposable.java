/*
 * Stands in for RxJava 2's io.reactivex.disposables.Disposable. It is an RxJava 3 Disposable, so RxJava 3's
 * subjects and composites take it as it is.
 */
package io.reactivex.disposables;

public interface Disposable extends io.reactivex.rxjava3.disposables.Disposable {
}
