package au.com.cyvetro.gavl.common;

/**
 * Web addresses and service keys, read from system properties of the same name with plain local
 * defaults. Keys default to empty: no key is built in. The Parse addresses and the page size are
 * the ones of Constants.
 */
public final class Constants2 {

    public static final String PARSE_SERVER_URL = Constants.PARSE_SERVER_URL;

    public static final String STAGING_PARSE_SERVER_URL = Constants.STAGING_PARSE_SERVER_URL;

    public static final String DEMO_PARSE_SERVER_URL = Constants.DEMO_PARSE_SERVER_URL;

    public static final int PAGE_SIZE = Constants.PAGE_SIZE;

    public static final String WEBSITE_URL = Constants.setting("gavl.website", "http://localhost");

    public static final String STAGING_WEBSITE_URL =
            Constants.setting("gavl.website.staging", "http://127.0.0.1");

    public static final String DEMO_WEBSITE_URL =
            Constants.setting("gavl.website.demo", "http://localhost/demo");

    public static final String TERMS_URL = Constants.setting("gavl.terms", WEBSITE_URL + "/terms");

    public static final String PRIVACY_URL =
            Constants.setting("gavl.privacy", WEBSITE_URL + "/privacy");

    public static final String UPDATE_JSON_URL =
            Constants.setting("gavl.update.json", WEBSITE_URL + "/update.json");

    /**
     * Hosts of the share links, used with MAPS_KEY and MAPS_KEY_ALT respectively.
     */
    public static final String SHORT_LINK_HOST = Constants.setting("gavl.link.host", "localhost");

    public static final String SHORT_LINK_HOST_ALT =
            Constants.setting("gavl.link.host.alt", "127.0.0.1");

    public static final String MAPS_KEY = Constants.setting("gavl.maps.key", "");

    public static final String MAPS_KEY_ALT = Constants.setting("gavl.maps.key.alt", "");

    /**
     * Access key of the currency rates service.
     */
    public static final String API_SECRET = Constants.setting("gavl.rates.key", "");

    private Constants2() {
    }
}
