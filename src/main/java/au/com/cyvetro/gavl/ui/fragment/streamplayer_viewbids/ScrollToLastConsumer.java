package au.com.cyvetro.gavl.ui.fragment.streamplayer_viewbids;

import com.orhanobut.logger.Logger;

final class ScrollToLastConsumer implements io.b.d.d_2 {
    private final StreamPlayerViewBidsFragment fragment;

    private ScrollToLastConsumer(StreamPlayerViewBidsFragment streamPlayerViewBidsFragment) {
        fragment = streamPlayerViewBidsFragment;
    }

    public static io.b.d.d_2 create(StreamPlayerViewBidsFragment streamPlayerViewBidsFragment) {
        return new ScrollToLastConsumer(streamPlayerViewBidsFragment);
    }

    @Override
    public void a(Object object) {
        Boolean shouldScroll = (Boolean)object;
        // Acts only on true and only when getItemCount() exceeds 3. The target is getItemCount()
        // minus 1, so with getItemCount() of 10 it scrolls to position 9.
        if (shouldScroll.booleanValue() && fragment.bidsAdapter.getItemCount() > 3) {
            try {
                fragment.mBidsRecyclerView.scrollToPosition(fragment.bidsAdapter.getItemCount() - 1);
                return;
            }
            catch (Exception throwable) {
                Logger.d(throwable);
            }
        }
    }
}
