/*
 * Pairs one dialog with one StatusOptions item when create is called. Each later click calls
 * onStatusOptionsClick with that item and the view that was clicked.
 */
package au.com.cyvetro.gavl.ui.view;

import android.view.View;

final class FilterAuctionStatusItemClickListener implements View.OnClickListener {
    private final FilterAuctionStatusDialog dialog;
    /**
     * This is fixed at create time and passed unchanged on every click.
     */
    private final FilterAuctionStatusDialog.StatusOptions item;

    private FilterAuctionStatusItemClickListener(FilterAuctionStatusDialog dialog, FilterAuctionStatusDialog.StatusOptions item) {
        this.dialog = dialog;
        this.item = item;
    }

    public static View.OnClickListener create(FilterAuctionStatusDialog dialog, FilterAuctionStatusDialog.StatusOptions item) {
        return new FilterAuctionStatusItemClickListener(dialog, item);
    }

    @Override
    public void onClick(View v) {
        dialog.onStatusOptionsClick(item, v);
    }
}
