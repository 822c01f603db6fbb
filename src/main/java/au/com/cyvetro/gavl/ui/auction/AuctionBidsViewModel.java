/*
 * Drives a live bid feed for one auction. selectAuction records the auction id, picks a starting
 * currency and subscribes to the bid-tracking flag. A true flag makes BidsEnabledConsumer call
 * loadFxRates and loadBids, and a true licence result then makes BidDataConsumer call
 * listenAuctions. That listener waits for an auctions child whose c() equals the selected id, and
 * then listenBids maps bid snapshots through bidMapper into BidChange values for bidChanges.
 * Failures at each stage become text on errors, and dispose releases both the subscriptions and
 * the two database listeners.
 */
package au.com.cyvetro.gavl.ui.auction;

import android.app.Application;

import au.com.cyvetro.gavl.app.App;
import au.com.cyvetro.gavl.mapper.FirebaseBidMapper;
import au.com.cyvetro.gavl.listing.Bid;
import au.com.cyvetro.gavl.listing.CurrencyCatalog;
import au.com.cyvetro.gavl.listing.CurrencyCatalog.CurrencyInfo;
import au.com.cyvetro.gavl.auction.BidTrackingFeature;
import au.com.cyvetro.gavl.auction.FxRateRepository;
import au.com.cyvetro.gavl.auction.LicenseManager;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Map;
import com.orhanobut.logger.Logger;

public class AuctionBidsViewModel extends BaseViewModel {
    /**
     * Pairs a mapped Bid with the kind of change seen on it; the None default is always
     * overwritten by the constructor.
     */
    public static class BidChange {
        public BidChange(Bid b, BidChangeType a) {
            bid = b;
            action = a;
        }

        public Bid bid;
        public BidChangeType action = BidChangeType.None;
    }

    public enum BidChangeType {
        None, Add, Remove, Change
    }

    FirebaseDatabase database;
    DatabaseReference auctionsRef;
    ChildEventListener auctionsListener;
    /**
     * Read by isBidFeatureEnabled, which is the gate subscribed in selectAuction.
     */
    private BidTrackingFeature featureFlags;
    /**
     * Despite its field name, this is the FxRateRepository: it supplies rates to loadFxRates and
     * does the conversions in getBidStep and getMaxBid.
     */
    private FxRateRepository bidRepository;
    /**
     * Holds the LicenseManager whose checkLicense result decides, in loadBids, whether
     * listenAuctions runs.
     */
    private LicenseManager auctionRepository;
    private App app;
    private FirebaseBidMapper bidMapper;
    public CurrencyCatalog currency;
    /**
     * The activity handed to checkLicense; nothing else here reads it.
     */
    private android.support.v4.app.FragmentActivity resources;

    public AuctionBidsViewModel(BidTrackingFeature fe, FxRateRepository fx, LicenseManager av, Application a, FirebaseBidMapper m, CurrencyCatalog c, android.support.v4.app.FragmentActivity r) {
        featureFlags = fe;
        bidRepository = fx;
        auctionRepository = av;
        app = (App) a;
        bidMapper = m;
        currency = c;
        resources = r;
    }

    // outgoing subjects
    public io.b.i.a_2<Map<String, Double>> fxRates = io.b.i.a_2.g();
    public io.b.i.a_2<String> errors = io.b.i.a_2.g();
    public io.b.i.a_2<BidChange> bidChanges = io.b.i.a_2.g();
    public io.b.i.a_2<CurrencyInfo> selectedCurrency = io.b.i.a_2.g();

    /**
     * Set by selectAuction; it is compared against snapshots in the auctions listener.
     */
    private String currentAuctionId;
    /**
     * Copied from currentAuctionId only after a matching auctions snapshot arrives, and listenBids
     * builds its path from it.
     */
    String confirmedAuctionId;
    DatabaseReference bidsRef;
    ChildEventListener bidsListener;

    private io.b.c_2<Boolean> isBidFeatureEnabled() {
        return featureFlags.isBidTrackingEnabled();
    }

    final void loadFxRates() {
        this.disposables.a(bidRepository.fetchRates().b(FxRatesConsumer.create(this)));
    }

    final void loadBids() { 
        CompositeDisposable d = this.disposables;
        // The licence result, with false handed to c, goes to BidDataConsumer, which calls
        // listenAuctions only on true and otherwise posts an error string.
        Disposable disposable = auctionRepository.checkLicense(resources).c(Boolean.valueOf(false)).b(BidDataConsumer.create(this));
        d.a(disposable);
    }

    final void listenAuctions() {
        database = FirebaseDatabase.a(app.getFirebaseApp());
        auctionsRef = database.a().a("auctions");
        auctionsListener = auctionsRef.a(new ChildEventListener() {
            @Override public void a(DataSnapshot dataSnapshot, String s) {
                // Children whose c() differs from the selected id are ignored, so the bid listener
                // starts only for the auction chosen in selectAuction.
                if (dataSnapshot.c().equals(currentAuctionId)) {
                    confirmedAuctionId = currentAuctionId;
                    // The listener is handed to b and the field is cleared right after the first
                    // match, so dispose skips it later and no second listenBids runs from this
                    // listener.
                    auctionsRef.b(auctionsListener);
                    auctionsListener = null;
                    Logger.d(dataSnapshot);
                    listenBids();
                }
            }

            @Override public void a(DataSnapshot dataSnapshot) {
            }
            @Override public void b(DataSnapshot dataSnapshot, String s) {
            }
            @Override public void c(DataSnapshot dataSnapshot, String s) {
            }
            @Override public void a(DatabaseError databaseError) {
            }
        });
    }


    /**
     * Watches auctions/<confirmedAuctionId>/bids. It needs auctionsRef and confirmedAuctionId to
     * be set, which is why it is only called from the match in listenAuctions.
     */
    private void listenBids() {
        DatabaseReference r = auctionsRef.a(confirmedAuctionId);
        bidsRef = r.a("bids");
        bidsListener = bidsRef.a(new ChildEventListener() {
            @Override public void a(DataSnapshot dataSnapshot, String s) {
                Bid b = bidMapper.map(dataSnapshot);
                // Inactive bids are dropped for the Add and Change callbacks, while the
                // single-argument callback below reports Remove without checking isActive.
                if (b.isActive()) {
                    BidChange c = new BidChange(b, BidChangeType.Add);
                    bidChanges.a_(c);
                }
            }
            @Override public void a(DataSnapshot dataSnapshot) {
                Bid b = bidMapper.map(dataSnapshot);
                BidChange c = new BidChange(b, BidChangeType.Remove);
                bidChanges.a_(c);
            }
            @Override public void b(DataSnapshot dataSnapshot, String s) {
                Bid b = bidMapper.map(dataSnapshot);
                if (b.isActive()) {
                    BidChange c = new BidChange(b, BidChangeType.Change);
                    bidChanges.a_(c);
                }
            }
            @Override public void c(DataSnapshot dataSnapshot, String s) {
            }
            @Override public void a(DatabaseError databaseError) {
            }
        });
    }

    // ui actions
    public Long getBidStep(CurrencyInfo currencyInfo, Long amount) {
        // Delegates to convertToAud with the currency, the amount and the value read from fxRates
        // through h().
        return bidRepository.convertToAud(currencyInfo, amount, fxRates.h());
    }

    /**
     * auctionLocation must not be null, since equalsIgnoreCase is called on it.
     */
    public void selectAuction(String auctionId, String auctionLocation) {
        currentAuctionId = auctionId;

        // A location of "nz" in any letter case picks entry 6 of currency.currencies, and anything
        // else picks entry 0; the nz branch needs the list to hold at least seven entries.
        if (auctionLocation.equalsIgnoreCase("nz"))
            selectedCurrency.a_(currency.currencies.get(6));
        else
            selectedCurrency.a_(currency.currencies.get(0));

        // The flag result goes to BidsEnabledConsumer, so loading rates and bids happens only
        // after this subscription delivers true.
        this.disposables.a(isBidFeatureEnabled().b(BidsEnabledConsumer.create(this)));
    }

    public Long getMaxBid(CurrencyInfo maxBidCurrency, Long maxBidPrice) {
        // Same inputs as getBidStep, but routed through the repository's convertToNzd.
        return bidRepository.convertToNzd(maxBidCurrency, maxBidPrice, fxRates.h());
    }

    @Override
    public void dispose() {
        // The Rx subscriptions are released first; each database listener is then handed to b on
        // its reference only when both are non-null, and its field is nulled so a repeated dispose
        // does nothing more.
        super.dispose();
        if (auctionsListener != null && auctionsRef != null) {
            auctionsRef.b(auctionsListener);
            auctionsListener = null;
        } if (bidsListener != null && bidsRef != null) {
            bidsRef.b(bidsListener);
            bidsListener = null;
        }
    }
}
