/*
 * Despite its name, this Dagger factory builds AuctioneerRepository, not AuctionRepository, making
 * a new one on each get or create call.
 */
package au.com.cyvetro.gavl.auction;

public final class AuctionRepositoryProvider implements dagger.internal.Factory {
    private static final AuctionRepositoryProvider INSTANCE = new AuctionRepositoryProvider();

    @Override
    public AuctioneerRepository get() {
        return create();
    }

    public static dagger.internal.Factory<AuctioneerRepository> getFactory() {
        return INSTANCE;
    }

    public AuctioneerRepository create() {
        return new AuctioneerRepository();
    }
}
