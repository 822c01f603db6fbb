package au.com.cyvetro.gavl.common;

final class NoopThrowableConsumer implements io.b.d.d_2 {

    private static final NoopThrowableConsumer INSTANCE = new NoopThrowableConsumer();

    /**
     * Private constructor to avoid instantiation.
     */
    private NoopThrowableConsumer(){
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
     * Ignores its input, so failures from TimedQueryAction's cancel chain are dropped without
     * being reported.
     */
    @Override
    public void a(Object param) {
        //Do nothing
    }
}
