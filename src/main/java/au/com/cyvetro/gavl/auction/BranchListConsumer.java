/*
 * Turns each branch object of one auctioneer record into a Branch and files it under its parent
 * agency in the shared agency list. It links the record's ListingSummary both ways: the branch
 * lists the summary, and the summary holds a weak reference to the branch. Branches are merged by
 * objectId, so several records share one Branch.
 */
package au.com.cyvetro.gavl.auction;

import au.com.cyvetro.gavl.listing.AgencyInfo;
import au.com.cyvetro.gavl.listing.Branch;
import au.com.cyvetro.gavl.listing.ListingSummary;

import com.parse.ParseObject;

import d.b.b.e_2;
import d.b.c.bb;
import d.b.c.h;

import java.lang.ref.WeakReference;
import java.util.List;

final class BranchListConsumer implements e_2 {
    private final List list;
    private final ListingSummary agency;

    private BranchListConsumer(List list, ListingSummary agency) {
        this.list = list;
        this.agency = agency;
    }

    public static e_2 create(List list, ListingSummary agency) {
        return new BranchListConsumer(list, agency);
    }

    @Override
    public void a(Object input) {
        ParseObject obj = (ParseObject) input;
        Branch branch = Branch.fromParseObject(obj);
        String branchId = branch.objectId;
        // Each branch object must carry a parentAgency pointer; if it is missing, getObjectId is
        // called on null and throws a NullPointerException.
        String auctioneerId = obj.getParseObject("parentAgency").getObjectId();
        List<AgencyInfo> auctioneers = (List<AgencyInfo>) bb.a(this.list).a(AuctioneerNameMatcher.create(auctioneerId)).a(h.a());
        // A branch whose parent agency is not yet in the list is dropped, which is why
        // toAuctioneers feeds agencies before branches.
        if (auctioneers.size() > 0) {
            AgencyInfo auctioneer = auctioneers.get(0);

            // Add it
            List<Branch> branches = (List<Branch>) bb.a(auctioneer.branches)
                    .a(BranchNameMatcher.create(branchId))
                    .a(h.a());
            if (branches.size() > 0) {
                branch = branches.get(0);
            } else {
                auctioneer.branches.add(branch);
            }

            // Set on every visit to the agency found above, so a reused branch keeps a matching
            // back link.
            branch.agency = new WeakReference<AgencyInfo>(auctioneer);

            // Now attach this listing
            if (bb.a(branch.listings)
                    .a(AgencyMatcher.create(agency))
                    .i() == 0) {
                // A listing appears at most once per branch, compared by objectId ignoring case.
                branch.listings.add(agency);
            }

            // Attach branch to agency reference
            if (bb.a(agency.branches)
                    .a(BranchRefNameMatcher.create(branchId))
                    .i() == 0) {
                agency.branches.add(new WeakReference<Branch>(branch));
            }
        }
    }
}
