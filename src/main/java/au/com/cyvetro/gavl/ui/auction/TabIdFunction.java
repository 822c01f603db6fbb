/*
 * Maps a TabItem to its AuctionStatus type; TabsConsumer uses it to list enabled tab types.
 */
package au.com.cyvetro.gavl.ui.auction;

import au.com.cyvetro.gavl.ui.auction.TabsViewModel.TabItem;

final class TabIdFunction implements d.b.b.i {
    /**
     * A single shared instance is enough because the function holds no state.
     */
    private static final TabIdFunction INSTANCE = new TabIdFunction();

    private TabIdFunction() {
    }

    public static d.b.b.i create() {
        return INSTANCE;
    }

    @Override
    public Object a(Object value) {
        TabItem item = (TabItem) value;
        return item.type;
    }
}
