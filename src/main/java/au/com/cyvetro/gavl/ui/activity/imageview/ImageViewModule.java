/*
 * Wraps an ImageViewActivity in a Holder; only this package can construct it.
 */
package au.com.cyvetro.gavl.ui.activity.imageview;

import au.com.cyvetro.gavl.ui.activity.base.Holder;

public class ImageViewModule extends Holder<ImageViewActivity> {

    ImageViewModule(ImageViewActivity element) {
        super(element);
    }
}
