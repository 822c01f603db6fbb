// Adapter for streamsupport's java8.util.Optional (served, streamsupport 1.7.4), as handed out by the
// stream adapter's h (findFirst), under its shrunk member name: a = ifPresentOrElse. The code never
// names this type, so it has a plain name.
package d.b;

import d.b.b.e_2;

public final class Optional<T> {

    private final java8.util.Optional<T> optional;

    public Optional(java8.util.Optional<T> optional) {
        this.optional = optional;
    }

    /** ifPresentOrElse. */
    public void a(e_2<? super T> action, Runnable emptyAction) {
        optional.ifPresentOrElse(action, emptyAction);
    }
}
