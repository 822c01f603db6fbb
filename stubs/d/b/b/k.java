// Adapter under the shrunk name of streamsupport's java8.util.function.IntFunction (served, streamsupport
// 1.7.4): a = apply.
package d.b.b;

import java8.util.function.IntFunction;

public interface k<R> extends IntFunction<R> {

    R a(int value);

    @Override
    default R apply(int value) {
        return a(value);
    }
}
