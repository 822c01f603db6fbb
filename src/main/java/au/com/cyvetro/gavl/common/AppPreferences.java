package au.com.cyvetro.gavl.common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Singleton class to help with the app preferences data.
 */
public class AppPreferences {

    // Static singleton instance
    private static AppPreferences instance = new AppPreferences();

    // Shared preferences of the app
    private SharedPreferences preferences;

    /**
     * Private constructor.
     */
    private AppPreferences() {
        // Null until init(), and every method checks for that.
        preferences = null;
    }

    /**
     * Singleton method.
     *
     * @return instance full access to the app preferences
     */
    public static AppPreferences getInstance() {
        return instance;
    }

    /**
     * Initialization of the class. It should be called in the application context to work.
     */
    public void init(Context context) {
        // Until this runs, the setters do nothing and the getters return their defaults.
        preferences = context.getSharedPreferences(Constants.PREFERENCE_FILE_KEY, Context.MODE_PRIVATE);
    }

    /**
     * Updates exit flag.
     *
     * @param flag flag value
     */
    public void setFlag(final Boolean flag) {

        if (preferences != null) {
            // commit() writes synchronously, and its success result is ignored.
            preferences.edit().putBoolean(Constants.LOG_OUT_KEY, flag).commit();
        }
    }

    /**
     * Method to update the key.
     */
    public void setValue(String key) {
        if (preferences != null) {
            preferences.edit().putString(Constants.PARSE_SERVER_KEY_NAME, key).commit();
        }
    }

    /**
     * Returns associated key. If the app is in production mode, it always returns PARSE_SERVER_URL.
     *
     * @return associated key
     */
    public String getValue() {
        // While AppUtils.isProduction() is true, the stored value is ignored and PARSE_SERVER_URL
        // is returned.
        if (AppUtils.isProduction()) {
            return Constants.PARSE_SERVER_URL;
        } else {
            // With no stored value, or before init(), this falls back to the staging URL.
            return preferences != null
                    ? preferences.getString(Constants.PARSE_SERVER_KEY_NAME, Constants.STAGING_PARSE_SERVER_URL)
                    : Constants.STAGING_PARSE_SERVER_URL;
        }
    }

    /**
     * Gets exit flag value. Returns TRUE if the value is not set.
     *
     * @return exit flag
     */
    public Boolean getFlag() {
        // An unset flag and a missing init() both read as true.
        return preferences != null ? preferences.getBoolean(Constants.LOG_OUT_KEY, true) : true;
    }

    /**
     * Check whether the app currently connecting China server.
     *
     * @return whether the app currently connecting China server.
     */
    public boolean isChina() {
        // All three checks compare getValue() to one constant, ignoring case.
        return getValue().equalsIgnoreCase(Constants.PARSE_SERVER_URL);
    }

    /**
     * Check whether the app currently connecting Production environment.
     *
     * @return whether the app currently connecting Production environment.
     */
    public boolean isProduction() {
        return getValue().equalsIgnoreCase(Constants.STAGING_PARSE_SERVER_URL);
    }

    /**
     * Check whether the app currently connecting Demo environment.
     *
     * @return whether the app currently connecting Demo environment.
     */
    public boolean isStaging() {
        return getValue().equalsIgnoreCase(Constants.DEMO_PARSE_SERVER_URL);
    }

}
