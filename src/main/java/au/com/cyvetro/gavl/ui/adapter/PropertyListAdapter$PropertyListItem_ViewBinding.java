/*
 * Binds and releases the card view of a PropertyListItem. The constructor looks the view up by id
 * and assigns it to the holder's field. unbind clears that field and then drops the holder
 * reference.
 */
package au.com.cyvetro.gavl.ui.adapter;

import android.view.View;

import au.com.cyvetro.gavl.R;
import au.com.cyvetro.gavl.ui.view.PropertyView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PropertyListAdapter$PropertyListItem_ViewBinding<T extends PropertyListAdapter.PropertyListItem> implements Unbinder {
  protected T target;

  public PropertyListAdapter$PropertyListItem_ViewBinding(T target, View source) {
    this.target = target;

    target.mImageCardView = Utils.findRequiredViewAsType(source, R.id.list_item_cardview, "field 'mImageCardView'", PropertyView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImageCardView = null;

    this.target = null;
  }
}
