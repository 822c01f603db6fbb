// Adapter under the shrunk name of streamsupport's java8.util.function.IntFunction (served,
// streamsupport 1.7.4): a = apply. The code only implements it; no stream is handed one.
package d.b.b;

public interface k<R> {

    R a(int value);
}
