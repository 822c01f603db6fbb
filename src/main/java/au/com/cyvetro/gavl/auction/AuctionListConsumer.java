package au.com.cyvetro.gavl.auction;

import java.util.List;

/**
 * Binds the repository so that each List received is passed to its publishAuctioneers.
 * Nothing is returned.
 */
final class AuctionListConsumer implements io.b.d.d_2 {
    private final AuctioneerRepository repository;

    private AuctionListConsumer(AuctioneerRepository auctioneerRepository) {
        this.repository = auctioneerRepository;
    }

    @Override
    public void a(Object object) {
        this.repository.publishAuctioneers((List)object);
    }

    public static io.b.d.d_2 of(AuctioneerRepository auctioneerRepository) {
        return new AuctionListConsumer(auctioneerRepository);
    }
}
