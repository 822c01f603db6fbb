package au.com.cyvetro.gavl.ui.fragment.streamplayer_viewbids;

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
        // Acts only on true and only when a() exceeds 3. The target is a() minus 1, so with a() of
        // 10 it scrolls to position 9.
        if (shouldScroll.booleanValue() && fragment.bidsAdapter.a() > 3) {
            try {
                fragment.mBidsRecyclerView.b(fragment.bidsAdapter.a() - 1);
                return;
            }
            catch (Exception throwable) {
                com.d.a.e_2.a(throwable);
            }
        }
    }
}
