package au.com.cyvetro.gavl.common;

import com.parse.ParseQuery;

final class QueryCancelConsumer implements io.b.d.d_2 {

    private static final QueryCancelConsumer INSTANCE = new QueryCancelConsumer();

    /**
     * Private constructor to avoid instantiation.
     */
    private QueryCancelConsumer(){
        //no impl
    }

    /**
     * Gets the instance of the consumer.
     *
     * @return the consumer instance
     */
    public static io.b.d.d_2 getInstance() {
        return INSTANCE;
    }

    /**
     * The input must be a ParseQuery, otherwise ClassCastException. cancel() affects any find or
     * count that query is running.
     */
    @Override
    public void a(Object input) {
        ((ParseQuery) input).cancel();
    }
}
