/*
 * Holds the SortSelection objects used to order listings: one per supported country, keyed "AU"
 * and "NZ", plus separate ones for featured, live, branch and agent lists. All are created in the
 * constructor and never replaced, so every getter returns a non-null object, except getSettings
 * for other codes.
 */
package au.com.cyvetro.gavl.auction;

import au.com.cyvetro.gavl.listing.SortSelection;

import java.util.HashMap;
import java.util.Map;

public class AgencySettings {
    private Map<String, SortSelection> countrySettings;
    private SortSelection featuredSettings;
    private SortSelection liveSettings;
    private SortSelection branchSettings;
    private SortSelection agentSettings;

    public AgencySettings() {
        countrySettings = new HashMap<>();
        countrySettings.put("AU", new SortSelection());
        countrySettings.put("NZ", new SortSelection());

        this.featuredSettings = new SortSelection();
        this.liveSettings = new SortSelection();
        this.branchSettings = new SortSelection();
        this.agentSettings = new SortSelection();
    }

    public SortSelection getFeaturedSettings() {
        return featuredSettings;
    }

    /**
     * Returns null for any code other than "AU" or "NZ", so callers such as getAuctionListings
     * need a supported code.
     */
    public SortSelection getSettings(String country) {
        return countrySettings.get(country);
    }

    public SortSelection getLiveSettings() {
        return liveSettings;
    }

    public SortSelection getBranchSettings() {
        return branchSettings;
    }

    public SortSelection getAgentSettings() {
        return agentSettings;
    }
}
