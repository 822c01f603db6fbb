/*
 * ButterKnife binding that assigns the fragment's six view fields from the inflated layout by id
 * and clears them on unbind. The constructor uses required lookups, which throw if an id is
 * missing or the view has the wrong type, naming the field in the message; ButterKnife.bind in
 * onCreateView creates it.
 */
package au.com.cyvetro.gavl.ui.fragment.dashboard_map;

import android.view.View;
import android.widget.ProgressBar;

import au.com.cyvetro.gavl.R;
import au.com.cyvetro.gavl.ui.view.DashboardListFooterView;
import au.com.cyvetro.gavl.ui.view.DashboardListHeaderView;
import au.com.cyvetro.gavl.ui.view.custom_font.CustomFontButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.maps.MapView;

public class DashboardMapFragment_ViewBinding<T extends DashboardMapFragment> implements Unbinder {
  protected T target;

  public DashboardMapFragment_ViewBinding(T target, View source) {
    this.target = target;

    // mHeaderLayout uses the untyped lookup because its field is declared as a plain View.
    target.mHeaderLayout = Utils.findRequiredView(source, R.id.map_header_layout, "field 'mHeaderLayout'");
    target.mHeader = Utils.findRequiredViewAsType(source, R.id.map_header, "field 'mHeader'", DashboardListHeaderView.class);
    target.mFooter = Utils.findRequiredViewAsType(source, R.id.map_footer, "field 'mFooter'", DashboardListFooterView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.dashboard_mapview, "field 'mMapView'", MapView.class);
    target.mLoadmore = Utils.findRequiredViewAsType(source, R.id.dashboard_map_loadmore, "field 'mLoadmore'", CustomFontButton.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.dashboard_refresh, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is nulled at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mHeaderLayout = null;
    target.mHeader = null;
    target.mFooter = null;
    target.mMapView = null;
    target.mLoadmore = null;
    target.mProgressBar = null;

    this.target = null;
  }
}
