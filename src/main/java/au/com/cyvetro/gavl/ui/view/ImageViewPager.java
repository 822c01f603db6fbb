/*
 * Shows a swipeable row of images loaded by URL, with left and right arrow buttons over it.
 * setImages wraps the URLs in the nested adapter, hands it to the bound ViewPager and keeps the
 * arrows in step with the selected page. Each page is inflated and bound on demand, and Glide
 * fills its image view, falling back to a broken-image drawable. The pager and arrow fields are
 * filled only by initView, which both constructors run.
 */
package au.com.cyvetro.gavl.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import au.com.cyvetro.gavl.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;

import java.util.ArrayList;
import java.util.List;

public class ImageViewPager extends FrameLayout {

    public static class ImageViewPageAdater extends PagerAdapter {

        @BindView(R.id.image_viewpager_imageview)
        AppCompatImageView mImageView;

        private List<String> items;
        private View.OnClickListener clickListener;

        public ImageViewPageAdater(List<String> items, View.OnClickListener clickListener) {
            // Pages are the list entries in order; a null list becomes an empty one, giving zero
            // pages.
            this.items = items == null ? new ArrayList<String>() : items;
            this.clickListener = clickListener;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The page object is the inflated layout itself, as returned by instantiateItem, so it
            // can be removed directly.
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return this.items.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            Context context = container.getContext();

            // attachToRoot is false so the layout is added by hand below and can also be returned
            // as the page key.
            View layout = LayoutInflater.from(context).inflate(R.layout.item_viewpager_image, container, false);

            // Binding this adapter to the new layout points mImageView at this page's image view
            // before the listener and the load use it.
            ButterKnife.bind(this, layout);

            if (clickListener != null) {
                mImageView.setOnClickListener(clickListener);
            }

            String url = items.get(position);


            // The target captures the current mImageView, so binding a later page does not
            // redirect this load.
            Glide.with(context).load(url).into(new GlideDrawableImageViewTarget(mImageView) {
                @Override
                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                    super.onResourceReady(resource, glideAnimation);
                }

                @Override
                public void onLoadFailed(Exception e, Drawable errorDrawable) {
                    // On a failed load the view shows the broken-image drawable, fitted and
                    // centred; errorDrawable is not used.
                    getView().setScaleType(ImageView.ScaleType.FIT_CENTER);
                    getView().setImageResource(R.drawable.image_broken);
                }
            });

            container.addView(layout);

            return layout;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    @BindView(R.id.viewpage_image)
    ViewPager mViewPager;

    @BindView(R.id.viewpager_image_left_button)
    AppCompatImageButton mLeftButton;

    @BindView(R.id.viewpager_image_right_button)
    AppCompatImageButton mRightButton;

    public ImageViewPager(Context context) {
        super(context);
        initView(context);
    }

    public ImageViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflating with this as root attaches the layout to this FrameLayout, so the bind below
        // finds the pager and both buttons.
        View view = inflater.inflate(R.layout.viewpager_image, this);

        ButterKnife.bind(this, view);
    }

    public void setImages(List<String> items, View.OnClickListener clickListener) {
        final ImageViewPageAdater adapter = new ImageViewPageAdater(items, clickListener);
        mViewPager.setAdapter(adapter);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Left arrow: with three images, page 0 hides it and pages 1 and 2 show it.
                if (position == 0) {
                    mLeftButton.setVisibility(View.GONE);
                } else if (position > 0) {
                    mLeftButton.setVisibility(View.VISIBLE);
                }

                // Right arrow: with three images, position 2 equals getCount() - 1 and hides it,
                // while 0 and 1 show it.
                if (position == adapter.getCount() - 1) {
                    mRightButton.setVisibility(View.GONE);
                } else if (position < adapter.getCount() - 1) {
                    mRightButton.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The right arrow starts visible only with at least two images; the left arrow is changed
        // only by onPageSelected.
        if (items.size() > 1) {
            mRightButton.setVisibility(View.VISIBLE);
        }

        mLeftButton.setOnClickListener(ImageViewPagerClickListener.create(this));
        mRightButton.setOnClickListener(ImageViewPagerSecondClickListener.create(this));
    }

    // Left arrow: one page back
    void onFirstViewClick(View view) {
        mViewPager.setCurrentItem(mViewPager.getCurrentItem() - 1);
    }

    // Right arrow: one page on
    void onSecondViewClick(View view) {
        mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);
    }

    public int getCurrentItem() {
        return mViewPager.getCurrentItem();
    }
}
