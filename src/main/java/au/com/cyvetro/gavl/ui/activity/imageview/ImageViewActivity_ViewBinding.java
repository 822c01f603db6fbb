/*
 * Fills ImageViewActivity's pager and two button fields from the given root view by id, and clears
 * them again on unbind.
 */
package au.com.cyvetro.gavl.ui.activity.imageview;

import android.support.v7.widget.AppCompatImageButton;
import android.view.View;

import au.com.cyvetro.gavl.R;
import au.com.cyvetro.gavl.ui.view.HackyViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ImageViewActivity_ViewBinding<T extends ImageViewActivity> implements Unbinder {

    protected T target;

    public ImageViewActivity_ViewBinding(final T target, final View source) {

        this.target = target;

        // Each lookup fails with an error naming the field if the id is missing or the view has
        // another type.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.image_view_view_pager, "field 'mViewPager'", HackyViewPager.class);
        target.mLeftButton = Utils.findRequiredViewAsType(source, R.id.image_view_back_button, "field 'mLeftButton'", AppCompatImageButton.class);
        target.mRightButton = Utils.findRequiredViewAsType(source, R.id.image_view_forword_button, "field 'mRightButton'", AppCompatImageButton.class);
    }

    @Override
    public void unbind() {
        target.mViewPager = null;
        target.mLeftButton = null;
        target.mRightButton = null;
        // Clearing target means a second unbind would fail on the null reference, so it is called
        // once.
        target = null;
    }
}
