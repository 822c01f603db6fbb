/*
 * Sets one tab's enabled flag from whether its status occurs in a given status list.
 */
package au.com.cyvetro.gavl.ui.auction;

import java.util.List;

import au.com.cyvetro.gavl.ui.auction.TabsViewModel.TabItem;

import d.b.c.bb;

final class TabSelectionApplier implements d.b.b.e_2 {
    private final List statuses;

    private TabSelectionApplier(List statuses) {
        this.statuses = statuses;
    }

    public static d.b.b.e_2 create(List statuses) {
        return new TabSelectionApplier(statuses);
    }

    @Override
    public void a(Object value) {
        TabItem item = (TabItem) value;
        d.b.b.n matchPredicate = TabMatchPredicate.create(item);
        // size holds how many entries of statuses match this tab's type. For example, with
        // statuses [Sold, LiveNow], the Sold tab gets 1 and is enabled, while the PassedIn tab
        // gets 0 and is disabled.
        long size = bb.a(statuses).a(matchPredicate).i();
        if (size == 0L) {
            item.enabled = false;
        } else {
            item.enabled = true;
        }
    }
}
