package au.com.cyvetro.gavl.common;

import com.parse.ParseObject;

/**
 * Implementation of a function that returns the fetched {@link ParseObject}.
 */
final class FetchResultFunction implements io.b.d.e_2 {

    /**
     * The {@link ParseObject} that was fetched
     */
    private final ParseObject object;

    /**
     * Create a new {@link FetchResultFunction} for the specified object.
     *
     * @param object {@link ParseObject} that is fetched
     */
    private FetchResultFunction(final ParseObject object) {
        // Kept so the stream yields the caller's instance rather than the task's value.
        this.object = object;
    }

    /**
     * Creates a function that returns the specified ParseObject.
     *
     * @param object {@link ParseObject} that is fetched
     * @return a function that returns the specified ParseObject
     */
    public static io.b.d.e_2 create(final ParseObject object) {
        return new FetchResultFunction(object);
    }

    @Override
    public Object a(Object input) {
        // The input is ignored and the stored object is always returned, so callers get the
        // instance they passed to fetchObject.
        return object;
    }
}
