/*
 * Pages through images loaded by URL: each page is an ImageView that Glide fills from the list
 * entry at that position. Views are added to and removed from the pager container as pages come
 * and go, and are also tracked by position in a map of weak references.
 */
package au.com.cyvetro.gavl.ui.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import au.com.cyvetro.gavl.R;

import com.bumptech.glide.Glide;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ImagePagerAdapter extends PagerAdapter {

    List<String> imageUrls;

    /**
     * Maps page position to its view. Re-creating a page overwrites the entry, and destroyItem
     * leaves the entry in place; the weak reference lets a removed view be garbage-collected.
     */
    public Map <Integer, WeakReference<ImageView>> imageViews = new HashMap<>();

    public ImagePagerAdapter(List<String> imageUrls) {
        this.imageUrls = imageUrls;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // A null URL list means zero pages.
        return imageUrls == null ? 0 : imageUrls.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = (ImageView) LayoutInflater.from(container.getContext()).
                inflate(R.layout.item_viewpager_image, null);
        Glide.with(container.getContext()).load(imageUrls.get(position)).into(imageView);
        container.addView(imageView);
        imageViews.put(position, new WeakReference<>(imageView));
        return imageView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Compares references, which works because instantiateItem returns the page view itself as
        // the key object.
        return (View) object == view;
    }
}
