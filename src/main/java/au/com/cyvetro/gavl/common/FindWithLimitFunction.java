package au.com.cyvetro.gavl.common;

import com.parse.ParseQuery;

/**
 * Runs the paged find with a limit taken from the upstream count.
 */
final class FindWithLimitFunction implements io.b.d.e_2 {

    /**
     * A {@link ParseQuery} to be queried
     */
    private final ParseQuery query;

    /**
     * Create a new {@link FindWithLimitFunction} to query the specified query.
     *
     * @param query {@link ParseQuery} to be queried
     */
    private FindWithLimitFunction(ParseQuery query) {
        this.query = query;
    }

    /**
     * Creates a function that queries a specified ParseQuery with limit.
     *
     * @param query a {@link ParseQuery} to be query
     * @return a function that queries a specified ParseQuery up to the given count
     */
    public static io.b.d.e_2 create(ParseQuery query) {
        return new FindWithLimitFunction(query);
    }

    @Override
    public Object a(Object input) {
        // The input must be an Integer; unboxing a null throws NullPointerException.
        return ParseTasks.findUpTo(query, (Integer) input);
    }
}
