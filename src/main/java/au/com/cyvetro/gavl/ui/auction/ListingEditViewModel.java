package au.com.cyvetro.gavl.ui.auction;

import java.util.List;

import au.com.cyvetro.gavl.auction.RegionSettings;
import au.com.cyvetro.gavl.dashboard.StreamDashboard;
import au.com.cyvetro.gavl.listing.AuctionStatusHolder;
import au.com.cyvetro.gavl.listing.SearchCriteria;

import io.b.i.a_2;
import com.orhanobut.logger.Logger;

/**
 * Edit-form state for a SearchCriteria. Each form field has its own subject, filled by
 * pushToSubjects and read back by saveListing.
 */
public class ListingEditViewModel extends BaseViewModel {

    public SearchCriteria criteria;
    RegionSettings repository;

    public a_2<String> suburb = a_2.g();
    public a_2<String> state = a_2.g();
    public a_2<String> postcode = a_2.g();

    public a_2<List<SearchCriteria.PropertyType>> propertyTypes = a_2.g();
    public a_2<List<AuctionStatusHolder.AuctionStatus>> auctionStatuses = a_2.g();

    public a_2<Integer> minPrice = a_2.g();
    public a_2<Integer> maxPrice = a_2.g();
    public a_2<Integer> bedrooms = a_2.g();
    public a_2<Integer> bathrooms = a_2.g();
    public a_2<Integer> carParks = a_2.g();
    public a_2<Integer> minLandSize = a_2.g();
    public a_2<Integer> maxLandSize = a_2.g();

    public a_2<String> keyword = a_2.g();

    public StreamDashboard dashboard;

    public ListingEditViewModel(RegionSettings repository, StreamDashboard dashboard){

        this.repository = repository;
        this.dashboard = dashboard;
    }

    /**
     * criteria must be set first, for example by loadListing; a null criteria throws here. The
     * subject-to-field pairing here must stay the exact reverse of saveListing, or a save followed
     * by a load moves values between fields.
     */
    void pushToSubjects(){

        this.suburb.a_(criteria.suburb.h());
        this.state.a_(criteria.state.h());
        this.postcode.a_(criteria.postcode.h());

        propertyTypes.a_(criteria.propertyTypes);
        auctionStatuses.a_(criteria.auctionStatuses.h());
        minPrice.a_(criteria.minPrice);
        maxPrice.a_(criteria.maxPrice);

        bedrooms.a_(criteria.bedrooms);

        bathrooms.a_(criteria.bathrooms);
        carParks.a_(criteria.carParks);

        minLandSize.a_(criteria.minLandSize);

        maxLandSize.a_(criteria.maxLandSize);

        keyword.a_(criteria.keyword);
    }

    /**
     * Replaces criteria with the stored settings for userId, then refreshes every subject from it.
     */
    public void loadListing(String userId){

        this.criteria = this.repository.getSettings(userId);

        this.pushToSubjects();
    }

    /**
     * Writes every subject back into criteria using the pairing from pushToSubjects. It then sets
     * the dashboard's loading flag before handing the criteria on.
     */
    public void saveListing(){

        this.criteria.suburb.a_(this.suburb.h());
        this.criteria.state.a_(this.state.h());
        this.criteria.postcode.a_(this.postcode.h());

        this.criteria.propertyTypes = this.propertyTypes.h();
        this.criteria.auctionStatuses.a_(this.auctionStatuses.h());

        this.criteria.minPrice = this.minPrice.h();
        this.criteria.maxPrice = this.maxPrice.h();
        this.criteria.bedrooms = this.bedrooms.h();
        this.criteria.bathrooms = this.bathrooms.h() ;
        this.criteria.carParks = this.carParks.h();
        this.criteria.minLandSize = this.minLandSize.h();
        this.criteria.maxLandSize = this.maxLandSize.h();

        this.criteria.keyword = this.keyword.h();

        this.dashboard.loadingSubject.a_(true);

        Logger.d(this.criteria);
    }

    /**
     * Resets criteria in place and republishes it, so the form shows the reset values without
     * another load.
     */
    public void reset(){
        this.criteria.reset();
        this.pushToSubjects();
    }
}
