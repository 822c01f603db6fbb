/*
 * Base for the view models here, holding their subscriptions in one CompositeDisposable.
 */
package au.com.cyvetro.gavl.ui.auction;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class BaseViewModel {
    protected CompositeDisposable disposables = new CompositeDisposable();

    public void addDisposable(Disposable d) {
        disposables.a(d);
    }

    public void dispose() {
        disposables.c();
        // A fresh container replaces the one handed to c(), so the view model can subscribe again
        // after dispose.
        disposables = new CompositeDisposable();
    }
}
