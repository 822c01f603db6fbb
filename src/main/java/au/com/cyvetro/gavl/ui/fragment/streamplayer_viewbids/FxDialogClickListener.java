/*
 * Click handler for mChangeFx that builds a fresh StreamPlayerFxDialog on every click, wires it to
 * two of the presenter's fields and shows it.
 */
package au.com.cyvetro.gavl.ui.fragment.streamplayer_viewbids;

import android.view.View;

import au.com.cyvetro.gavl.ui.view.StreamPlayerFxDialog;

final class FxDialogClickListener implements View.OnClickListener {
    private final StreamPlayerViewBidsFragment fragment;

    private FxDialogClickListener(StreamPlayerViewBidsFragment streamPlayerViewBidsFragment) {
        fragment = streamPlayerViewBidsFragment;
    }

    public static View.OnClickListener create(StreamPlayerViewBidsFragment streamPlayerViewBidsFragment) {
        return new FxDialogClickListener(streamPlayerViewBidsFragment);
    }

    @Override
    public void onClick(View view) {
        StreamPlayerFxDialog streamPlayerFxDialog = new StreamPlayerFxDialog(fragment.getContext());
        // This is the same selectedCurrency object that initViews subscribes ChangeTextConsumer
        // to, so the dialog and the switch label work from one shared source.
        StreamPlayerFxDialog withSelectedCurrency = streamPlayerFxDialog.setSelectionSubject(fragment.presenter.selectedCurrency);
        StreamPlayerFxDialog withCurrencies = withSelectedCurrency.setStreamSettings(fragment.presenter.currency);
        withCurrencies.show();

    }
}
