package au.com.cyvetro.gavl.ui.fragment.streamplayer_viewbids;

import android.view.View;

final class ChangeFxVisibilityConsumer implements io.b.d.d_2 {
    private final StreamPlayerViewBidsFragment fragment;

    private ChangeFxVisibilityConsumer(StreamPlayerViewBidsFragment streamPlayerViewBidsFragment) {
        fragment = streamPlayerViewBidsFragment;
    }

    public static io.b.d.d_2 create(StreamPlayerViewBidsFragment streamPlayerViewBidsFragment) {
        return new ChangeFxVisibilityConsumer(streamPlayerViewBidsFragment);
    }

    /**
     * Mirrors the check in BidEventConsumer with the two streams swapped, so either stream may
     * emit first.
     */
    @Override
    public void a(Object object) {
        // Show the currency switch once rates have arrived and a bid event is known
        if (fragment.mChangeFx.getVisibility() != View.VISIBLE && fragment.presenter.bidChanges.h() != null) {
            fragment.mChangeFx.setVisibility(View.VISIBLE);
        }
    }
}
