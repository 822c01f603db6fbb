/*
 * Copies the PropertyView card of a dashboard content row into
 * ItemContentViewHolder.mImageCardView, and sets it and the holder back to null on unbind. A
 * missing or mistyped view throws, naming the field.
 */
package au.com.cyvetro.gavl.ui.adapter;

import android.view.View;

import au.com.cyvetro.gavl.R;
import au.com.cyvetro.gavl.ui.view.PropertyView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DashboardListViewHolder$ItemContentViewHolder_ViewBinding<T extends DashboardListViewHolder.ItemContentViewHolder> implements Unbinder {
  protected T target;

  public DashboardListViewHolder$ItemContentViewHolder_ViewBinding(T target, View view) {
    this.target = target;

    target.mImageCardView = Utils.findRequiredViewAsType(view, R.id.list_item_cardview, "field 'mImageCardView'", PropertyView.class);
  }

  @Override
  public void unbind() {
    target.mImageCardView = null;
    target = null;
  }
}
