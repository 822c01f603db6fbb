package au.com.cyvetro.gavl.ui.fragment.filter;

import io.reactivex.functions.Consumer;

/**
 * Hands each emitted string, unchanged and without a null check, to showKeyword.
 */
final class FilterStringConsumerC implements Consumer<String> {
  private final FilterFragment fragment;

  private FilterStringConsumerC(FilterFragment fragment) {
    this.fragment = fragment;
  }

  public static Consumer<String> create(FilterFragment fragment) {
    return new FilterStringConsumerC(fragment);
  }

  @Override
  public void accept(String p1) {
    this.fragment.showKeyword(p1);

  }
}
