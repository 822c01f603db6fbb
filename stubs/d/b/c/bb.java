// Adapter under the shrunk name of streamsupport's java8.util.stream.StreamSupport (served,
// streamsupport 1.7.4): a = stream(Collection).
package d.b.c;

import java.util.Collection;

import java8.util.stream.StreamSupport;

public final class bb {

    private bb() {
    }

    /** stream: a sequential stream over the collection's elements. */
    public static <T> Stream<T> a(Collection<? extends T> collection) {
        return new Stream<>(StreamSupport.<T>stream(collection));
    }
}
