/*
 * Binds DashboardActivity's five annotated view fields from the source view after the superclass
 * constructor has run. Every lookup is required, so a missing id or a view of the wrong type fails
 * with a message naming the field.
 */
package au.com.cyvetro.gavl.ui.activity.dashboard;

import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

import au.com.cyvetro.gavl.R;
import au.com.cyvetro.gavl.ui.activity.base.BaseToolbarActivity_ViewBinding;
import au.com.cyvetro.gavl.ui.view.custom_font.CustomFontTextView;
import butterknife.internal.Utils;

public class DashboardActivity_ViewBinding<T extends DashboardActivity> extends BaseToolbarActivity_ViewBinding<T> {

    public DashboardActivity_ViewBinding(T target, View source) {
        super(target, source);

        target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
        target.mNavigationView = Utils.findRequiredViewAsType(source, R.id.nvView, "field 'mNavigationView'", NavigationView.class);
        // mContent and mCountrySelector are plain View fields, so they use the untyped lookup.
        target.mContent = Utils.findRequiredView(source, R.id.main_content, "field 'mContent'");
        target.mVersionTextView = Utils.findRequiredViewAsType(source, R.id.nav_version_textview, "field 'mVersionTextView'", CustomFontTextView.class);
        target.mCountrySelector = Utils.findRequiredView(source, R.id.dashboard_country_selector, "field 'mCountrySelector'");
    }
}
