/*
 * Stands in for RxJava 2's Single, the value c_2.f() (toList) returns; the code never names the class, so
 * io.b.j_2 is this stand-in's own choice. Hands on to RxJava 3's Single.
 */
package io.b;

import io.b.b.b_2;
import io.reactivex.rxjava3.core.Single;

public final class j_2<T> {
    private final Single<T> source;

    j_2(Single<T> source) {
        this.source = source;
    }

    // onErrorReturnItem
    public j_2<T> a(T item) {
        return new j_2<>(source.onErrorReturnItem(item));
    }

    // map
    public <R> j_2<R> a(io.b.d.e_2<? super T, ? extends R> mapper) {
        return new j_2<>(source.<R>map(mapper::a));
    }

    // subscribe
    public b_2 a(io.b.d.d_2<? super T> onSuccess) {
        return c_2.disposable(source.subscribe(onSuccess::a));
    }

    // toObservable
    public c_2<T> n_() {
        return new c_2<>(source.toObservable());
    }
}
