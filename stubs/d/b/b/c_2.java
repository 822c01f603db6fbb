// Adapter under the shrunk name of streamsupport's java8.util.function.BinaryOperator (served,
// streamsupport 1.7.4): a = apply. It is the real operator, so the library's reduce calls it directly.
package d.b.b;

import java8.util.function.BinaryOperator;

public interface c_2<T> extends BinaryOperator<T> {

    T a(T t, T u);

    @Override
    default T apply(T t, T u) {
        return a(t, u);
    }
}
