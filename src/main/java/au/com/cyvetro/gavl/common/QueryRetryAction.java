package au.com.cyvetro.gavl.common;

import com.parse.ParseQuery;

import java.util.concurrent.TimeUnit;

/**
 * Implementation of an action that cancels the specified ParseQuery after a delay of 1 second.
 */
final class QueryRetryAction implements io.b.d.a_2 {

    /**
     * This is the instance the count runs on, so cancelling it affects that count.
     */
    private final ParseQuery query;

    /**
     * Create a new instance to cancel the specified query.
     *
     * @param query {@link ParseQuery} to be canceled
     */
    private QueryRetryAction(final ParseQuery query) {
        this.query = query;
    }

    /**
     * Creates an action that cancels the specified query.
     *
     * @param query {@link ParseQuery} to be queried
     * @return an action that cancels a specified query
     */
    public static io.b.d.a_2 create(final ParseQuery query) {
        return new QueryRetryAction(query);
    }

    /**
     * This action only cancels the query; nothing here runs it again. The final consumers ignore
     * both value and error.
     */
    @Override
    public void a() {

        //Cancel the count query after a delay of 1 second.
        io.b.c_2.b(query)
                .a(QueryCancelConsumer.getInstance())
                .d(1L, TimeUnit.SECONDS)
                .b(io.b.h.a_2.b())
                .a(NoopQueryConsumer.getInstance(), NoopErrorConsumer.getInstance());
    }
}
