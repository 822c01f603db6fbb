/*
 * Stateless Dagger factory shared through one static instance; each get or create returns a new
 * BidTrackingFeature, so callers receive distinct objects.
 */
package au.com.cyvetro.gavl.auction;

public final class ConfigProviderFactory implements dagger.internal.Factory {

    private static final ConfigProviderFactory instance =
            new ConfigProviderFactory();

    public static dagger.internal.Factory<BidTrackingFeature> provider() {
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
