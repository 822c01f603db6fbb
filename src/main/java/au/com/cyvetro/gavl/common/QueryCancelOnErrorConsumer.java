package au.com.cyvetro.gavl.common;

import com.parse.ParseQuery;

final class QueryCancelOnErrorConsumer implements io.b.d.d_2 {

    private static final QueryCancelOnErrorConsumer INSTANCE = new QueryCancelOnErrorConsumer();

    /**
     * Private constructor to avoid instantiation.
     */
    private QueryCancelOnErrorConsumer(){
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
     * Same behaviour as QueryCancelConsumer: it cancels the given ParseQuery, and non-query input
     * throws ClassCastException.
     */
    @Override
    public void a(Object input) {
        ((ParseQuery) input).cancel();
    }
}
