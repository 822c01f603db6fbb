/*
 * Stands in for RxJava 2's io.reactivex.disposables.CompositeDisposable, called by its real and its shrunk
 * member names (a(d) add, a() dispose, c() clear); hands on to RxJava 3's CompositeDisposable.
 */
package io.reactivex.disposables;

public class CompositeDisposable {
    private final io.reactivex.rxjava3.disposables.CompositeDisposable disposables =
            new io.reactivex.rxjava3.disposables.CompositeDisposable();

    public boolean add(Disposable d) {
        return disposables.add(d);
    }

    public boolean a(Disposable d) {
        return add(d);
    }

    public void dispose() {
        disposables.dispose();
    }

    public void a() {
        dispose();
    }

    public void c() {
        disposables.clear();
    }
}
