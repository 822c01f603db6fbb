/* Stands in for RxJava 2's CompositeDisposable under its shrunk name io.b.b.a_2: the same class as the real name. */
package io.b.b;

import io.reactivex.disposables.CompositeDisposable;

public class a_2 extends CompositeDisposable {
}
