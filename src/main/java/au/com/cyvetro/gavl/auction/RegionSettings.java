/*
 * Holds the SearchCriteria used to filter auctions: one each for "AU" and "NZ", with country
 * preset to match its key, plus a default criteria whose country is not set here.
 */
package au.com.cyvetro.gavl.auction;

import au.com.cyvetro.gavl.listing.SearchCriteria;

import java.util.HashMap;
import java.util.Map;

public class RegionSettings {
    private Map<String, SearchCriteria> countrySettings;
    private SearchCriteria defaultSettings;

    public RegionSettings() {
        countrySettings = new HashMap<>();
        SearchCriteria au = new SearchCriteria();
        au.country = "AU";
        countrySettings.put("AU", au);

        SearchCriteria nz = new SearchCriteria();
        nz.country = "NZ";
        countrySettings.put("NZ", nz);

        this.defaultSettings = new SearchCriteria();
    }

    public SearchCriteria getDefaultSettings() {
        return defaultSettings;
    }

    /**
     * Returns null for any code other than "AU" or "NZ".
     */
    public SearchCriteria getSettings(String country) {
        return countrySettings.get(country);
    }
}
