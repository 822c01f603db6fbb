/*
 * Holds the tab bar used to filter auctions by status. loadTabs publishes five tabs, all enabled.
 * Given a status stream, it keeps each tab's enabled flag in line with the reported statuses
 * through TabListEqualsPredicate, TabsConsumer, TabSelectionApplier and the tab predicates.
 */
package au.com.cyvetro.gavl.ui.auction;

import au.com.cyvetro.gavl.R;
import au.com.cyvetro.gavl.listing.AuctionStatusHolder.AuctionStatus;

import java.util.ArrayList;
import java.util.List;

public class TabsViewModel extends BaseViewModel {
    /**
     * Bundles the tab list with a reload flag; the states built by loadTabs and TabsConsumer both
     * pass false.
     */
    public static class TabsState {
        public TabsState(List<TabItem> tabsList, boolean refresh) {
            tabs = tabsList;
            reload = refresh;
        }

        public List<TabItem> tabs = new ArrayList<>();
        public boolean reload = false;
    }

    public static class TabItem {
        public TabItem(AuctionStatus status, String t, int sicon, int i, int c, boolean e) {
            type = status;
            title = t;
            selectedIcon = sicon;
            icon = i;
            color = c;
            enabled = e;
        }

        public AuctionStatus type;
        /**
         * TabSelectionApplier rewrites enabled in place on these same TabItem objects, so any
         * state that holds the list sees the change.
         */
        public boolean enabled = false;
        public String title;
        public int selectedIcon; 
        public int icon;
        public int color;
    }

    public io.b.i.a_2<TabsState> tabs = io.b.i.a_2.g();

    public TabsViewModel() {}

    /**
     * Compares two status lists as sets, because removeAll drops every occurrence. For example,
     * [Sold, Sold, LiveNow] against [LiveNow, Sold] leaves both copies empty and returns true.
     * [Sold] against [Sold, PassedIn] leaves PassedIn in diff2 and returns false.
     */
    final boolean tabsEqual(List<AuctionStatus> a, List<AuctionStatus> b) {
        List<AuctionStatus> diff1 = new ArrayList<>(a);
        List<AuctionStatus> diff2 = new ArrayList<>(b);
        diff1.removeAll(b);
        diff2.removeAll(a);
        return diff1.size() == 0 && diff2.size() == 0;
    }

    // Incoming events
    public void loadTabs(io.b.i.a_2<List<AuctionStatus>> w) {
        // Tabs are built in a fixed order (PassedIn, Sold, LiveNow, Within24, Beyond24) and all
        // start enabled, so any incoming list without all five statuses differs and triggers
        // TabsConsumer.
        TabItem passedIn = new TabItem(AuctionStatus.PassedIn, "Passed in", R.drawable.tabpassedinselected, R.drawable.tabpassedin, R.color.passedIn, true);
        TabItem sold = new TabItem(AuctionStatus.Sold, "Sold", R.drawable.tabsoldselected, R.drawable.tabsold, R.color.sold, true);
        TabItem live = new TabItem(AuctionStatus.LiveNow, "Live", R.drawable.tabliveselected, R.drawable.tablive, R.color.live, true);
        TabItem within24 = new TabItem(AuctionStatus.Within24, "Today", R.drawable.tabtodayselected, R.drawable.tabtoday, R.color.within24, true);
        TabItem beyond24 = new TabItem(AuctionStatus.Beyond24, "Upcoming", R.drawable.tabupcomingselected, R.drawable.tabupcoming, R.color.beyongd24, true);

        List<TabItem> tabs = new ArrayList<>();
        tabs.add(passedIn);
        tabs.add(sold);
        tabs.add(live);
        tabs.add(within24);
        tabs.add(beyond24);
        this.tabs.a_(new TabsState(tabs, false));

        // The initial state is published before subscribing to w, so TabsConsumer has a tabs state
        // to read. A null w leaves just the five static tabs.
        if (w != null) {
            this.disposables.a(w.a(TabListEqualsPredicate.create(this)).b(TabsConsumer.create(this)));
        }
    }
}
