/*
 * Reacts to each CurrencyInfo from presenter.selectedCurrency by handing it to bidsAdapter and
 * relabelling the mChangeFx switch.
 */
package au.com.cyvetro.gavl.ui.fragment.streamplayer_viewbids;

import au.com.cyvetro.gavl.listing.CurrencyCatalog.CurrencyInfo;
import au.com.cyvetro.gavl.ui.view.custom_font.CustomFontTextView;

final class ChangeTextConsumer implements io.b.d.d_2 {
    private final StreamPlayerViewBidsFragment fragment;

    private ChangeTextConsumer(StreamPlayerViewBidsFragment streamPlayerViewBidsFragment) {
        fragment = streamPlayerViewBidsFragment;
    }

    public static io.b.d.d_2 create(StreamPlayerViewBidsFragment streamPlayerViewBidsFragment) {
        return new ChangeTextConsumer(streamPlayerViewBidsFragment);
    }

    @Override
    public void a(Object object) {
        CurrencyInfo currencyInfo = (CurrencyInfo) object;
        fragment.bidsAdapter.setCurrency(currencyInfo);
        CustomFontTextView customFontTextView = fragment.mChangeFx;
        String prefix = "Change from ";
        // The enum constant's name() is used, so a code constant named EUR gives "Change from
        // EUR?". A null code throws NullPointerException before the label changes, but after the
        // adapter already has the new currency.
        String text = prefix + currencyInfo.code.name() + "?";
        customFontTextView.setText(text);
    }
}
