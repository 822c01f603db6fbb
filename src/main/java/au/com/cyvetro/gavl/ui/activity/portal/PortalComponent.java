/*
 * Declares the Dagger component for PortalActivity and the builder that takes a PortalModule to
 * create it.
 */
package au.com.cyvetro.gavl.ui.activity.portal;

import au.com.cyvetro.gavl.ui.activity.base.ActivityProvider;
import au.com.cyvetro.gavl.ui.activity.base.ComponentBuilder;

public interface PortalComponent extends ActivityProvider<PortalActivity> {

    interface PortalComponentBuilder extends ComponentBuilder<PortalModule, PortalComponent> {
    }
}
