/*
 * ButterKnife binding that looks up three views in the inflated layout and stores them in the
 * fragment's @BindView fields. unbind clears those fields and then drops the target reference.
 */
package au.com.cyvetro.gavl.ui.fragment.streamplayer_viewbids;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import au.com.cyvetro.gavl.R;
import au.com.cyvetro.gavl.ui.view.custom_font.CustomFontButton;
import au.com.cyvetro.gavl.ui.view.custom_font.CustomFontTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class StreamPlayerViewBidsFragment_ViewBinding<T extends StreamPlayerViewBidsFragment> implements Unbinder {
    protected T target;

    public StreamPlayerViewBidsFragment_ViewBinding(T container, View view) {
        target = container;

        // Each lookup fails at bind time if the view is absent or of another type, and the quoted
        // field name goes into that error.
        container.mBidsRecyclerView = Utils.findRequiredViewAsType(view, R.id.stream_player_bids_recyclerview, "field 'mBidsRecyclerView'", RecyclerView.class);
        container.mChangeFx = Utils.findRequiredViewAsType(view, R.id.stream_player_change_fx, "field 'mChangeFx'", CustomFontTextView.class);
        container.mBidButton = Utils.findRequiredViewAsType(view, R.id.bidButton, "field 'mBidButton'", CustomFontButton.class);
    }

    @Override
    public void unbind() {
        target.mBidsRecyclerView = null;
        target.mChangeFx = null;
        target.mBidButton = null;
        target = null;
    }
}
