/*
 * Dependency graph for the VOD player screen; inject comes from ActivityProvider and its Builder
 * takes a VODPlayerModule.
 */
package au.com.cyvetro.gavl.ui.activity.vodplayer;

import au.com.cyvetro.gavl.ui.activity.base.ActivityProvider;
import au.com.cyvetro.gavl.ui.activity.base.ComponentBuilder;

public interface VODPlayerComponent extends ActivityProvider<VODPlayerActivity> {
    interface Builder extends ComponentBuilder<VODPlayerModule, VODPlayerComponent> {}
}
