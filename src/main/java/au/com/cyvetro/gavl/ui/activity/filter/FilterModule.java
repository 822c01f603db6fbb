/*
 * Wraps a FilterActivity in a Holder; only this package can construct it.
 */
package au.com.cyvetro.gavl.ui.activity.filter;

import au.com.cyvetro.gavl.ui.activity.base.Holder;

public class FilterModule extends Holder<FilterActivity> {

    FilterModule(FilterActivity element) {
        super(element);
    }
}
