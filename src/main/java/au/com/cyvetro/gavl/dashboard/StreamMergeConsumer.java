package au.com.cyvetro.gavl.dashboard;

import d.b.c.bb;

import java.util.List;

/**
 * Used by getUpcomingStreams: loaded listings go to mergeStream through StreamSaveAction, keeping
 * cached shortlisted flags.
 */
final class StreamMergeConsumer implements io.b.d.d_2 {
    private final StreamDashboard dashboard;

    private StreamMergeConsumer(StreamDashboard dashboard) {
        this.dashboard = dashboard;
    }

    public static io.b.d.d_2 create(StreamDashboard dashboard) {
        return new StreamMergeConsumer(dashboard);
    }

    @Override
    public void a(Object list) {
        bb.a((List) list).b(StreamSaveAction.create(dashboard));
    }
}
