package au.com.cyvetro.gavl.common;

import com.parse.ParseQuery;

import java.util.concurrent.TimeUnit;

/**
 * Implementation of an action that cancels a specified ParseQuery after a delay of 1 second.
 */
final class TimedQueryAction implements io.b.d.a_2 {

    /**
     * This is the instance the find runs on, so cancelling it stops that find's pending requests.
     */
    private final ParseQuery query;

    /**
     * Create a new instance to cancel a specified query.
     *
     * @param query {@link ParseQuery} to be canceled
     */
    private TimedQueryAction(final ParseQuery query) {
        this.query = query;
    }

    /**
     * Creates an action that cancels a specified query.
     *
     * @param query {@link ParseQuery} to be queried
     * @return an action that cancels a specified query
     */
    public static io.b.d.a_2 create(final ParseQuery query) {
        return new TimedQueryAction(query);
    }

    /**
     * The value and error consumers at the end of this chain both ignore their input, so the
     * outcome of the cancel is never reported.
     */
    @Override
    public void a() {

        //Cancel the query task after a delay of 1 second.
        io.b.c_2.b(query)
                .a(QueryCancelOnErrorConsumer.getInstance())
                .d(1L, TimeUnit.SECONDS)
                .b(io.b.h.a_2.b())
                .a(DetachedQueryConsumer.getInstance(), NoopThrowableConsumer.getInstance());
    }
}
