package au.com.cyvetro.gavl.ui.view;

import android.support.v7.widget.AppCompatCheckedTextView;

/**
 * One fieldless instance, shared by every caller, casts its argument to AppCompatCheckedTextView
 * and returns whatever AuctionStatusAdapter.acceptsCheckedView decides for it.
 */
final class FilterAuctionStatusCheckedPredicate implements d.b.b.n {
    private static final FilterAuctionStatusCheckedPredicate INSTANCE = new FilterAuctionStatusCheckedPredicate();

    private FilterAuctionStatusCheckedPredicate() {
    }

    public static d.b.b.n getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean a(Object pVal) {
        // A value of any other type fails the cast with ClassCastException rather than returning
        // false.
        return FilterAuctionStatusDialog.AuctionStatusAdapter.acceptsCheckedView((AppCompatCheckedTextView) pVal);
    }
}
