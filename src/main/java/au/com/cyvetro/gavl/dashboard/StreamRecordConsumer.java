package au.com.cyvetro.gavl.dashboard;

import au.com.cyvetro.gavl.listing.Listing;

/**
 * Caches a listing fetched by getStreamOrFetch under its objectId, so the next lookup for it skips
 * the server.
 */
final class StreamRecordConsumer implements io.b.d.d_2 {

    private final StreamDashboard dashboard;

    private StreamRecordConsumer(StreamDashboard dashboard) {
        this.dashboard = dashboard;
    }

    public static io.b.d.d_2 create(StreamDashboard dashboard) {
        return new StreamRecordConsumer(dashboard);
    }

    @Override
    public void a(Object listing) {
        Listing property = (Listing) listing;
        dashboard.store.listingsById.put(property.objectId, property);
    }

}
