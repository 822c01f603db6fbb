/*
 * Dependency graph for the detail screen: besides what ActivityProvider gives for DetailActivity,
 * it can inject a PropertyView, and its Builder takes a DetailModule.
 */
package au.com.cyvetro.gavl.ui.activity.detail;

import au.com.cyvetro.gavl.ui.activity.base.ActivityProvider;
import au.com.cyvetro.gavl.ui.activity.base.ComponentBuilder;
import au.com.cyvetro.gavl.ui.view.PropertyView;

public interface DetailComponent extends ActivityProvider<DetailActivity> {

    void inject(PropertyView propertyView);

    interface Builder extends ComponentBuilder<DetailModule, DetailComponent> {
    }
}
