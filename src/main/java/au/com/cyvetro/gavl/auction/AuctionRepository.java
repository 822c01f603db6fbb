/*
 * Loads auction listings from Parse for the signed-in user and the chosen country. Each public
 * method builds a ParseQuery or a cloud-function parameter map, runs it through ParseTasks, and
 * hands the raw result to a small mapper class that uses this object's auctionMapper to build
 * Listing values. RegionSettings and AgencySettings supply per-country filters and sort order, and
 * AccountManager supplies the current profile for the branch and live queries.
 */
package au.com.cyvetro.gavl.auction;

import au.com.cyvetro.gavl.common.Constants;
import au.com.cyvetro.gavl.common.ParseTasks;
import au.com.cyvetro.gavl.listing.Listing;
import au.com.cyvetro.gavl.mapper.AuctionMapper;

import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.parse.ParseUser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AuctionRepository {
    /**
     * Mapper classes in this package read this field directly, so it stays package-private.
     */
    AuctionMapper auctionMapper;
    RegionSettings regionSettings;
    AgencySettings agencySettings;
    AccountManager accountManager;

    public AuctionRepository(AuctionMapper auctionMapper, RegionSettings regionSettings, AgencySettings agencySettings, AccountManager accountManager) {
        this.auctionMapper = auctionMapper;
        this.regionSettings = regionSettings;
        this.agencySettings = agencySettings;
        this.accountManager = accountManager;
    }

    /**
     * Finds the current user's ShortList entries, most recently updated first, fetching each
     * entry's auction and that auction's streamData in the same query.
     */
    public io.b.c_2<List<Listing>> getShortList() {
        return ParseTasks.countThenFind(ParseQuery
            .getQuery("ShortList")
            .whereEqualTo("owner", ParseUser.getCurrentUser())
            .include("auction")
            .include("auction.streamData")
            .orderByDescending("updatedAt"))
            .b(io.b.h.a_2.b())
            .f()
            .a(new ArrayList())
            .n_()
            .d(ShortListMapper.of(this));
    }

    /**
     * Looks up one Auction by objectId; when nothing matches, FirstAuctionMapper yields a blank
     * Listing rather than an error.
     */
    public io.b.c_2<Listing> getAuction(String auctionId) {
        return ParseTasks.findAll(new ParseQuery<>("Auction")
            .whereEqualTo("objectId", auctionId)
            .include("streamData"))
            .b(io.b.h.a_2.b())
            .f()
            .n_()
            .c(new ArrayList())
            .d(FirstAuctionMapper.of(this));
    }

    public io.b.c_2<List<Listing>> getAuctionListings(boolean isFirstPage, int resultCount, String country, List<String> liveIds) {
        // Only "AU" and "NZ" have region and sort settings; any other country gets null from
        // getSettings and fails here.
        Map<String, Object> params = regionSettings.getSettings(country).toQueryMap();

        // Append the country sort order to the request
        Map<String, Object> sortOrder = agencySettings.getSettings(country).sortOrder.toQueryParams();
        params.putAll(sortOrder);

        // Asks for one row beyond PAGE_SIZE, e.g. 21 when PAGE_SIZE is 20, so a result longer than
        // PAGE_SIZE shows that another page exists.
        params.put("limit", Constants.PAGE_SIZE + 1);

        if (liveIds != null)  {
            params.put("liveAuctions", liveIds);
        }

        // Later pages skip the resultCount rows already loaded; the first page sends no skipBy and
        // ignores resultCount.
        if (!isFirstPage) {
            params.put("skipBy", resultCount);
        }

        return ParseTasks.callCloudFunction("getAuctionListings", params)
            .b(io.b.h.a_2.b())
            .d(AuctionListingMapper.of(this));
    }

    /**
     * Matches auctions whose p_agentArray contains the current Parse user, with streamData
     * included.
     */
    public io.b.c_2<List<Listing>> getAgentAuctions() {
        return ParseTasks.countThenFind(new ParseQuery<ParseObject>("Auction")
            .whereEqualTo("p_agentArray", ParseUser.getCurrentUser())
            .include("streamData"))
            .b(io.b.h.a_2.b())
            .f()
            .a(new ArrayList())
            .n_()
            .d(AgentAuctionMapper.of(this));
    }

    /**
     * Needs a current profile; its branchId becomes an Agency pointer that is matched against
     * p_branch.
     */
    public io.b.c_2<List<Listing>> getBranchAuctions() {
        return ParseTasks.countThenFind(new ParseQuery<ParseObject>("Auction")
            .whereEqualTo("p_branch", ParseObject.createWithoutData("Agency", accountManager.getCurrentProfile().branchId))
            .include("streamData"))
            .b(io.b.h.a_2.b())
            .f()
            .a(new ArrayList())
            .n_()
            .d(BranchAuctionMapper.of(this));
    }

    public io.b.c_2<List<Listing>> getLiveAuctions() {
        // Each of the profile's managedBranches becomes one p_branch query, and the queries are OR-ed
        // together.
        List<String> liveIds = accountManager.getCurrentProfile().managedBranches;

        // With no managed branches, no Parse call is made and the method falls through to the
        // empty list below.
        if (liveIds != null && liveIds.size() > 0) {
            List<ParseQuery<ParseObject>> queries = new ArrayList<>();
            d.b.c.bb.a(liveIds).b(AgencyQueryAdder.of(queries));

            if (queries.size() > 0) { 
                return ParseTasks.countThenFind(ParseQuery.or(queries).include("streamData"))
                    .b(io.b.h.a_2.b())
                    .f()
                    .n_()
                    .c(new ArrayList())
                    .d(ListingMapper.of(this));
            }
        }

        return io.b.c_2.b(new ArrayList());
    }
}
