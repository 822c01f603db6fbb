/*
 * Turns each agency object of one auctioneer record into an AgencyInfo, merges it by objectId into
 * the agency list shared by one toAuctioneers run, and links the record's ListingSummary to it.
 * The shared list holds the AgencyInfo objects; the summary's agents hold only weak references to
 * them. All consumers built in one run change the same list, so the first record to name an agency
 * decides which object later records reuse.
 */
package au.com.cyvetro.gavl.auction;

import au.com.cyvetro.gavl.listing.AgencyInfo;
import au.com.cyvetro.gavl.listing.ListingSummary;

import com.parse.ParseObject;

import d.b.b.e_2;
import d.b.c.bb;
import d.b.c.h;

import java.lang.ref.WeakReference;
import java.util.List;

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
        // An agency already in the list is reused, so listings from several records link to one
        // object.
        List<AgencyInfo> auctioneers = (List<AgencyInfo>) bb.a(list).a(AuctioneerMatcher.create(auctioneer)).a(h.a());
        // If the lookup returns several agencies, only the first is used; the freshly built
        // AgencyInfo is then discarded.
        if (auctioneers.size() > 0) {
            auctioneer = auctioneers.get(0);
        } else {
            list.add(auctioneer);
        }

        // Add to agency immediately
        if (bb.a(agency.agents).a(AuctioneerRefMatcher.create(auctioneer)).i() == 0) {
            // A cleared reference no longer matches, so the agency can be linked again with a new
            // reference.
            agency.agents.add(new WeakReference<AgencyInfo>(auctioneer));
        }
    }
}
