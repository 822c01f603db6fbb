package au.com.cyvetro.gavl.ui.auction;

import au.com.cyvetro.gavl.listing.AgencyInfo;
import au.com.cyvetro.gavl.auction.AuctioneerRepository;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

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
        CompositeDisposable d = this.disposables;
        // AuctionsLoadConsumer forwards each list from repository.auctioneers to auctions.
        Disposable disposable = repository.auctioneers.b(AuctionsLoadConsumer.create(this));
        d.a(disposable);
    }

    public void refresh() {
        CompositeDisposable d = this.disposables;
        // The fetch's disposable is held in disposables, so dispose() handles it along with the
        // subscriptions.
        Disposable disposable = repository.fetchAuctioneers();
        d.a(disposable);
    }
}
