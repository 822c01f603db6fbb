/*
 * Success handler of watchStreams. It passes the loaded first page to resetStreams, which rebuilds
 * the hold-over statuses, drops unshortlisted cache entries, empties the page and then appends the
 * new listings.
 */
package au.com.cyvetro.gavl.dashboard;

import au.com.cyvetro.gavl.listing.Listing;

import java.util.List;

final class StreamResetConsumer implements io.b.d.d_2 {

    private final StreamDashboard dashboard;

    private StreamResetConsumer(StreamDashboard dashboard) {
        this.dashboard = dashboard;
    }

    public static io.b.d.d_2 create(StreamDashboard dashboard) {
        return new StreamResetConsumer(dashboard);
    }

    @Override
    public void a(Object listings) {
        final List<Listing> list = (List<Listing>) listings;
        StreamDashboard.resetStreams(dashboard, list);
    }

}
