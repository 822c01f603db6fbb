package au.com.cyvetro.gavl.ui.fragment.filter;

import io.reactivex.functions.Consumer;

/**
 * Hands each emitted string, unchanged and without a null check, to showLandSizeRange.
 */
final class FilterStringConsumerB implements Consumer<String> {
  private final FilterFragment fragment;

  private FilterStringConsumerB(FilterFragment fragment) {
    this.fragment = fragment;
  }

  public static Consumer<String> create(FilterFragment fragment) {
    return new FilterStringConsumerB(fragment);
  }

  @Override
  public void accept(String p1) {
    this.fragment.showLandSizeRange(p1);

  }
}
