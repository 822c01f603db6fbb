package au.com.cyvetro.gavl.dashboard;

import au.com.cyvetro.gavl.listing.Listing;

import java.util.List;

/**
 * Success handler of loadMoreStreams: appendStreams adds the further page after the shown
 * listings.
 */
final class ListConsumer implements io.b.d.d_2 {

    private final StreamDashboard dashboard;

    private ListConsumer(StreamDashboard dashboard) {
        this.dashboard = dashboard;
    }

    public static io.b.d.d_2 create(StreamDashboard dashboard) {
        return new ListConsumer(dashboard);
    }

    @Override
    public void a(Object listings) {
        final List<Listing> list = (List<Listing>) listings;
        StreamDashboard.appendStreams(dashboard, list);
    }

}
