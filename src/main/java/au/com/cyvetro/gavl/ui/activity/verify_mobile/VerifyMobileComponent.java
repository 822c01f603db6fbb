/*
 * Dependency graph for the verify-mobile screen; its inject method comes from ActivityProvider,
 * and its Builder takes a VerifyMobileModule.
 */
package au.com.cyvetro.gavl.ui.activity.verify_mobile;

import au.com.cyvetro.gavl.ui.activity.base.ActivityProvider;
import au.com.cyvetro.gavl.ui.activity.base.ComponentBuilder;

public interface VerifyMobileComponent extends ActivityProvider<VerifyMobileActivity> {
    interface Builder extends ComponentBuilder<VerifyMobileModule, VerifyMobileComponent> {}
}
