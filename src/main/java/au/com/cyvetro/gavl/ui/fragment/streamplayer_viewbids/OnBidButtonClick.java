/*
 * Bid button handler that asks the host activity to run refreshDecorator. The cast requires the
 * fragment to be hosted by a StreamPlayerActivity: another host throws ClassCastException, and a
 * detached fragment gets a null activity and a NullPointerException.
 */
package au.com.cyvetro.gavl.ui.fragment.streamplayer_viewbids;

import android.view.View;

import au.com.cyvetro.gavl.ui.activity.streamplayer.StreamPlayerActivity;

final class OnBidButtonClick implements View.OnClickListener {
    private final StreamPlayerViewBidsFragment fragment;

    private OnBidButtonClick(StreamPlayerViewBidsFragment myFragment) {
        this.fragment = myFragment;
    }

    public static View.OnClickListener create(StreamPlayerViewBidsFragment streamPlayerViewBidsFragment) {
        return new OnBidButtonClick(streamPlayerViewBidsFragment);
    }

    @Override
    public void onClick(View view) {
        ((StreamPlayerActivity) fragment.getActivity()).refreshDecorator();
    }
}
