/*
 * Component type for the bid history screen. Its builder takes a BidHistoryModule, and the
 * activity casts the built component to this type to call inject.
 */
package au.com.cyvetro.gavl.ui.activity.bid_history;

import au.com.cyvetro.gavl.ui.activity.base.ActivityProvider;
import au.com.cyvetro.gavl.ui.activity.base.ComponentBuilder;

public interface BidHistoryComponent
    extends ActivityProvider<BidHistoryActivity> {

    interface BidHistoryComponentBuilder
        extends ComponentBuilder<BidHistoryModule, BidHistoryComponent> {}

}
