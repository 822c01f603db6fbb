package au.com.cyvetro.gavl.auction;

public final class ConfigProviderFactory implements c.a.c_2 {

    private static final ConfigProviderFactory instance =
            new ConfigProviderFactory();

    public static c.a.c_2<BidTrackingFeature> provider() {
        return instance;
    }

    public BidTrackingFeature create() {
        return new BidTrackingFeature();
    }

    @Override
    public Object get() {
        return create();
    }
}
