/*
 * Presents one auction's listing pages from a StreamDashboard. start stores the auction id and
 * subscribes the refresh, page and count handlers, loadDetails starts a fresh watch, and
 * reloadIfNeeded asks for further pages. The inFlight flag, cleared by DetailDataConsumer, keeps a
 * second request from starting while one is pending.
 */
package au.com.cyvetro.gavl.ui.auction;

import au.com.cyvetro.gavl.listing.Listing;
import au.com.cyvetro.gavl.dashboard.StreamDashboard;

import io.b.g_2;

import java.util.ArrayList;
import java.util.List;

public class AuctionDetailViewModel extends BaseViewModel {
    public io.b.i.a_2<Boolean> loading = io.b.i.a_2.g();
    public io.b.i.a_2<Boolean> details = io.b.i.a_2.g();
    public io.b.i.a_2<List<Listing>> bids = io.b.i.a_2.g();
    public io.b.i.a_2<Integer> bidCount = io.b.i.a_2.g();
    public io.b.i.a_2<Boolean> isLoading = io.b.i.a_2.g();
    /**
     * Set by loadDetails and reloadIfNeeded, and reset only when DetailDataConsumer receives a
     * page.
     */
    public boolean inFlight = false;
    StreamDashboard detailState;
    private String auctionId;

    public AuctionDetailViewModel(StreamDashboard s) {
        detailState = s;
    }

    public void load() {
        loadDetails((List<String>) null);
    }

    /**
     * auctionId is assigned only here, so calling load or loadDetails before start passes a null
     * id to watchStreams.
     */
    public void start(String auctionId) {
        this.auctionId = auctionId;
        this.disposables.a(detailState.loadingSubject.b(DetailRefreshConsumer.create(this)));
        this.disposables.a(detailState.propertyList.b(DetailDataConsumer.create(this)));
        this.disposables.a(detailState.streamStatusSubject.d(DetailCountFunction.create(this)).b(count -> bidCount.a_((Integer) count)));
    }

    public void loadDetails(List<String> stream) {
        if (inFlight) return;
        inFlight = true;
        isLoading.a_(true);
        // bids is emptied before the new watch starts, so stale listings are not shown while
        // isLoading is true.
        bids.a_(new ArrayList<>());
        this.disposables.a(detailState.watchStreams(auctionId, stream));
    }


    public void reloadIfNeeded() {
        if (inFlight) return;
        // details carries the hasMore flag of the last page; a further page is requested only when
        // it is true.
        Boolean hasMoreBids = details.h();
        if (hasMoreBids) {
            inFlight = true;
            this.disposables.a(detailState.loadMoreStreams(auctionId));
        }
    }
}
