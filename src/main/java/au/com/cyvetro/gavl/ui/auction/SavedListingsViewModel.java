package au.com.cyvetro.gavl.ui.auction;

import au.com.cyvetro.gavl.auction.AuctioneerRepository;
import au.com.cyvetro.gavl.listing.AgencyInfo;
import au.com.cyvetro.gavl.listing.Branch;
import au.com.cyvetro.gavl.listing.ListingSummary;

import d.b.c.bb;

import io.b.c_2;
import io.b.i.a_2;

import java.util.List;

/**
 * Listings from followed agencies, with separate streams for the list, errors and the loading
 * flag.
 */
public class SavedListingsViewModel extends BaseViewModel {

    public a_2<List<ListingSummary>> listings = a_2.g();

    public a_2<Throwable> error = a_2.g();

    public a_2<Boolean> loading = a_2.g();

    AuctioneerRepository repository;

    public SavedListingsViewModel(AuctioneerRepository repository){
        this.repository = repository;
    }

    /**
     * Case-insensitive match of the branch id (the objectId the auctioneer list emits) across every
     * agency's branches. The first agency that has a match wins, and its first matching branch is
     * returned. Returns null when the agency list is null or nothing matches.
     */
    public Branch findAgentByName(String agentName){

        List<AgencyInfo> agencies = this.repository.auctioneers.h();

        if(agencies != null) {

            for (int x = 0; x < agencies.size(); x++) {
                d.b.b.n<Branch> nameMatches = branch -> ((Branch) branch).objectId.equalsIgnoreCase(agentName);

                List<Branch> agents = bb.a(agencies.get(x).branches)
                        .a(nameMatches)
                        .a(d.b.c.h.a());

                if(agents.size() >0)
                    return agents.get(0);
            }
        }
        return null;
    }

    // A loaded list goes to listings and ends the loading state
    void auctionLots(List<ListingSummary> lots) {
        this.listings.a_(lots);
        this.loading.a_(false);
    }

    void auctionError(Throwable throwable) {
        this.error.a_(throwable);
    }

    public c_2<Boolean> addFavourite(ListingSummary listingSummary){
       return this.repository.followAgency(listingSummary);
    }

    public c_2<Boolean> removeFavourite(ListingSummary listingSummary){
        return this.repository.isFollowing(listingSummary);
    }

    /**
     * loading is set true before the request and false only on success; a failure emits only on
     * error.
     */
    public void loadListings(){

        this.loading.a_(true);

        this.addDisposable(
            this.repository.getFollowedAgencies()
                    .b(io.b.h.a_2.b())
                    .a(
                            list -> {
                                this.listings.a_(list);
                                this.loading.a_(false);
                            },
                            throwable -> this.error.a_(throwable)
                    )
        );
    }
}
