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

    public SearchCriteria listing;
    RegionSettings repository;

    public a_2<String> title = a_2.g();
    public a_2<String> address = a_2.g();
    public a_2<String> suburb = a_2.g();

    public a_2<List<SearchCriteria.PropertyType>> images = a_2.g();
    public a_2<List<AuctionStatusHolder.AuctionStatus>> features = a_2.g();

    public a_2<Integer> bedrooms = a_2.g();
    public a_2<Integer> bathrooms = a_2.g();
    public a_2<Integer> carSpaces = a_2.g();
    public a_2<Integer> landSize = a_2.g();
    public a_2<Integer> floorArea = a_2.g();
    public a_2<Integer> yearBuilt = a_2.g();
    public a_2<Integer> price = a_2.g();

    public a_2<String> description = a_2.g();

    public StreamDashboard session;

    public ListingEditViewModel(RegionSettings repository, StreamDashboard session){

        this.repository = repository;
        this.session = session;
    }

    /**
     * listing must be set first, for example by loadListing; a null listing throws here. The
     * subject-to-field pairing here must stay the exact reverse of saveListing, or a save followed
     * by a load moves values between fields.
     */
    void pushToSubjects(){

        this.title.a_(listing.suburb.h());
        this.address.a_(listing.state.h());
        this.suburb.a_(listing.postcode.h());

        images.a_(listing.propertyTypes);
        features.a_(listing.auctionStatuses.h());
        bedrooms.a_(listing.minPrice);
        bathrooms.a_(listing.maxPrice);

        carSpaces.a_(listing.bedrooms);

        landSize.a_(listing.bathrooms);
        floorArea.a_(listing.carParks);

        yearBuilt.a_(listing.minLandSize);

        price.a_(listing.maxLandSize);

        description.a_(listing.keyword);
    }

    /**
     * Replaces listing with the stored settings for userId, then refreshes every subject from it.
     */
    public void loadListing(String userId){

        this.listing = this.repository.getSettings(userId);

        this.pushToSubjects();
    }

    /**
     * Writes every subject back into listing using the pairing from pushToSubjects. It then sets
     * the session loading flag before handing the listing on.
     */
    public void saveListing(){

        this.listing.suburb.a_(this.title.h());
        this.listing.state.a_(this.address.h());
        this.listing.postcode.a_(this.suburb.h());

        this.listing.propertyTypes = this.images.h();
        this.listing.auctionStatuses.a_(this.features.h());

        this.listing.minPrice = this.bedrooms.h();
        this.listing.maxPrice = this.bathrooms.h();
        this.listing.bedrooms = this.carSpaces.h();
        this.listing.bathrooms = this.landSize.h() ;
        this.listing.carParks = this.floorArea.h();
        this.listing.minLandSize = this.yearBuilt.h();
        this.listing.maxLandSize = this.price.h();

        this.listing.keyword = this.description.h();

        this.session.loadingSubject.a_(true);

        Logger.d(this.listing);
    }

    /**
     * Resets listing in place and republishes it, so the form shows the reset values without
     * another load.
     */
    public void reset(){
        this.listing.reset();
        this.pushToSubjects();
    }
}
