/*
 * Single shared function object that casts its argument to PropertyFeature and returns that
 * feature's label; an argument of any other type throws ClassCastException.
 */
package au.com.cyvetro.gavl.ui.fragment.streamplayer_pause;

import au.com.cyvetro.gavl.listing.PropertyFeature;

import d.b.b.i;

final class AuctionFieldFunction implements i {

    private static final AuctionFieldFunction INSTANCE = new AuctionFieldFunction();
    private AuctionFieldFunction() { }

    public static i getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object auctionField) {
        return ((PropertyFeature) auctionField).label;
    }
}
