package au.com.cyvetro.gavl.common;

final class DetachedQueryConsumer implements io.b.d.d_2 {

    private static final DetachedQueryConsumer INSTANCE = new DetachedQueryConsumer();

    /**
     * Private constructor to avoid instantiation.
     */
    private DetachedQueryConsumer(){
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
     * Ignores its input, so the query value at the end of TimedQueryAction's chain is dropped.
     */
    @Override
    public void a(Object input) {
        //Do nothing
    }
}
