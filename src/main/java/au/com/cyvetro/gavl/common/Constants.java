package au.com.cyvetro.gavl.common;

/**
 * App settings. Server addresses and ids are read from system properties of the same name (for
 * example -Dgavl.parse.server=...), with plain local defaults: the Parse server of stubs/parse-server
 * on this machine. The three Parse addresses spell that one server three ways, so the environment
 * checks of AppPreferences still tell them apart.
 */
public final class Constants {

    public static final String PARSE_SERVER_URL =
            setting("gavl.parse.server", "http://localhost:1337/parse");

    public static final String STAGING_PARSE_SERVER_URL =
            setting("gavl.parse.server.staging", "http://127.0.0.1:1337/parse");

    public static final String DEMO_PARSE_SERVER_URL =
            setting("gavl.parse.server.demo", "http://localhost:1337/parse/");

    public static final String PARSE_APPLICATION_ID = setting("gavl.parse.appId", "gavl-local");

    public static final String PARSE_CLIENT_KEY =
            setting("gavl.parse.clientKey", "gavl-local-client");

    /**
     * Licence key handed to the live-stream player. No key is set by default.
     */
    public static final String STREAM_LICENSE_KEY = setting("gavl.stream.license", "");

    /**
     * Rows per page of auction listings; the server is asked for one more to tell if more exist.
     */
    public static final int PAGE_SIZE = 20;

    public static final String PREFERENCE_FILE_KEY = "au.com.cyvetro.gavl.PREFERENCES";

    public static final String PARSE_SERVER_KEY_NAME = "parse_server";

    public static final String LOG_OUT_KEY = "log_out";

    /**
     * Marker images for the map pins, one per auction status.
     */
    public static final String PIN_BASE_URL = setting("gavl.pins.url", "http://localhost:1337/pins");

    public static final String WHITE_PIN_URL = PIN_BASE_URL + "/pin_white.png";

    public static final String UPCOMING_PIN_URL = PIN_BASE_URL + "/pin_upcoming.png";

    public static final String BEFORE_PIN_URL = PIN_BASE_URL + "/pin_before.png";

    public static final String LIVE_PIN_URL = PIN_BASE_URL + "/pin_live.png";

    public static final String PAST_PIN_URL = PIN_BASE_URL + "/pin_past.png";

    public static final String SOLD_PIN_URL = PIN_BASE_URL + "/pin_sold.png";

    public static final String WEBSITE_URL = setting("gavl.website", "http://localhost");

    public static final String STAGING_WEBSITE_URL =
            setting("gavl.website.staging", "http://127.0.0.1");

    public static final String DEMO_WEBSITE_URL =
            setting("gavl.website.demo", "http://localhost/demo");

    public static final String TERMS_URL = setting("gavl.terms", WEBSITE_URL + "/terms");

    public static final String PRIVACY_URL =
            setting("gavl.privacy", WEBSITE_URL + "/privacy");

    public static final String UPDATE_JSON_URL =
            setting("gavl.update.json", WEBSITE_URL + "/update.json");

    /**
     * Hosts of the share links, used with MAPS_KEY and MAPS_KEY_ALT respectively.
     */
    public static final String SHORT_LINK_HOST = setting("gavl.link.host", "localhost");

    public static final String SHORT_LINK_HOST_ALT =
            setting("gavl.link.host.alt", "127.0.0.1");

    public static final String MAPS_KEY = setting("gavl.maps.key", "");

    public static final String MAPS_KEY_ALT = setting("gavl.maps.key.alt", "");

    /**
     * Access key of the currency rates service.
     */
    public static final String API_SECRET = setting("gavl.rates.key", "");

    private Constants() {
    }

    static String setting(String name, String fallback) {
        String value = System.getProperty(name);
        return value != null ? value : fallback;
    }
}
