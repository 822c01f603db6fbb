/*
 * Module that hands a BidHistoryFragment to ComponentModule and adds nothing of its own.
 */
package au.com.cyvetro.gavl.ui.fragment.bid_history;

import au.com.cyvetro.gavl.ui.fragment.base.ComponentModule;

public class BidHistoryModule extends ComponentModule<BidHistoryFragment> {

    public BidHistoryModule(BidHistoryFragment fragment) {
        super(fragment);
    }
}
