package au.com.cyvetro.gavl.common;

final class NoopQueryConsumer implements io.b.d.d_2 {

    private static final NoopQueryConsumer INSTANCE = new NoopQueryConsumer();

    /**
     * Private constructor to avoid instantiation.
     */
    private NoopQueryConsumer(){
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
     * Ignores its input, so the final value of QueryRetryAction's chain is dropped.
     */
    @Override
    public void a(Object param) {
        //Do nothing
    }
}
