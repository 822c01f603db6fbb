/*
 * Turns each value from the presenter's loading stream into a call on the fragment: true shows the
 * progress indicator and false hides it.
 */
package au.com.cyvetro.gavl.ui.fragment.property_list;

import io.reactivex.functions.Consumer;

/**
 * Shows the host's progress indicator while the tab's listings load.
 */
final class LoadingConsumer implements Consumer {
  private final PropertyListFragment fragment;

  private LoadingConsumer(PropertyListFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void accept(Object __loading) {
    // The cast Boolean is unboxed here, so the stream must emit non-null booleans.
    if ((Boolean) __loading) {
      fragment.showProgress();
    } else {
      fragment.hideProgress();
    }
  }

  public static Consumer create(PropertyListFragment fragment) {
    return new LoadingConsumer(fragment);
  }
}
