package au.com.cyvetro.gavl.common;

final class NoopErrorConsumer implements io.b.d.d_2 {

    private static final NoopErrorConsumer INSTANCE = new NoopErrorConsumer();

    /**
     * Private constructor to avoid instantiation.
     */
    private NoopErrorConsumer(){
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
     * Ignores its input, so a failure in QueryRetryAction's cancel chain is dropped.
     */
    @Override
    public void a(Object param) {
        //Do nothing
    }
}
