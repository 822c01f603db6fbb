/*
 * Lists auctioneers. loadAuctions subscribes to the repository's auctioneers stream, and refresh
 * asks the repository to fetch again.
 */
package au.com.cyvetro.gavl.ui.auction;

import au.com.cyvetro.gavl.listing.AgencyInfo;
import au.com.cyvetro.gavl.auction.AuctioneerRepository;

import java.util.List;

public class AuctionsViewModel extends BaseViewModel {
    AuctioneerRepository repository;
    public io.b.i.a_2<List<AgencyInfo>> auctions = io.b.i.a_2.g();
    public io.b.i.a_2<Throwable> errors = io.b.i.a_2.g();
    public io.b.i.a_2<String> auctionId = io.b.i.a_2.g();

    public AuctionsViewModel(AuctioneerRepository r) {
        repository = r;
    }

    public void loadAuctions() {
        // AuctionsLoadConsumer copies each emitted list into auctions, so a later refresh reaches
        // the UI through this same subscription.
        this.disposables.a(repository.auctioneers.b(AuctionsLoadConsumer.create(this)));
    }

    public void refresh() {
        // Only the Disposable from fetchAuctioneers is kept here; its results arrive through the
        // auctioneers stream.
        this.disposables.a(repository.fetchAuctioneers());
    }
}
