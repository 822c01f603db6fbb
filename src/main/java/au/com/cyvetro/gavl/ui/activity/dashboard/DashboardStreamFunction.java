/*
 * Last step of loadAllStreams. It sets streamDatabase from the App's Firebase app with the
 * "streamData" key, then calls queryStream with no country, which resolves to the "auctions_s"
 * node.
 */
package au.com.cyvetro.gavl.ui.activity.dashboard;

import au.com.cyvetro.gavl.app.App;

final class DashboardStreamFunction
        implements io.b.d.e_2 {

    private final DashboardActivity activity;

    private DashboardStreamFunction(DashboardActivity activity) {
        this.activity = activity;
    }

    public static io.b.d.e_2 create(DashboardActivity activity) {
        return new DashboardStreamFunction(activity);
    }

    @Override
    public Object a(Object aObject) {
        activity.streamDatabase = com.google.firebase.database.f_2.a(((App)activity.application).getFirebaseApp())
                .a()
                .a("streamData");

        return activity.queryStream(null);
    }
}
