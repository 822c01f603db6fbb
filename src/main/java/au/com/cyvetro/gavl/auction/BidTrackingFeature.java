/*
 * Looks up whether bid tracking is on for the Android app by querying Parse "Feature" rows whose
 * platform is "Android". readBidTracking reads the "bidTracking" flag from such a list of rows.
 */
package au.com.cyvetro.gavl.auction;

import com.parse.ParseObject;
import com.parse.ParseQuery;

import java.util.ArrayList;
import java.util.List;

import au.com.cyvetro.gavl.common.ParseTasks;
import io.b.c_2;

public class BidTrackingFeature {

    // The "bidTracking" flag of the first feature found; enabled when there is none
    static Boolean readBidTracking(List list) {
        return list != null && list.size() != 0 ? Boolean.valueOf(((ParseObject) list.get(0)).getBoolean("bidTracking"))
                : Boolean.valueOf(true);
    }

    public c_2<Boolean> isBidTrackingEnabled() {
        ParseQuery<ParseObject> query = ParseQuery.getQuery("Feature");
        // Only rows for this platform are fetched, so settings stored for other platforms never
        // affect the result.
        query.whereEqualTo("platform", "Android");
        return ParseTasks.findAll(query)
                .b(io.b.h.a_2.b())
                .f().a(new ArrayList<>())
                .n_().d(UserListMapper.instance());
    }
}
