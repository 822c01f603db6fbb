/*
 * ButterKnife binding for the auction-status dialog: it assigns the cancel and apply views and
 * collects the six status rows into one list, and unbind clears all three fields. The list order
 * here fixes the index each row has in the dialog's click handling and in StatusOptions: All
 * first, then passed in, sold, live, within 24 and beyond 24. Any missing row, or one of another
 * type, makes its lookup throw with the field name.
 */
package au.com.cyvetro.gavl.ui.view;

import android.support.v7.widget.AppCompatCheckedTextView;
import android.view.View;

import au.com.cyvetro.gavl.R;
import au.com.cyvetro.gavl.ui.view.custom_font.CustomFontTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FilterAuctionStatusDialog_ViewBinding<T extends FilterAuctionStatusDialog> implements Unbinder
{
    protected T target;

    public FilterAuctionStatusDialog_ViewBinding(final T target, View source)
    {
        this.target = target;

        target.mCancel = Utils.findRequiredViewAsType(source, R.id.dialog_filter_auction_status_cancel, "field 'mCancel'", CustomFontTextView.class);
        target.mApply = Utils.findRequiredViewAsType(source, R.id.dialog_filter_auction_status_apply, "field 'mApply'", CustomFontTextView.class);
        // Every row reports under the same field name, since they all fill one list.
        target.statusTextViews = Utils.listOf(
                Utils.findRequiredViewAsType(source, R.id.dialog_filter_auction_status_all, "field 'statusTextViews'", AppCompatCheckedTextView.class),
                Utils.findRequiredViewAsType(source, R.id.dialog_filter_auction_status_passedin, "field 'statusTextViews'", AppCompatCheckedTextView.class),
                Utils.findRequiredViewAsType(source, R.id.dialog_filter_auction_status_sold, "field 'statusTextViews'", AppCompatCheckedTextView.class),
                Utils.findRequiredViewAsType(source, R.id.dialog_filter_auction_status_live, "field 'statusTextViews'", AppCompatCheckedTextView.class),
                Utils.findRequiredViewAsType(source, R.id.dialog_filter_auction_status_within24, "field 'statusTextViews'", AppCompatCheckedTextView.class),
                Utils.findRequiredViewAsType(source, R.id.dialog_filter_auction_status_beyond24, "field 'statusTextViews'", AppCompatCheckedTextView.class)
                );
    }

    @Override
    public void unbind()
    {
        T target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mCancel = null;
        target.mApply = null;
        // Clearing the list field drops all six rows at once.
        target.statusTextViews = null;

        this.target = null;
    }
}
