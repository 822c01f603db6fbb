/*
 * Component for the dashboard screen. The activity calls inject on it, and it also injects the
 * dashboard list header, list footer and property views, which need dependencies from the same
 * graph. Its builder takes a DashboardModule.
 */
package au.com.cyvetro.gavl.ui.activity.dashboard;

import au.com.cyvetro.gavl.ui.activity.base.ActivityProvider;
import au.com.cyvetro.gavl.ui.activity.base.ComponentBuilder;
import au.com.cyvetro.gavl.ui.view.DashboardListFooterView;
import au.com.cyvetro.gavl.ui.view.DashboardListHeaderView;
import au.com.cyvetro.gavl.ui.view.PropertyView;

public interface DashboardComponent
    extends ActivityProvider<DashboardActivity> {

    void injectFooter(DashboardListFooterView aDashboardListFooterView);

    void injectHeader(DashboardListHeaderView aDashboardListHeaderView);

    void injectProperty(PropertyView aPropertyView);

    interface DashboardComponentBuilder
        extends ComponentBuilder<DashboardModule, DashboardComponent> {}

}
