/* Stands in for RxJava 2's Disposable under its shrunk name io.b.b.b_2: a() is dispose(). */
package io.b.b;

import io.reactivex.disposables.Disposable;

public interface b_2 extends Disposable {
    default void a() {
        dispose();
    }
}
