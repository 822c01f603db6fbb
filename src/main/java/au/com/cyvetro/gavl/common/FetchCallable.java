package au.com.cyvetro.gavl.common;

import com.parse.ParseObject;

import java.util.concurrent.Callable;

/**
 * Implementation of a {@link Callable} to fetch a single ParseObject.
 */
final class FetchCallable implements Callable {

    /**
     * Held by reference; fetchInBackground refreshes this same instance.
     */
    private final ParseObject object;

    /**
     * Create a new instance for the specified object.
     *
     * @param object {@link ParseObject} to be fetched
     */
    private FetchCallable(final ParseObject object) {
        this.object = object;
    }

    /**
     * Create a new {@link FetchCallable} to fetch a specified {@link ParseObject}.
     *
     * @param object {@link ParseObject} to be fetched
     * @return a {@link Callable} that fetches the object
     */
    public static Callable create(ParseObject object) {
        return new FetchCallable(object);
    }

    @Override
    public Object call() {
        // The fetch starts only when call() runs. The returned task is mapped back to this object
        // by FetchResultFunction.
        return object.fetchInBackground();
    }
}
