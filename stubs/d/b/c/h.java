// Adapter under the shrunk name of streamsupport's java8.util.stream.Collectors (served, streamsupport
// 1.7.4): a() = toList, a(key, value) = toMap. The collectors are the library's own.
package d.b.c;

import java.util.List;
import java.util.Map;

import d.b.b.i;
import java8.util.stream.Collector;
import java8.util.stream.Collectors;

public final class h {

    private h() {
    }

    /** toList. */
    public static <T> Collector<T, ?, List<T>> a() {
        return Collectors.toList();
    }

    /** toMap; a key met twice fails with IllegalStateException, as in the library. */
    public static <T, K, U> Collector<T, ?, Map<K, U>> a(i<? super T, ? extends K> key, i<? super T, ? extends U> value) {
        return Collectors.toMap(key, value);
    }
}
