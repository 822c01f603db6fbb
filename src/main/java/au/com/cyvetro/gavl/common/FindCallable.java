package au.com.cyvetro.gavl.common;

import com.parse.ParseQuery;

import java.util.concurrent.Callable;

/**
 * Implementation of a {@link Callable} to find the parse objects of a query.
 */
final class FindCallable implements Callable {

    /**
     * The query is held by reference, so changes made to it before call() runs are seen by the
     * find.
     */
    private final ParseQuery query;

    /**
     * Create a new instance for the specified query.
     *
     * @param query {@link ParseQuery} to be queried
     */
    private FindCallable(final ParseQuery query) {
        this.query = query;
    }

    /**
     * Create a new {@link FindCallable} to find the list items of a specified query.
     *
     * @param query A {@link ParseQuery} query to get the list items from
     * @return a {@link Callable} that contains the query
     */
    public static Callable create(ParseQuery query) {
        return new FindCallable(query);
    }

    @Override
    public Object call() {
        // The find starts only when call() runs. What is returned is the background task, not the
        // results.
        return query.findInBackground();
    }
}
