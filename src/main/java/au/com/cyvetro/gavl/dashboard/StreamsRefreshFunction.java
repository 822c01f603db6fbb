/*
 * Used by getStreams on the loaded short list. It first prunes the cache, then hands each listing
 * to ConsumerDelegate, and returns the list unchanged.
 */
package au.com.cyvetro.gavl.dashboard;

import d.b.c.bb;

import java.util.List;

final class StreamsRefreshFunction implements io.b.d.e_2 {
    private final StreamDashboard dashboard;

    private StreamsRefreshFunction(StreamDashboard dashboard) {
        this.dashboard = dashboard;
    }

    public static io.b.d.e_2 create(StreamDashboard dashboard) {
        return new StreamsRefreshFunction(dashboard);
    }

    @Override
    public Object a(Object input) {
        List streams = (List) input;
        // Runs before the per-listing pass, so the cache holds only entries without shortlisted
        // when ConsumerDelegate receives each listing.
        dashboard.pruneUnchanged();
        bb.a(streams).b(ConsumerDelegate.create(dashboard));
        return streams;
    }

}
