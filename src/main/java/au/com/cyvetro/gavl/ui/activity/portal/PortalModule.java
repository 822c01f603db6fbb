/*
 * Module holding the PortalActivity instance, created in initComponent and given to the builder.
 */
package au.com.cyvetro.gavl.ui.activity.portal;

import au.com.cyvetro.gavl.ui.activity.base.Holder;

public class PortalModule extends Holder<PortalActivity> {

    PortalModule(PortalActivity activity) {
        super(activity);
    }
}
