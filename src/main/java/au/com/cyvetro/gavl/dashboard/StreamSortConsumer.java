/*
 * Handler used by getPastStreams that runs StreamAddAction over each loaded listing. mergeStream
 * then caches each one under its objectId with any prior shortlisted flag; the list order is not
 * touched.
 */
package au.com.cyvetro.gavl.dashboard;

import d.b.c.bb;

import java.util.List;

final class StreamSortConsumer implements io.b.d.d_2 {
    private final StreamDashboard dashboard;

    private StreamSortConsumer(StreamDashboard dashboard) {
        this.dashboard = dashboard;
    }

    public static io.b.d.d_2 create(StreamDashboard dashboard) {
        return new StreamSortConsumer(dashboard);
    }

    @Override
    public void a(Object list) {
        bb.a((List) list).b(StreamAddAction.create(dashboard));
    }
}
