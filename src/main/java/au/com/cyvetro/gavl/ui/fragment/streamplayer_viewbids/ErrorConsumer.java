/*
 * Turns each String from presenter.errors into a new Throwable that carries that message, and
 * passes it to the fragment's showError. Any value that is not a String fails the cast with
 * ClassCastException.
 */
package au.com.cyvetro.gavl.ui.fragment.streamplayer_viewbids;

final class ErrorConsumer implements io.b.d.d_2 {
    private final StreamPlayerViewBidsFragment fragment;

    private ErrorConsumer(StreamPlayerViewBidsFragment streamPlayerViewBidsFragment) {
        fragment = streamPlayerViewBidsFragment;
    }

    public static io.b.d.d_2 create(StreamPlayerViewBidsFragment streamPlayerViewBidsFragment) {
        return new ErrorConsumer(streamPlayerViewBidsFragment);
    }

    @Override
    public void a(Object object) {
        String message = (String)object;
        fragment.showError(new Throwable(message));

    }
}
