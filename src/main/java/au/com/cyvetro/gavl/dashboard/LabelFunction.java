package au.com.cyvetro.gavl.dashboard;

import au.com.cyvetro.gavl.listing.Listing;

/**
 * Key of the hold-over status map that resetStreams rebuilds: the listing objectId.
 */
final class LabelFunction implements d.b.b.i {

    private static final LabelFunction INSTANCE = new LabelFunction();

    private LabelFunction() {
    }

    public static d.b.b.i getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object listing) {
        return StreamDashboard.addressOf((Listing) listing);
    }

}
