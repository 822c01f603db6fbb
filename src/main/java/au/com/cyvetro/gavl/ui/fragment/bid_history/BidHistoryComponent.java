/*
 * Declares the injector type for BidHistoryFragment together with a builder that takes a
 * BidHistoryModule and yields this component.
 */
package au.com.cyvetro.gavl.ui.fragment.bid_history;

import au.com.cyvetro.gavl.ui.fragment.base.ComponentBuilder;
import au.com.cyvetro.gavl.ui.fragment.base.FragmentInjector;

public interface BidHistoryComponent extends FragmentInjector<BidHistoryFragment> {

    interface BidHistoryComponentBuilder extends ComponentBuilder<BidHistoryModule, BidHistoryComponent> {}
}
