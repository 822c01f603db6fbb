package au.com.cyvetro.gavl.ui.fragment.filter;

import java.util.ArrayList;

import io.reactivex.functions.Consumer;

/**
 * Hands each emitted list of location parts to showSuburbText. The raw ArrayList type means
 * element types are never checked here.
 */
final class FilterArrayListConsumer implements Consumer<ArrayList> {
  private final FilterFragment fragment;

  private FilterArrayListConsumer(FilterFragment fragment) {
    this.fragment = fragment;
  }

  public static Consumer<ArrayList> create(FilterFragment fragment) {
    return new FilterArrayListConsumer(fragment);
  }

  @Override
  public void accept(ArrayList p1) {
    this.fragment.showSuburbText(p1);
  }
}
