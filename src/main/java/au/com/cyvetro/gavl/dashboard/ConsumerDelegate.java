package au.com.cyvetro.gavl.dashboard;

import au.com.cyvetro.gavl.listing.Listing;

/**
 * Used by getStreams after the cache is pruned: markShortlisted flags each short-listed listing and
 * caches it again.
 */
final class ConsumerDelegate implements d.b.b.e_2 {

    private final StreamDashboard dashboard;

    private ConsumerDelegate(StreamDashboard dashboard) {
        this.dashboard = dashboard;
    }

    public static d.b.b.e_2 create(StreamDashboard dashboard) {
        return new ConsumerDelegate(dashboard);
    }

    @Override
    public void a(Object listing) {
        StreamDashboard.markShortlisted(dashboard, (Listing) listing);
    }
}
