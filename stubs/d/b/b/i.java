// Adapter under the shrunk name of streamsupport's java8.util.function.Function (served, streamsupport
// 1.7.4): a = apply. It is the real function, so the library's streams and collectors call it directly.
package d.b.b;

import java8.util.function.Function;

public interface i<T, R> extends Function<T, R> {

    R a(T t);

    @Override
    default R apply(T t) {
        return a(t);
    }
}
