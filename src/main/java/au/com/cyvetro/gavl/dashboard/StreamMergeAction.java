/*
 * Per-listing action used by updatePropertyList. It merges every newly appended page listing into
 * the cache through mergeStream, keeping a shortlisted flag already recorded for that objectId.
 */
package au.com.cyvetro.gavl.dashboard;

import au.com.cyvetro.gavl.listing.Listing;

final class StreamMergeAction implements d.b.b.e_2 {

    private final StreamDashboard dashboard;

    private StreamMergeAction(StreamDashboard dashboard) {
        this.dashboard = dashboard;
    }

    public static d.b.b.e_2 create(StreamDashboard dashboard) {
        return new StreamMergeAction(dashboard);
    }

    @Override
    public void a(Object listing) {
        dashboard.mergeStream((Listing) listing);
    }
}
