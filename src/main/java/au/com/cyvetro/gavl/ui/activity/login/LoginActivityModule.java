/*
 * Holds the LoginActivity instance that initComponent passes to the component builder.
 */
package au.com.cyvetro.gavl.ui.activity.login;

import au.com.cyvetro.gavl.ui.activity.base.Holder;

public class LoginActivityModule extends Holder<LoginActivity> {

    LoginActivityModule(LoginActivity activity) {
        super(activity);
    }
}
