/*
 * Shared io.b.d.e_2 that casts its input to List and returns the result of
 * BidTrackingFeature.readBidTracking on it.
 */
package au.com.cyvetro.gavl.auction;

import java.util.List;

final class UserListMapper implements io.b.d.e_2 {

    private UserListMapper() {}

    private static final UserListMapper instance = new UserListMapper();

    public static io.b.d.e_2 instance() {
        return instance;
    }

    @Override
    public Object a(Object o) {
        return BidTrackingFeature.readBidTracking((List) o);
    }
}
