package au.com.cyvetro.gavl.ui.fragment.filter;

import io.reactivex.functions.Consumer;

/**
 * Delivers each emitted price range string to showPriceRange, with no filtering or null check
 * here.
 */
final class FilterStringConsumer implements Consumer<String> {
  private final FilterFragment fragment;

  private FilterStringConsumer(FilterFragment fragment) {
    this.fragment = fragment;
  }

  public static Consumer<String> create(FilterFragment fragment) {
    return new FilterStringConsumer(fragment);
  }

  @Override
  public void accept(String p1) {
    this.fragment.showPriceRange(p1);

  }
}
