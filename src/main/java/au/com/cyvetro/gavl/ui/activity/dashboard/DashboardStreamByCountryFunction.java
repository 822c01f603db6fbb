/*
 * Last step of loadStreamForCountry after the license check. It ignores its input, sets the
 * activity's streamDatabase from the App's Firebase app with the "streamData" key, and returns
 * queryStream for the captured country. Because streamDatabase is then set, later load calls skip
 * the license check.
 */
package au.com.cyvetro.gavl.ui.activity.dashboard;

import au.com.cyvetro.gavl.app.App;

final class DashboardStreamByCountryFunction
    implements io.b.d.e_2 {

    private final DashboardActivity activity;
    private final String streamCountry;

    private DashboardStreamByCountryFunction(DashboardActivity activity, String streamCountry) {
        this.activity = activity;
        this.streamCountry = streamCountry;
    }

    public static io.b.d.e_2 create(DashboardActivity activity, String streamCountry) {
        return new DashboardStreamByCountryFunction(activity, streamCountry);
    }

    @Override
    public Object a(Object aObject) {
        activity.streamDatabase = com.google.firebase.database.f_2.a(((App)activity.application).getFirebaseApp())
            .a()
            .a("streamData");

        return activity.queryStream(streamCountry);
    }
}
