/*
 * Dependency-injection component for LoginActivity. Its nested builder type is what
 * LoginActivity.initComponent casts resolveBuilder's result to before it passes in a
 * LoginActivityModule.
 */
package au.com.cyvetro.gavl.ui.activity.login;

import au.com.cyvetro.gavl.ui.activity.base.ActivityProvider;
import au.com.cyvetro.gavl.ui.activity.base.ComponentBuilder;

public interface LoginActivityComponent extends ActivityProvider<LoginActivity> {

    interface LoginActivityComponentBuilder extends ComponentBuilder<LoginActivityModule, LoginActivityComponent> {
    }
}
