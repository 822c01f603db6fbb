/*
 * Module that wraps the dashboard activity in a Holder so the component builder can receive it.
 */
package au.com.cyvetro.gavl.ui.activity.dashboard;

import au.com.cyvetro.gavl.ui.activity.base.Holder;

public class DashboardModule extends Holder<DashboardActivity> {

    DashboardModule(DashboardActivity activity) {
        super(activity);
    }

}
