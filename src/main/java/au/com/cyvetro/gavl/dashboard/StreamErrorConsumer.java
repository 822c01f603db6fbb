package au.com.cyvetro.gavl.dashboard;

import com.orhanobut.logger.Logger;

/**
 * Failure handler of watchStreams: logs the error, then clears the page and the cached listings
 * without shortlisted, without emitting.
 */
final class StreamErrorConsumer implements io.b.d.d_2 {

    private final StreamDashboard dashboard;

    private StreamErrorConsumer(StreamDashboard dashboard) {
        this.dashboard = dashboard;
    }

    public static io.b.d.d_2 create(StreamDashboard dashboard) {
        return new StreamErrorConsumer(dashboard);
    }

    @Override
    public void a(Object throwable) {
        Logger.d(((Throwable) (throwable)));
        dashboard.resetChanged();
    }
}
