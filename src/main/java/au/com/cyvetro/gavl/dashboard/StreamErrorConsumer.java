package au.com.cyvetro.gavl.dashboard;

/**
 * Failure handler of watchStreams: logs the error, then clears the page and the cached listings
 * without hasVideo, without emitting.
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
        com.d.a.e_2.a(((Throwable) (throwable)));
        dashboard.resetChanged();
    }
}
