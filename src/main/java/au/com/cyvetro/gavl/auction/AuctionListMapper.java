package au.com.cyvetro.gavl.auction;

import java.util.List;

/**
 * Binds the repository so that each List input is passed to its toFollowedAuctioneers,
 * whose result is returned unchanged.
 */
final class AuctionListMapper implements io.b.d.e_2 {
    private final AuctioneerRepository repository;

    private AuctionListMapper(AuctioneerRepository auctioneerRepository) {
        this.repository = auctioneerRepository;
    }

    @Override
    public Object a(Object object) {
        return this.repository.toFollowedAuctioneers((List)object);
    }

    public static io.b.d.e_2 of(AuctioneerRepository auctioneerRepository) {
        return new AuctionListMapper(auctioneerRepository);
    }
}
