package au.com.cyvetro.gavl.auction;

/**
 * Singleton provider. Every get or create builds a new RegionSettings, so the settings are not
 * shared.
 */
public final class RegionSettingsProvider implements c.a.c_2 {
    private static final RegionSettingsProvider INSTANCE = new RegionSettingsProvider();

    @Override
    public RegionSettings get() {
        return create();
    }

    public static c.a.c_2<RegionSettings> getFactory() {
        return INSTANCE;
    }

    public RegionSettings create() {
        return new RegionSettings();
    }
}
