package au.com.cyvetro.gavl.dashboard;

import au.com.cyvetro.gavl.listing.Listing;

/**
 * Value of the hold-over status map that resetStreams rebuilds: the listing's stream state.
 */
final class TitleFunction implements d.b.b.i {

    private static final TitleFunction INSTANCE = new TitleFunction();

    private TitleFunction() {
    }

    public static d.b.b.i getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object listing) {
        return StreamDashboard.streamStateOf((Listing) listing);
    }

}
