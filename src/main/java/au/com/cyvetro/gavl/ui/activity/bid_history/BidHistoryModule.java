/*
 * Module that wraps the bid history activity in a Holder so the component builder can receive it.
 */
package au.com.cyvetro.gavl.ui.activity.bid_history;

import au.com.cyvetro.gavl.ui.activity.base.Holder;

public class BidHistoryModule extends Holder<BidHistoryActivity> {

    BidHistoryModule(BidHistoryActivity activity) {
        super(activity);
    }

}
