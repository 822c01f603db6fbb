/*
 * Carries the activity, through Holder, into the component that initComponent builds.
 */
package au.com.cyvetro.gavl.ui.activity.vodplayer;

import au.com.cyvetro.gavl.ui.activity.base.Holder;

public class VODPlayerModule extends Holder<VODPlayerActivity> {
    VODPlayerModule(VODPlayerActivity activity) {
        super(activity);
    }
}
