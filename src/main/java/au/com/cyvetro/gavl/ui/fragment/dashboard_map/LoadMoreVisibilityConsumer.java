/*
 * Receives each hasMore value that initViews subscribes it to and shows the load-more button for
 * true or makes it INVISIBLE, still taking layout space, for false; a null value throws
 * NullPointerException on unboxing.
 */
package au.com.cyvetro.gavl.ui.fragment.dashboard_map;

import android.view.View;

import io.reactivex.functions.Consumer;

final class LoadMoreVisibilityConsumer implements Consumer {
  private final DashboardMapFragment fragment;

  private LoadMoreVisibilityConsumer(DashboardMapFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void accept(Object __visibility) {
    Boolean visibility = (Boolean) __visibility;
    fragment.mLoadmore.setVisibility(visibility ? View.VISIBLE : View.INVISIBLE);
  }

  public static Consumer create(DashboardMapFragment fragment) {
    return new LoadMoreVisibilityConsumer(fragment);
  }
}
