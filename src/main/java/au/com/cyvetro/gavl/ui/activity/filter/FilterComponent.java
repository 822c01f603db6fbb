/*
 * Dependency graph for FilterActivity, built by a Builder that takes a FilterModule and returns
 * this component.
 */
package au.com.cyvetro.gavl.ui.activity.filter;

import au.com.cyvetro.gavl.ui.activity.base.ActivityProvider;
import au.com.cyvetro.gavl.ui.activity.base.ComponentBuilder;

public interface FilterComponent extends ActivityProvider<FilterActivity> {

    interface Builder extends ComponentBuilder<FilterModule, FilterComponent> {
    }
}
