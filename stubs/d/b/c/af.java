// Adapter under the shrunk name of streamsupport's java8.util.stream.RefStreams (served, streamsupport
// 1.7.4): a = of(T...).
package d.b.c;

import java8.util.stream.RefStreams;

public final class af {

    private af() {
    }

    /** of: a sequential stream over the given values. */
    @SafeVarargs
    public static <T> Stream<T> a(T... values) {
        return new Stream<>(RefStreams.of(values));
    }
}
