/*
 * Keeps the first locally stored StoredPreference record, read through io.realm.n, in step with
 * the current Parse installation. saveUserCredentials stores the device token and user ID and
 * clears the linked flag. syncInstallation then copies those values onto the installation, and
 * InstallationSaveCallback sets the flag once that save succeeds. logout removes the user from the
 * installation and clears the flag after that save succeeds. Every method reads or changes only
 * the first stored record.
 */
package au.com.cyvetro.gavl.auction;

import android.content.Context;
import android.text.TextUtils;

import au.com.cyvetro.gavl.common.StoredPreference;

import com.parse.ParseException;
import com.parse.ParseInstallation;
import com.parse.ParseUser;
import com.parse.SaveCallback;

import java.util.List;
import com.orhanobut.logger.Logger;

public class InstallationManager {

    Context context;

    public InstallationManager(Context context) {
        this.context = context;
    }

    /**
     * Does nothing unless a stored record exists with both a channel ID and a user ID;
     * saveUserCredentials must therefore have run first.
     */
    public void syncInstallation() {

        io.realm.n realm = io.realm.n.l();
        List<StoredPreference> preferences = realm.b(realm.a(StoredPreference.class).a());

        if (preferences.size() > 0) {
            StoredPreference storedPreference = preferences.get(0);
            // The realm is closed in both branches before any network call starts.
            realm.close();

            // Links the stored user and channel IDs to this installation
            if (!TextUtils.isEmpty(storedPreference.getChannelId()) && !TextUtils.isEmpty(storedPreference.getUserId())) {
                ParseInstallation installation = ParseInstallation.getCurrentInstallation();
                installation.put("userId", storedPreference.getUserId());
                installation.put("channelId", storedPreference.getChannelId());
                installation.put("user", ParseUser.getCurrentUser());
                // The shared callback marks the record linked only after the save succeeds, so a
                // failed save leaves it unlinked and the next sync tries again.
                installation.saveInBackground(InstallationSaveCallback.getInstance());
            }
        } else {
            realm.close();
        }
    }

    /**
     * Ignores the call if either argument is empty; otherwise it updates the first record or
     * creates one. Both branches reset the linked flag, so syncInstallation must run again to
     * relink the user.
     */
    public void saveUserCredentials(final String deviceToken, String result) {

        if (TextUtils.isEmpty(deviceToken) || TextUtils.isEmpty(result)) {
            return;
        }

        io.realm.n realm = io.realm.n.l();
        io.realm.y<StoredPreference> preferences = realm.a(StoredPreference.class).a();

        if (preferences.size() > 0) {
            StoredPreference storedPreference = preferences.a();
            // The field changes are made between realm.b() and realm.c(), the same pairing used
            // for every write in this class.
            realm.b();

            storedPreference.setUserLinked(false);
            storedPreference.setChannelId(deviceToken);
            storedPreference.setUserId(result);

            realm.c();
            realm.close();
        } else {
            StoredPreference storedPreference = new StoredPreference();
            storedPreference.setChannelId(deviceToken);
            storedPreference.setUserId(result);
            storedPreference.setUserLinked(false);

            realm.b();
            realm.a(storedPreference);
            realm.c();
            realm.close();
        }
    }

    /**
     * Acts only when the first record is marked linked. The flag is cleared in the save callback,
     * so a failed save leaves it set and a later logout tries again.
     */
    public void logout() {

        io.realm.n realm = io.realm.n.l();
        List<StoredPreference> preferences = realm.b(realm.a(StoredPreference.class).a());

        if (preferences.size() > 0) {
            StoredPreference storedPreference = preferences.get(0);
            realm.close();

            if (storedPreference.isUserLinked()) {
                ParseInstallation installation = ParseInstallation.getCurrentInstallation();
                installation.remove("user");
                installation.saveInBackground(new SaveCallback() {
                    @Override
                    public void done(ParseException e) {
                        if (e != null) {
                            Logger.d(e);
                        } else {
                            // A fresh realm is opened inside the callback because the outer one
                            // was closed before the save started.
                            io.realm.n realm = io.realm.n.l();
                            io.realm.y<StoredPreference> preferences = realm.a(StoredPreference.class).a();

                            if (preferences.size() > 0) {
                                StoredPreference storedPreference = preferences.a();
                                realm.b();

                                storedPreference.setUserLinked(false);

                                realm.c();
                                realm.close();
                            } else {
                                realm.close();
                            }
                        }
                    }
                });
            }
        } else {
            realm.close();
        }
    }
}
