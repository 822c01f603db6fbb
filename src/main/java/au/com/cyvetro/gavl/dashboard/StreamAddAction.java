/*
 * Per-listing action that passes each listing to mergeStream, so a cached shortlisted flag carries
 * over to it. StreamPutConsumer and StreamSortConsumer run it over each loaded list.
 */
package au.com.cyvetro.gavl.dashboard;

import au.com.cyvetro.gavl.listing.Listing;

final class StreamAddAction implements d.b.b.e_2 {

    private final StreamDashboard dashboard;

    private StreamAddAction(StreamDashboard dashboard) {
        this.dashboard = dashboard;
    }

    public static d.b.b.e_2 create(StreamDashboard dashboard) {
        return new StreamAddAction(dashboard);
    }

    @Override
    public void a(Object listing) {
        dashboard.mergeStream((Listing) listing);
    }

}
