/*
 * Builds an Agent from a non-null ParseUser. The objectId is copied in every case, but the other
 * fields are filled only when the user's data is available. Managed branches are gathered through
 * ManagedBranchConsumer, and only for client managers.
 */
package au.com.cyvetro.gavl.mapper;

import android.text.TextUtils;

import au.com.cyvetro.gavl.listing.Agent;

import com.parse.ParseObject;
import com.parse.ParseUser;

import d.b.c.bb;

import java.util.List;

public class UserMapper {

    public UserMapper() {
    }

    public Agent map(final ParseUser v) {
        Agent item = new Agent();
        item.objectId = v.getObjectId();
        if (v.isDataAvailable()) {
            item.dataLoaded = true;
            String type = v.getString("UserType");
            if (type == null) {
                // A user with no UserType is treated as App.
                type = "App";
            }

            item.userType = type;
            item.username = v.getUsername();
            item.name = v.getString("name");
            item.email = v.getEmail();
            item.emailVerified = v.getBoolean("emailVerified");
            item.phoneNumber = v.getString("phoneNumber");
            item.phoneNumberVerified = v.getBoolean("phoneNumberVerified");
            item.userPicUrl = v.getString("userPic_url");
            // The stored number indexes Role.values(), so it follows enum declaration order: 0 is
            // the first constant. A negative number, or one at or above the count of constants,
            // throws ArrayIndexOutOfBoundsException.
            item.role = Agent.Role.values()[v.getInt("role")];
            if (item.role == Agent.Role.ClientManager) {
                List<ParseObject> managedBranch = v.getList("p_managedBranches");
                if (managedBranch != null) {
                    bb.a(managedBranch).b(ManagedBranchConsumer.create(item));
                }
            }
            ParseObject obj = v.getParseObject("p_branch");
            if (obj != null) {
                item.branchId = obj.getObjectId();
            }

            String pf = v.getString("preferredCountry");
            // Empty values for the preferred country and street address leave the Agent's defaults
            // in place.
            if (!TextUtils.isEmpty(pf)) {
                item.preferredCountry = pf;
            }

            String ua = v.getString("streetAddress");
            if (!TextUtils.isEmpty(ua)) {
                item.streetAddress = ua;
            }
        }
        return item;
    }
}
