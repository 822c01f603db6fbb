/*
 * Each instance is bound to one FilterAuctionStatusDialog and ignores the clicked view, so setting
 * it on any view makes that view close the dialog.
 */
package au.com.cyvetro.gavl.ui.view;

import android.view.View;

/**
 * Forwards a view click to the auction-status filter dialog's dismiss (Cancel).
 */
final class FilterAuctionStatusClickListener implements View.OnClickListener {
    private final FilterAuctionStatusDialog dialog;

    private FilterAuctionStatusClickListener(FilterAuctionStatusDialog dialog) {
        this.dialog = dialog;
    }

    public static View.OnClickListener create(FilterAuctionStatusDialog dialog) {
        return new FilterAuctionStatusClickListener(dialog);
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
