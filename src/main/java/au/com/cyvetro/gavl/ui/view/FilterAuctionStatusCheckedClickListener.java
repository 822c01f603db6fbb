/*
 * Records one row's checked text view, status option and adapter position when create is called. A
 * later click then hands all three, plus the view actually clicked, to the owning
 * AuctionStatusAdapter's onCheckedItemClick.
 */
package au.com.cyvetro.gavl.ui.view;

import android.support.v7.widget.AppCompatCheckedTextView;
import android.view.View;

final class FilterAuctionStatusCheckedClickListener implements View.OnClickListener {
    private final FilterAuctionStatusDialog.AuctionStatusAdapter owner;
    private final AppCompatCheckedTextView checkedView;
    private final FilterAuctionStatusDialog.StatusOptions option;
    /**
     * This is copied at create time and never updated, so each click reports the position passed
     * to create, even if the row is bound again later.
     */
    private final int position;

    private FilterAuctionStatusCheckedClickListener(FilterAuctionStatusDialog.AuctionStatusAdapter owner, AppCompatCheckedTextView checkedView, FilterAuctionStatusDialog.StatusOptions option, int position) {
        this.owner = owner;
        this.checkedView = checkedView;
        this.option = option;
        this.position = position;
    }

    public static View.OnClickListener create(FilterAuctionStatusDialog.AuctionStatusAdapter owner, AppCompatCheckedTextView checkedView, FilterAuctionStatusDialog.StatusOptions option, int position) {
        return new FilterAuctionStatusCheckedClickListener(owner, checkedView, option, position);
    }

    @Override
    public void onClick(View v) {
        // The stored checkedView and the clicked v are passed separately, so the adapter receives
        // both even when they are different views.
        owner.onCheckedItemClick(checkedView, option, position, v);
    }
}
