/*
 * Toolbar navigation click handler that sends a tap to the activity's onBackPressed, so the back
 * arrow acts like the system back button.
 */
package au.com.cyvetro.gavl.ui.activity.bid_history;

import android.view.View;

final class BidHistoryBackClickListener implements View.OnClickListener {

    private final BidHistoryActivity activity;

    private BidHistoryBackClickListener(BidHistoryActivity activity) {
        this.activity = activity;
    }

    public static
    View.OnClickListener create(BidHistoryActivity activity) {
        return new BidHistoryBackClickListener(activity);
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }

}
