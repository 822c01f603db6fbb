/*
 * Hosts the bid history screen. It injects its own component, reads a property id from the
 * launching intent, gives the toolbar a back arrow and puts a BidHistoryFragment for that id into
 * the fragment container.
 */
package au.com.cyvetro.gavl.ui.activity.bid_history;

import android.os.Bundle;

import au.com.cyvetro.gavl.R;
import au.com.cyvetro.gavl.ui.activity.base.BaseToolbarActivity;
import au.com.cyvetro.gavl.ui.activity.base.ComponentResolver;
import au.com.cyvetro.gavl.ui.fragment.bid_history.BidHistoryFragment;

public class BidHistoryActivity extends BaseToolbarActivity {

    @Override
    protected void initComponent(ComponentResolver resolver) {
        component = ((BidHistoryComponent.BidHistoryComponentBuilder) resolver
            .resolveBuilder(BidHistoryActivity.class))
            .setModule(new BidHistoryModule(this))
            .build();
        ((BidHistoryComponent) component).inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bid_history);
        // This is null if the intent had no "property_id_key" extra, and it is passed to the
        // fragment unchecked.
        String visualPointId = getIntent().getStringExtra("property_id_key");
        getTitleView().setText("Bid History");
        getToolbar().setNavigationIcon(R.drawable.back);
        getToolbar().setNavigationOnClickListener(BidHistoryBackClickListener.create(this));
        // The container is empty only on a fresh start. After recreation the fragment manager
        // restores the existing fragment, so adding another here would stack a duplicate.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment_container, BidHistoryFragment.newInstance(visualPointId))
                .commit();
        }

    }
}
