/*
 * Holds one checked text view. For each AppCompatCheckedTextView passed to method a, it calls the
 * static AuctionStatusAdapter.handleOtherCheckedView with the held view first and the received
 * view second.
 */
package au.com.cyvetro.gavl.ui.view;

import android.support.v7.widget.AppCompatCheckedTextView;

final class FilterAuctionStatusCheckedConsumer implements d.b.b.e_2 {
    private final AppCompatCheckedTextView view;

    private FilterAuctionStatusCheckedConsumer(AppCompatCheckedTextView view) {
        this.view = view;
    }

    public static d.b.b.e_2 create(AppCompatCheckedTextView view) {
        return new FilterAuctionStatusCheckedConsumer(view);
    }

    @Override
    public void a(Object pVal) {
        FilterAuctionStatusDialog.AuctionStatusAdapter.handleOtherCheckedView(view, (AppCompatCheckedTextView) pVal);
    }
}
