package au.com.cyvetro.gavl.auction;

/**
 * Singleton provider. Every get builds a new AgencySettings, so sort settings are not shared.
 */
public final class AgencySettingsProvider implements c.a.c_2 {
    private static final AgencySettingsProvider INSTANCE = new AgencySettingsProvider();

    @Override
    public AgencySettings get() {
        return create();
    }

    public static c.a.c_2<AgencySettings> getFactory() {
        return INSTANCE;
    }

    public AgencySettings create() {
        return new AgencySettings();
    }
}
