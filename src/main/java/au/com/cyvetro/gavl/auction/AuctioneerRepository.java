/*
 * Reads Auctioneer records from Parse together with their agency and branch pointers, and builds a
 * linked graph from them: agencies hold branches, branches hold listing summaries, and summaries
 * point back through weak references. toAuctioneers is the core step. For each record it feeds
 * agency objects before branch objects, because a branch is attached only to an agency that has
 * already been collected. The result is sorted by name at every level, ignoring case, and
 * resolveLogoUrl is called on each listing. The class also creates and removes the current user's
 * AuctioneerFollowers records, which are matched by the auctioneerId string stored with each.
 */
package au.com.cyvetro.gavl.auction;

import au.com.cyvetro.gavl.common.ParseTasks;
import au.com.cyvetro.gavl.listing.AgencyInfo;
import au.com.cyvetro.gavl.listing.Branch;
import au.com.cyvetro.gavl.listing.ListingSummary;

import com.parse.DeleteCallback;
import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.parse.ParseUser;
import com.parse.SaveCallback;

import d.b.c.bb;
import d.b.c.h;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class AuctioneerRepository {

    /**
     * publishAuctioneers hands each newly built agency list to this field.
     */
    public io.b.i.a_2<List<AgencyInfo>> auctioneers = io.b.i.a_2.g();

    public io.b.c_2<List<ListingSummary>> getFollowedAgencies() {
        ParseQuery<ParseObject> followedAuctioneersQuery = new ParseQuery<>("AuctioneerFollowers");
        // The dotted includes fetch each auctioneer's agency and branch pointers along with it, so
        // p_agencies and p_branches can be read from the included auctioneer objects.
        followedAuctioneersQuery.include("auctioneer");
        followedAuctioneersQuery.include("auctioneer.p_agencies");
        followedAuctioneersQuery.include("auctioneer.p_branches");
        followedAuctioneersQuery.setLimit(1000);
        // Only the signed-in user's follow records are read; getCurrentUser is evaluated once,
        // when the query is built.
        followedAuctioneersQuery.whereEqualTo("follower", ParseUser.getCurrentUser());
        return ParseTasks.findAll(followedAuctioneersQuery)
                .f()
                .a(AuctionListMapper.of(this))
                .n_();
    }

    // Collects the auctioneers reachable through the followed auctioneers' agency branches, without duplicates, sorted by name
    List<ListingSummary> toFollowedAuctioneers(List<ParseObject> followers) {
        final List<ListingSummary> listings = new ArrayList<>();
        bb.a(toAuctioneers((List) bb.a(followers)
                .a(new d.b.b.n() {
                    @Override
                    public boolean a(Object input) {
                        // Follow records whose auctioneer pointer is null are dropped before
                        // mapping, so toAuctioneers never sees a null element.
                        return ((ParseObject) input).getParseObject("auctioneer") != null;
                    }
                })
                .a((Object follower) -> ((ParseObject) follower).getParseObject("auctioneer"))
                .a(h.a())))
                .b(new d.b.b.e_2() {
                    @Override
                    public void a(Object agency) {
                        bb.a(((AgencyInfo) agency).branches).b(new d.b.b.e_2() {
                            @Override
                            public void a(Object branch) {
                                bb.a(((Branch) branch).listings).b(new d.b.b.e_2() {
                                    @Override
                                    public void a(Object listing) {
                                        // Removes duplicates across branches and agencies. A
                                        // listing reachable through two branches, compared by
                                        // objectId ignoring case, is added once, the first time it
                                        // is met.
                                        if (bb.a(listings).a(AgencyMatcher.create((ListingSummary) listing)).i() == 0L) {
                                            listings.add((ListingSummary) listing);
                                        }
                                    }
                                });
                            }
                        });
                    }
                });
        // The final order is by listing name, ignoring case. The order in which branches were
        // walked only decides which duplicate object is kept.
        return (List) bb.a(listings).a(NameComparator.getInstance()).a(h.a());
    }

    public io.b.c_2<Boolean> followAgency(final ListingSummary agency) {
        // A pointer built from the id alone, with no fetch; Parse saves it as a reference to the
        // Auctioneer row.
        final ParseObject auctioneer = ParseObject.createWithoutData("Auctioneer", agency.objectId);
        final ParseObject follow = new ParseObject("AuctioneerFollowers");
        follow.put("auctioneer", auctioneer);
        // The id is also stored as a plain string because isFollowing queries on auctioneerId, not
        // on the pointer.
        follow.put("auctioneerId", auctioneer.getObjectId());
        follow.put("follower", ParseUser.getCurrentUser());
        return io.b.c_2.a(new io.b.e_2<Boolean>() {
            @Override
            public void a(final io.b.d_2<Boolean> observer) {
                // Nothing is saved when followAgency is called. The save starts only when a runs
                // on this object, and each run saves the same follow object.
                follow.saveInBackground(new SaveCallback() {
                    @Override
                    public void done(ParseException e) {
                        // On success, true is passed on and then m_ is called; on failure, only
                        // the exception is passed on.
                        if (e == null) {
                            observer.a(Boolean.valueOf(true));
                            observer.m_();
                        } else {
                            observer.a(e);
                        }
                    }
                });
            }
        });
    }

    public List<AgencyInfo> toAuctioneers(List<ParseObject> responses) {

        final List<AgencyInfo> agencies = new ArrayList<>();

        bb.a(responses).b(new d.b.b.e_2() {
            @Override
            public void a(Object input) {
                ParseObject response = (ParseObject) input;
                // Either list may be null or empty when the record has no such pointers; both
                // cases are skipped below.
                List agencyObjects = response.getList("p_agencies");
                List branchObjects = response.getList("p_branches");
                // One ListingSummary is built per record, and the consumers link this same object
                // into every agency and branch that the record names.
                ListingSummary listing = ListingSummary.fromParseObject(response);
                if (agencyObjects != null && agencyObjects.size() > 0) {
                    // Agencies come first because BranchListConsumer attaches a branch only to an
                    // agency already in the list. Swapping these two blocks would drop branches
                    // whose agency is named in the same record.
                    bb.a(agencyObjects).b(AgencyListConsumer.create(agencies, listing));
                }
                if (branchObjects != null && branchObjects.size() > 0) {
                    bb.a(branchObjects).b(BranchListConsumer.create(agencies, listing));
                }
            }
        });

        // Sorts agencies by name ignoring case, so "acme" comes before "Best"; a plain compareTo
        // would put them the other way round.
        List<AgencyInfo> sorted = (List)bb.a(agencies).a(new Comparator() {
            @Override
            public int compare(Object lhs, Object rhs) {
                return ((AgencyInfo) lhs).name.compareToIgnoreCase(((AgencyInfo) rhs).name);
            }
        }).a(h.a());

        // Sort each agency's branches and each branch's listings by name
        bb.a(sorted).b(new d.b.b.e_2() {
            @Override
            public void a(Object input) {
                AgencyInfo agency = (AgencyInfo) input;
                agency.branches = (List) bb.a(agency.branches).a(new Comparator() {
                    @Override
                    public int compare(Object lhs, Object rhs) {
                        return ((Branch) lhs).branchName.compareToIgnoreCase(((Branch) rhs).branchName);
                    }
                }).a(h.a());
                bb.a(agency.branches).b(new d.b.b.e_2() {
                    @Override
                    public void a(Object item) {
                        Branch branch = (Branch) item;
                        branch.listings = (List) bb.a(branch.listings).a(NameComparator.getInstance()).a(h.a());
                        // Runs after the listings are sorted. A listing shared by several branches
                        // has resolveLogoUrl called once per branch.
                        bb.a(branch.listings).b(AgencyRefresher.getInstance());
                    }
                });
            }
        });

        // An empty responses list gives an empty result.
        return sorted;
    }


    public io.b.b.b_2 fetchAuctioneers() {
        ParseQuery<ParseObject> q = new ParseQuery<>("Auctioneer");
        q.include("p_agencies");
        q.include("p_branches");
        q.setLimit(1000);
            return ParseTasks.findAll(q)
                    .f()
                    .a(new ArrayList<ParseObject>())
                    .a(AuctionListConsumer.of(this));
    }

    // Publishes the agencies built from the fetched auctioneer records
    void publishAuctioneers(List<ParseObject> auctioneerObjects) {
        // The whole graph is built synchronously before anything is handed to auctioneers.
        List<AgencyInfo> agencies = toAuctioneers(auctioneerObjects);
        auctioneers.a_(agencies);
    }

    // Orders agencies by name, ignoring case
    static int compareAgencies(AgencyInfo lhs, AgencyInfo rhs) {
        return lhs.name.compareToIgnoreCase(rhs.name);
    }

    // Orders branches by name, ignoring case
    static int compareBranches(Branch lhs, Branch rhs) {
        return lhs.branchName.compareToIgnoreCase(rhs.branchName);
    }

    // Follow records with no auctioneer pointer are skipped
    static boolean hasAuctioneer(ParseObject follower) {
        return follower.getParseObject("auctioneer") != null;
    }

    /**
     * Returns the auctioneer pointer, which may be null; pair it with hasAuctioneer to drop such
     * records.
     */
    static Object toAuctioneer(ParseObject follower) {
        return follower.getParseObject("auctioneer");
    }

    // Adds the listing unless one with the same objectId (ignoring case) is already there
    static void addListing(List listings, ListingSummary listing) {
        if (bb.a(listings).a(AgencyMatcher.create(listing)).i() == 0L) {
            listings.add(listing);
        }
    }

    static void addBranchListings(List listings, Branch branch) {
        bb.a(branch.listings).b(ListingCollector.of(listings));
    }

    static void addAgencyListings(List listings, AgencyInfo agency) {
        bb.a(agency.branches).b(ItemCollector.of(listings));
    }

    // Sorts the branch's listings by name and resolves their logo URLs
    static void sortListings(Branch branch) {
        branch.listings = (List) bb.a(branch.listings).a(NameComparator.getInstance()).a(h.a());
        bb.a(branch.listings).b(AgencyRefresher.getInstance());
    }

    // Sorts the agency's branches by name, then each branch's listings
    static void sortBranches(AgencyInfo agency) {
        agency.branches = (List) bb.a(agency.branches).a(ItemComparator.getInstance()).a(h.a());
        bb.a(agency.branches).b(ItemConsumer.getInstance());
    }

    // Adds one auctioneer record's agencies and branches to the shared agency list
    static void addAuctioneer(List agencies, ParseObject response) {
        // Same steps as the loop body in toAuctioneers: agencies are fed before branches, so a
        // branch can find an agency named in the same record.
        List agencyObjects = response.getList("p_agencies");
        List branchObjects = response.getList("p_branches");
        ListingSummary listing = ListingSummary.fromParseObject(response);
        if (agencyObjects != null && agencyObjects.size() > 0) {
            bb.a(agencyObjects).b(AgencyListConsumer.create(agencies, listing));
        }
        if (branchObjects != null && branchObjects.size() > 0) {
            bb.a(branchObjects).b(BranchListConsumer.create(agencies, listing));
        }
    }

    // On success the emitter gets true; on a failed save it gets the ParseException
    static void emitSaveResult(io.b.d_2 emitter, ParseException e) {
        if (e == null) {
            emitter.a(Boolean.valueOf(true));
            emitter.m_();
        } else {
            emitter.a(e);
        }
    }

    // Emits the agencies built from the found auctioneer records, or the ParseException
    static void emitAuctioneers(AuctioneerRepository repository, io.b.d_2 emitter, List auctioneerObjects, ParseException e) {
        // The graph is built only on success; on error the auctioneer objects are not read.
        if (e != null) {
            emitter.a(e);
        } else {
            emitter.a(repository.toAuctioneers(auctioneerObjects));
            emitter.m_();
        }
    }

    // Deletes the current user's follow record for this auctioneer; emits true if one was removed
    public io.b.c_2<Boolean> isFollowing(final ListingSummary agency) {
        final ParseQuery<ParseObject> query = ParseQuery.getQuery("AuctioneerFollowers");
        // Matches the auctioneerId string written by followAgency, so follow records that lack
        // that field are not found.
        query.whereEqualTo("auctioneerId", agency.objectId);
        query.whereEqualTo("follower", ParseUser.getCurrentUser());

        return io.b.c_2.a(new io.b.e_2<Boolean>() {
            @Override
            public void a(final io.b.d_2<Boolean> emitter) {
                query.findInBackground(new FindCallback<ParseObject>() {
                    @Override
                    public void done(List<ParseObject> list, ParseException e) {
                        if (e != null) {
                            emitter.a(e);
                        } else if (list.size() == 0) {
                            emitter.a(Boolean.valueOf(false));
                            emitter.m_();
                        } else {
                            // Only the first matching record is deleted; any further records for
                            // the same auctioneer remain.
                            list.get(0).deleteInBackground(new DeleteCallback() {
                                @Override
                                public void done(ParseException deleteError) {
                                    if (deleteError != null) {
                                        // A failed delete passes on its own exception rather than
                                        // a false value.
                                        emitter.a(deleteError);
                                    } else {
                                        emitter.a(Boolean.valueOf(true));
                                        emitter.m_();
                                    }
                                }
                            });
                        }
                    }
                });
            }
        });
    }
}
