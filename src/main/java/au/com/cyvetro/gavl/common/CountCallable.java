package au.com.cyvetro.gavl.common;

import com.parse.ParseQuery;

import java.util.concurrent.Callable;

/**
 * Implementation of a {@link Callable} to query a single parse object count.
 */
final class CountCallable implements Callable {

    /**
     * The same object is given to QueryRetryAction in countQuery, so both act on one query.
     */
    private final ParseQuery query;

    /**
     * Create a new instance to get the total items for the specified query.
     *
     * @param query {@link ParseQuery} to be queried
     */
    private CountCallable(final ParseQuery query) {
        this.query = query;
    }

    /**
     * Create a new {@link CountCallable} of type {@link Integer} to query the total items of the specified query.
     *
     * @param query A {@link ParseQuery} to get the total items count
     * @return a {@link Callable} that contains the query
     */
    public static Callable create(ParseQuery query) {
        return new CountCallable(query);
    }

    @Override
    public Object call() {
        // Counting starts only when call() runs. The task carries the Integer count that
        // countThenFind passes on as a limit.
        return query.countInBackground();
    }
}
