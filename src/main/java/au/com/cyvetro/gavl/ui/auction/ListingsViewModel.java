/*
 * Drives a tabbed list of listings. setTab chooses the sort settings source from AgencySettings,
 * and loadListings picks the StreamDashboard request for the same tab and hands its result to
 * ListingsLoadConsumer, which updates state and loading. search routes a single stream result
 * through ListingSearchConsumer, and recentSearches holds search strings kept free of
 * case-insensitive duplicates.
 */
package au.com.cyvetro.gavl.ui.auction;

import au.com.cyvetro.gavl.auction.AgencySettings;
import au.com.cyvetro.gavl.dashboard.StreamDashboard;
import au.com.cyvetro.gavl.listing.AuctionStatusHolder;
import au.com.cyvetro.gavl.listing.Listing;
import au.com.cyvetro.gavl.listing.SortSelection;
import au.com.cyvetro.gavl.listing.StreamState;

import d.b.c.bb;

import io.b.c_2;
import io.b.i.a_2;

import java.util.ArrayList;
import java.util.List;

public class ListingsViewModel extends BaseViewModel {

    private SortSelection source;
    /**
     * Starts with an empty, loaded ListingsState; the consumers change that same object and pass
     * it back through a_.
     */
    public a_2<ListingsState> state = a_2.d(new ListingsState());

    public a_2<Boolean> loading = a_2.g();

    private StreamDashboard user;

    private AgencySettings repository;

    public a_2<List<String>> recentSearches = a_2.d(new ArrayList<String>());

    /**
     * Null until setTab runs. loadListings switches on it, and a switch on a null enum throws
     * NullPointerException, so setTab must come first.
     */
    private ListingsTab tab;

    public ListingsViewModel(StreamDashboard user, AgencySettings repository){
        this.user = user;
        this.repository = repository;
    }

    public SortSelection getSource(){
        return this.source;
    }

    public void setTab(ListingsTab tab){
        this.tab = tab;

        switch (this.tab) {
            case Shortlist: this.source = this.repository.getFeaturedSettings(); break;
            case MyListings: this.source = this.repository.getLiveSettings(); break;
            case BranchListings: this.source = this.repository.getBranchSettings(); break;
            case MyClientsListings: this.source = this.repository.getAgentSettings(); break;
            default: this.source = this.repository.getFeaturedSettings(); break;
        }
    }

    public void addRecentSearch(String text){

        List<String> searches = this.recentSearches.h();

        // Text is added only when RecentSearchMatcher, which ignores case, finds no entry, so
        // "ABC" is not added next to "abc".
        if(bb.a(searches)
                .a(RecentSearchMatcher.create( text ))
                .i() == 0L ) {

            // The list held by recentSearches is changed in place, and the same instance is passed
            // back.
            searches.add(text);
            this.recentSearches.a_(searches);
        }
    }

    public void removeRecentSearch(String text){

        List<String> searches = this.recentSearches.h();

        // Only the first case-insensitive match is removed; when nothing matches, nothing is
        // passed on.
        for ( int x = 0; x < searches.size(); x++ ){

            if ( searches.get(x).equalsIgnoreCase( text ) ){

                searches.remove(x);
                this.recentSearches.a_(searches);
                break;
            }
        }
    }

    public class ListingsState {
        public List<Listing> listings = new ArrayList();
        /**
         * Starts true; ListingSearchConsumer sets it false after replacing a listing, and
         * ListingsLoadConsumer sets it back to true.
         */
        public boolean loaded = true;
    }

    public enum ListingsTab {

        Shortlist("Shortlist"),
        MyListings("My Listings"),
        BranchListings("Branch Listings"),
        MyClientsListings("My Clients");

        private String label;

        ListingsTab(String label){
            this.label = label;
        }

        public String getLabel(){
            return this.label;
        }
    }


    /**
     * liveStreams becomes the consumer's withLoading flag, and text is the objectId it matches on.
     */
    public void search(String text, StreamState.StreamStatus status, boolean liveStreams){

        this.addDisposable(
            this.user.observeStream(text, status)
                    .b(ListingSearchConsumer.create( this, liveStreams, text ))
        );
    }

    public void loadListings(List<AuctionStatusHolder.AuctionStatus> featureFilters){

        // loading is set before the request is made; ListingsLoadConsumer clears it once the list
        // arrives.
        this.loading.a_(true);

        c_2<List<Listing>> request;

        switch (this.tab) {
            case Shortlist: request = this.user.getStreams(); break;
            case MyListings: request = this.user.getLiveStreams(); break;
            case BranchListings: request = this.user.getUpcomingStreams(); break;
            case MyClientsListings: request = this.user.getPastStreams(); break;
            default: request = this.user.getStreams(); break;
        }

        // c receives an empty list, and featureFilters goes to the consumer, where null turns
        // status filtering off.
        this.addDisposable(
                request
                .c(new ArrayList<Listing>())
                .b(ListingsLoadConsumer.create( this, featureFilters ))
        );
    }

}
