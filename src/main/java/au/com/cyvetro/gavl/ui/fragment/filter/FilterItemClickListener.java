package au.com.cyvetro.gavl.ui.fragment.filter;

import android.view.View;
import android.widget.AdapterView;

/**
 * Forwards the adapter, the clicked row view, its position and its row id, all unchanged, to
 * selectSuburb.
 */
final class FilterItemClickListener implements AdapterView.OnItemClickListener {
  private final FilterFragment fragment;

  private FilterItemClickListener(FilterFragment fragment) {
    this.fragment = fragment;
  }

  public static AdapterView.OnItemClickListener create(FilterFragment fragment) {
    return new FilterItemClickListener(fragment);
  }

  @Override
  public void onItemClick(AdapterView p1, View p2, int p3, long p4) {
    this.fragment.selectSuburb(p1, p2, p3, p4);

  }
}
