/*
 * Wraps one FilterFragment for ComponentModule; the constructor only passes the fragment up to the
 * superclass.
 */
package au.com.cyvetro.gavl.ui.fragment.filter;

import au.com.cyvetro.gavl.ui.fragment.base.ComponentModule;

public class FilterFragmentBase extends ComponentModule<FilterFragment> {
  public FilterFragmentBase(FilterFragment fragment) {
    super(fragment);
  }
}
