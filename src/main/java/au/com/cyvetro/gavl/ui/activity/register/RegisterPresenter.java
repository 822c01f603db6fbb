/*
 * Serves as the register screen's presenter; it only hands its activity to Holder's constructor.
 */
package au.com.cyvetro.gavl.ui.activity.register;

import au.com.cyvetro.gavl.ui.activity.base.Holder;

public class RegisterPresenter extends Holder<RegisterActivity> {

    RegisterPresenter(final RegisterActivity activity) {
        super(activity);
    }

}
