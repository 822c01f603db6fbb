/*
 * Carries the activity instance, through Holder, into the component that initComponent builds.
 */
package au.com.cyvetro.gavl.ui.activity.verify_mobile;

import au.com.cyvetro.gavl.ui.activity.base.Holder;

public class VerifyMobileModule extends Holder<VerifyMobileActivity> {
    VerifyMobileModule(VerifyMobileActivity activity) {
        super(activity);
    }
}
