/*
 * Dagger factory that builds a new AgencySettings on each get or create call; only the factory
 * itself is a shared singleton.
 */
package au.com.cyvetro.gavl.auction;

public final class AgencySettingsProvider implements dagger.internal.Factory {
    private static final AgencySettingsProvider INSTANCE = new AgencySettingsProvider();

    @Override
    public AgencySettings get() {
        return create();
    }

    public static dagger.internal.Factory<AgencySettings> getFactory() {
        return INSTANCE;
    }

    public AgencySettings create() {
        return new AgencySettings();
    }
}
