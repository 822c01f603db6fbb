package au.com.cyvetro.gavl.ui.fragment.filter;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * Passes each emitted list to showAuctionStatuses. Because the List is raw, element types go
 * unchecked.
 */
final class FilterSecondListConsumer implements Consumer<List> {
  private final FilterFragment fragment;

  private FilterSecondListConsumer(FilterFragment fragment) {
    this.fragment = fragment;
  }

  public static Consumer<List> create(FilterFragment fragment) {
    return new FilterSecondListConsumer(fragment);
  }

  @Override
  public void accept(List p1) {
    this.fragment.showAuctionStatuses(p1);

  }
}
