/*
 * Keeps only tabs whose enabled flag is set.
 */
package au.com.cyvetro.gavl.ui.auction;

import au.com.cyvetro.gavl.ui.auction.TabsViewModel.TabItem;

final class TabVisiblePredicate implements d.b.b.n {
    /**
     * Stateless, so one shared instance serves every caller.
     */
    private static final TabVisiblePredicate INSTANCE = new TabVisiblePredicate();

    private TabVisiblePredicate() {
    }

    public static d.b.b.n create() {
        return INSTANCE;
    }

    @Override
    public boolean a(Object value) {
        TabItem item = (TabItem) value;
        return item.enabled;
    }
}
