package au.com.cyvetro.gavl.ui.fragment.filter;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * Passes each emitted list to the fragment's showPropertyTypes. The raw List type carries no
 * element check.
 */
final class FilterListConsumer implements Consumer<List> {
  private final FilterFragment fragment;

  private FilterListConsumer(FilterFragment fragment) {
    this.fragment = fragment;
  }

  public static Consumer<List> create(FilterFragment fragment) {
    return new FilterListConsumer(fragment);
  }

  @Override
  public void accept(List p1) {
    this.fragment.showPropertyTypes(p1);

  }
}
