/*
 * Forwards each loading flag from the presenter's stream to the adapter's footer and then redraws
 * the whole list. The value is cast to Boolean, so the stream must emit booleans.
 */
package au.com.cyvetro.gavl.ui.fragment.dashboard_list;

import io.reactivex.functions.Consumer;

/**
 * Shows the footer's loading row while a page is being fetched.
 */
final class FooterLoadingConsumer implements Consumer {
  private final DashboardListFragment fragment;

  private FooterLoadingConsumer(DashboardListFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void accept(Object __loading) {
    fragment.adapter.setFooterLoading((Boolean) __loading);
    fragment.adapter.notifyDataSetChanged();
  }

  public static Consumer create(DashboardListFragment fragment) {
    return new FooterLoadingConsumer(fragment);
  }
}
