// Adapter under the shrunk name of streamsupport's java8.util.function.Consumer (served, streamsupport
// 1.7.4): a = accept. It is the real consumer, so the library's streams call it directly.
package d.b.b;

import java8.util.function.Consumer;

public interface e_2<T> extends Consumer<T> {

    void a(T t);

    @Override
    default void accept(T t) {
        a(t);
    }
}
