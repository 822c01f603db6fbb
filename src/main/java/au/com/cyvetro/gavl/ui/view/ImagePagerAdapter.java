/*
 * Supplies pager pages that each show one image, loaded with Glide from the string at that index
 * of the list. instantiateItem builds an image view, starts the asynchronous load, adds the view
 * to the container and returns the view itself as the page key. isViewFromObject relies on that
 * identity, and destroyItem removes that same view.
 */
package au.com.cyvetro.gavl.ui.view;

import android.graphics.drawable.Drawable;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import au.com.cyvetro.gavl.R;

import com.bumptech.glide.Glide;

import java.util.List;

public class ImagePagerAdapter extends PagerAdapter {
    private List<String> items;

    public ImagePagerAdapter(List<String> items) {
        this.items = items;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages instead of throwing.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The view goes into the container and is returned before the image arrives, and the Glide
        // target fills it in later.
        ImageView view = new com.github.a.a.k(container.getContext());
        Glide.with(container.getContext())
                .load(items.get(position))
                .into(new com.bumptech.glide.request.target.GlideDrawableImageViewTarget(view) {
                    @Override
                    public void onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable res, com.bumptech.glide.request.animation.GlideAnimation<? super com.bumptech.glide.load.resource.drawable.GlideDrawable> animation) {
                        super.onResourceReady(res, animation);
                    }

                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        // On a failed load, fit-centre scaling keeps the broken-image drawable
                        // whole inside the page.
                        getView().setScaleType(ImageView.ScaleType.FIT_CENTER);
                        getView().setImageResource(R.drawable.image_broken);
                    }
                });
        // The page fills the container in both directions.
        container.addView(view, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because the key returned by instantiateItem is the page view
        // itself.
        return view == object;
    }
}
