/*
 * Defines the contract for the register screen: it provides the RegisterActivity, and its nested
 * builder type ties RegisterPresenter to this contract through ComponentBuilder.
 */
package au.com.cyvetro.gavl.ui.activity.register;

import au.com.cyvetro.gavl.ui.activity.base.ActivityProvider;
import au.com.cyvetro.gavl.ui.activity.base.ComponentBuilder;

public interface RegisterContract extends ActivityProvider<RegisterActivity> {

    /**
     * View component builder interface.
     */
    interface RegisterComponentBuilder extends ComponentBuilder<RegisterPresenter, RegisterContract> {
    }

}
