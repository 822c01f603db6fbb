/*
 * A single test records every list that ListingsViewModel emits while searches are added and
 * removed with differing case.
 */
package au.com.cyvetro.gavl.ui.auction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import au.com.cyvetro.gavl.auction.AgencySettings;

/** Recent searches: kept once whatever their case, removed by a case-insensitive match, emitted on each change. */
public class ListingsViewModelTest {

    @Test
    public void recentSearchesIgnoreCaseAndEmitOnlyChanges() {
        // A null first argument and default AgencySettings are enough for the recent-search logic.
        ListingsViewModel viewModel = new ListingsViewModel(null, new AgencySettings());
        List<List<String>> seen = new ArrayList<>();
        // Each emission is copied, so later changes cannot alter a list already recorded.
        viewModel.recentSearches.b(searches -> seen.add(new ArrayList<>(searches)));

        viewModel.addRecentSearch("Bondi");
        viewModel.addRecentSearch("BONDI");
        viewModel.addRecentSearch("Manly");
        viewModel.removeRecentSearch("manly");
        // The first expected list is the empty list emitted on subscribe. Adding "BONDI" and
        // removing the absent "Coogee" change nothing, so they add no entry.
        viewModel.removeRecentSearch("Coogee");

        assertEquals(Arrays.asList(
                Collections.<String>emptyList(),
                Collections.singletonList("Bondi"),
                Arrays.asList("Bondi", "Manly"),
                Collections.singletonList("Bondi")), seen);
    }
}
