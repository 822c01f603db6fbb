package au.com.cyvetro.gavl.auction;

import au.com.cyvetro.gavl.listing.AgencyInfo;
import au.com.cyvetro.gavl.listing.ListingSummary;

import com.parse.ParseObject;

import d.b.b.e_2;
import d.b.c.bb;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Adds each agency to the shared list once by objectId and links it weakly into the listing's
 * agents.
 */
final class AgencyListConsumer implements e_2 {
    private final List list;
    private final ListingSummary agency;
    private AgencyListConsumer(List list, ListingSummary agency) {
        this.list = list;
        this.agency = agency;
    }
    public static e_2 create(List list, ListingSummary agency) { return new AgencyListConsumer(list,agency); }

    @Override
    public void a(Object input) {
        ParseObject obj = (ParseObject)input;
        AgencyInfo auctioneer = AgencyInfo.fromParseObject(obj);
        // The agents link is made only when the agency is first added to the list.
        if (bb.a(list).a(AuctioneerMatcher.create(auctioneer)).i() == 0) {
            list.add(auctioneer);

            // Add to agency immediately
            if (bb.a(agency.agents).a(AuctioneerRefMatcher.create(auctioneer)).i() == 0) {
                agency.agents.add(new WeakReference<AgencyInfo>(auctioneer));
            }
        }
    }
}
