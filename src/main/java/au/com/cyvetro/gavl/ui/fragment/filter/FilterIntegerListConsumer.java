package au.com.cyvetro.gavl.ui.fragment.filter;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * The list is fixed at creation, so every emitted index is paired with that same list in
 * highlightButton.
 */
final class FilterIntegerListConsumer implements Consumer<Integer> {
  private final FilterFragment fragment;

  private final List list;

  private FilterIntegerListConsumer(FilterFragment fragment, List list) {
    this.fragment = fragment;
    this.list = list;
  }

  public static Consumer<Integer> create(FilterFragment fragment, List list) {
    return new FilterIntegerListConsumer(fragment, list);
  }

  @Override
  public void accept(Integer p1) {
    this.fragment.highlightButton(this.list, p1);
  }
}
