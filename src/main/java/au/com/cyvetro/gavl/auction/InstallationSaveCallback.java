package au.com.cyvetro.gavl.auction;

import au.com.cyvetro.gavl.common.StoredPreference;

import com.parse.ParseException;
import com.parse.SaveCallback;
import com.orhanobut.logger.Logger;

/**
 * Shared save callback. On success it marks the first stored record linked. On failure it passes
 * the exception to Logger.d and leaves the flag unchanged.
 */
final class InstallationSaveCallback implements SaveCallback {
    private static final InstallationSaveCallback INSTANCE = new InstallationSaveCallback();

    private InstallationSaveCallback() {
    }

    public static SaveCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void done(ParseException e) {
        if (e == null) {

            io.realm.n realm = io.realm.n.l();
            // Expects a stored record to exist. syncInstallation only saves when one does.
            StoredPreference storedPreference = realm.a(StoredPreference.class).a().a();
            realm.b();
            storedPreference.setUserLinked(true);
            realm.c();
            realm.close();
        } else {
            Logger.d(e);
        }
    }
}
