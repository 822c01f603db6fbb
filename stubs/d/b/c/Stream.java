// Adapter for streamsupport's java8.util.stream.Stream (served, streamsupport 1.7.4), the stream that
// bb.a and af.a hand out under shrunk member names: a(Predicate) = filter, a(Function) = map,
// a(Comparator) = sorted, a(Collector) = collect, a(long) = skip, a(T, BinaryOperator) = reduce,
// b = forEach, h = findFirst, i = count. The code never names this type, so it has a plain name.
package d.b.c;

import java.util.Comparator;

import d.b.Optional;
import d.b.b.c_2;
import d.b.b.e_2;
import d.b.b.i;
import d.b.b.n;
import java8.util.stream.Collector;

public final class Stream<T> {

    private final java8.util.stream.Stream<T> stream;

    Stream(java8.util.stream.Stream<T> stream) {
        this.stream = stream;
    }

    /** filter. */
    public Stream<T> a(n<? super T> predicate) {
        return new Stream<>(stream.filter(predicate));
    }

    /** map. */
    public <R> Stream<R> a(i<? super T, ? extends R> mapper) {
        return new Stream<>(stream.<R>map(mapper));
    }

    /** sorted. */
    public Stream<T> a(Comparator<? super T> comparator) {
        return new Stream<>(stream.sorted(comparator));
    }

    /** collect. */
    public <R, A> R a(Collector<? super T, A, R> collector) {
        return stream.collect(collector);
    }

    /** skip. */
    public Stream<T> a(long n) {
        return new Stream<>(stream.skip(n));
    }

    /** reduce with an identity. */
    public T a(T identity, c_2<T> accumulator) {
        return stream.reduce(identity, accumulator);
    }

    /** forEach. */
    public void b(e_2<? super T> action) {
        stream.forEach(action);
    }

    /** findFirst. */
    public Optional<T> h() {
        return new Optional<>(stream.findFirst());
    }

    /** count. */
    public long i() {
        return stream.count();
    }
}
