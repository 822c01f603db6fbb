/*
 * Per-listing action run by StreamMergeConsumer for getUpcomingStreams. Each branch auction
 * listing is merged into the cache by mergeStream, which keeps a cached shortlisted flag.
 */
package au.com.cyvetro.gavl.dashboard;

import au.com.cyvetro.gavl.listing.Listing;

final class StreamSaveAction implements d.b.b.e_2 {

    private final StreamDashboard dashboard;

    private StreamSaveAction(StreamDashboard dashboard) {
        this.dashboard = dashboard;
    }

    public static d.b.b.e_2 create(StreamDashboard dashboard) {
        return new StreamSaveAction(dashboard);
    }

    @Override
    public void a(Object listing) {
        dashboard.mergeStream((Listing) listing);
    }
}
