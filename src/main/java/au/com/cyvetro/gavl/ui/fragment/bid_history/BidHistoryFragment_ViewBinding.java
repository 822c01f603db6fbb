/*
 * Binds mRecyclerView of a BidHistoryFragment to the view with id bid_history inside the given
 * root; unbind clears that field and drops the fragment reference.
 */
package au.com.cyvetro.gavl.ui.fragment.bid_history;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import au.com.cyvetro.gavl.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BidHistoryFragment_ViewBinding<T extends BidHistoryFragment> implements Unbinder {
  protected T target;

  public BidHistoryFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view found is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.bid_history, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    target.mRecyclerView = null;
    target = null;
  }
}
