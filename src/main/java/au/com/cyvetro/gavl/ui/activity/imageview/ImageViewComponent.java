/*
 * Dependency graph for ImageViewActivity, whose Builder takes an ImageViewModule and returns this
 * component.
 */
package au.com.cyvetro.gavl.ui.activity.imageview;

import au.com.cyvetro.gavl.ui.activity.base.ActivityProvider;
import au.com.cyvetro.gavl.ui.activity.base.ComponentBuilder;

public interface ImageViewComponent extends ActivityProvider<ImageViewActivity> {

    interface Builder extends ComponentBuilder<ImageViewModule, ImageViewComponent> {
    }
}
