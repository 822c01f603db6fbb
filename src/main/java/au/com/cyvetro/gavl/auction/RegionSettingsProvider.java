/*
 * Dagger factory that builds a new RegionSettings on each get or create call; only the factory
 * itself is a shared singleton.
 */
package au.com.cyvetro.gavl.auction;

public final class RegionSettingsProvider implements dagger.internal.Factory {
    private static final RegionSettingsProvider INSTANCE = new RegionSettingsProvider();

    @Override
    public RegionSettings get() {
        return create();
    }

    public static dagger.internal.Factory<RegionSettings> getFactory() {
        return INSTANCE;
    }

    public RegionSettings create() {
        return new RegionSettings();
    }
}
