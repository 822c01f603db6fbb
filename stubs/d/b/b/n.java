// Adapter under the shrunk name of streamsupport's java8.util.function.Predicate (served, streamsupport
// 1.7.4): a = test. It is the real predicate, so the library's streams call it directly.
package d.b.b;

import java8.util.function.Predicate;

public interface n<T> extends Predicate<T> {

    boolean a(T t);

    @Override
    default boolean test(T t) {
        return a(t);
    }
}
