/*
 * Tests a listing against a held list: each element is handed, through bb, to a
 * ListingStatusPredicate built for that listing, and the listing passes when i() returns more than
 * zero.
 */
package au.com.cyvetro.gavl.ui.auction;

import java.util.List;

import au.com.cyvetro.gavl.listing.Listing;

import d.b.c.bb;

final class ListingInListPredicate implements d.b.b.n {
    private final List listings;

    private ListingInListPredicate(List listings) {
        this.listings = listings;
    }

    @Override
    public boolean a(Object object) {

        Listing listing = (Listing)object;

        return bb.a(this.listings)
                .a(ListingStatusPredicate.create( listing ))
                .i() > 0L;
    }

    public static d.b.b.n create(List listings) {
        return new ListingInListPredicate(listings);
    }
}
