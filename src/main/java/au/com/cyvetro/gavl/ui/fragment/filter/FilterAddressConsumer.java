/*
 * Hands each Address emitted by an RxJava stream to the fragment's selectAddress. It keeps a
 * strong reference to the fragment that was passed to create.
 */
package au.com.cyvetro.gavl.ui.fragment.filter;

import android.location.Address;

import io.reactivex.functions.Consumer;

final class FilterAddressConsumer implements Consumer<Address> {
  private final FilterFragment fragment;

  private FilterAddressConsumer(FilterFragment fragment) {
    this.fragment = fragment;
  }

  public static Consumer<Address> create(FilterFragment fragment) {
    return new FilterAddressConsumer(fragment);
  }

  @Override
  public void accept(Address p1) {
    this.fragment.selectAddress(p1);

  }
}
