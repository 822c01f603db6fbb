package au.com.cyvetro.gavl.dashboard;

import d.b.c.bb;

import java.util.List;

/**
 * Used by getLiveStreams: merges each loaded listing into the cache with StreamAddAction; the
 * emitted value is not changed.
 */
final class StreamPutConsumer implements io.b.d.d_2 {

    private final StreamDashboard dashboard;

    private StreamPutConsumer(StreamDashboard dashboard) {
        this.dashboard = dashboard;
    }

    public static io.b.d.d_2 create(StreamDashboard dashboard) {
        return new StreamPutConsumer(dashboard);
    }

    @Override
    public void a(Object list) {
        bb.a((List) list).b(StreamAddAction.create(dashboard));
    }

}
