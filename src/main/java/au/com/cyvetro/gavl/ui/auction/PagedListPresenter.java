/*
 * Keeps paged listing state for a view. loadNext and loadPrevious start a request through the
 * StreamDashboard with the current query. The handlers registered in the constructor react to the
 * model's loading flag and to arriving ListingPage values by updating loading, hasMore and items.
 * The pending flag links the two sides, so no new request starts between a load call and the next
 * page.
 */
package au.com.cyvetro.gavl.ui.auction;

import au.com.cyvetro.gavl.dashboard.StreamDashboard;
import au.com.cyvetro.gavl.listing.Listing;
import au.com.cyvetro.gavl.listing.ListingPage;
import io.b.g_2;
import io.b.i.a_2;

import java.util.List;
import java.util.Map;

public class PagedListPresenter extends BaseViewModel {


    StreamDashboard model;
    public a_2<List<Listing>> items = a_2.g();

    public a_2<Boolean> hasMore = a_2.g();
    public a_2<Boolean> loading = a_2.g();
    public a_2<Integer> count = a_2.g();

    /**
     * Set by a load call or by the model reporting loading, and cleared only when a page arrives,
     * so a page that never comes blocks both load methods.
     */
    boolean pending = false;

    public boolean ready = true;

    String query;

    PagedListPresenter(StreamDashboard model) {
        this.model = model;

        addDisposable(model.loadingSubject.b((loading) -> {
            if((Boolean)loading) {
                model.loadingSubject.a_(false);
                pending = true;
                // The lambda parameter named loading hides the field, which is why the field is
                // reached through PagedListPresenter.this.
                PagedListPresenter.this.loading.a_(true);
            }
        }));

        addDisposable(model.propertyList.b((page) -> {
            ListingPage listingPage = (ListingPage) page;
            pending = false;
            hasMore.a_(listingPage.hasMore);
            items.a_(listingPage.listings);
            PagedListPresenter.this.loading.a_(false);
        }));

        // The value computed for count is the size of each statuses map plus
        // model.streamStatuses.size(); with 3 entries and 2 stored statuses it is 5.
        model.streamStatusSubject.d((statuses) -> {
            return ((Map) statuses).size() + model.streamStatuses.size();
        }).a((g_2) count);

    }

    public void loadNext() {

        if(!this.pending) {
            this.ready = true;
            this.pending = true;
            loading.a_(true);
            addDisposable(this.model.watchStreams(this.query));
        }
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public void loadPrevious() {

        if(!this.pending) {
            this.ready = true;
            this.pending = true;
            loading.a_(true);
            addDisposable(this.model.loadMoreStreams(this.query));
        }
    }



}
