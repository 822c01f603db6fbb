package au.com.cyvetro.gavl.ui.fragment.streamplayer_viewbids;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import au.com.cyvetro.gavl.R;
import au.com.cyvetro.gavl.ui.view.custom_font.CustomFontButton;
import au.com.cyvetro.gavl.ui.view.custom_font.CustomFontTextView;

import butterknife.Unbinder;

public class StreamPlayerViewBidsFragment_ViewBinding<T extends StreamPlayerViewBidsFragment> implements Unbinder {
    protected T target;

    public StreamPlayerViewBidsFragment_ViewBinding(T container, View view) {
        target = container;

        container.mBidsRecyclerView = butterknife.a.b_2.a(view, R.id.stream_player_bids_recyclerview, "field 'mBidsRecyclerView'", RecyclerView.class);
        container.mChangeFx = butterknife.a.b_2.a(view, R.id.stream_player_change_fx, "field 'mChangeFx'", CustomFontTextView.class);
        container.mBidButton = butterknife.a.b_2.a(view, R.id.bidButton, "field 'mBidButton'", CustomFontButton.class);
    }

    @Override
    public void unbind() {
        target.mBidsRecyclerView = null;
        target.mChangeFx = null;
        target.mBidButton = null;
        target = null;
    }
}
