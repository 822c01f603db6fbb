/*
 * Shows a swipeable pager of image URLs taken from the intent, opening at the given index (0 by
 * default), with previous and next buttons that page by one. A page-change listener hides previous
 * on the first page and next on the last, and onCreate sets next's starting visibility itself. The
 * buttons' click listeners read and write the pager through this activity's fields.
 */
package au.com.cyvetro.gavl.ui.activity.imageview;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageButton;
import android.view.View;

import au.com.cyvetro.gavl.R;
import au.com.cyvetro.gavl.dashboard.StreamDashboard;
import au.com.cyvetro.gavl.ui.activity.base.BaseActivity;
import au.com.cyvetro.gavl.ui.activity.base.ComponentResolver;
import au.com.cyvetro.gavl.ui.view.HackyViewPager;
import au.com.cyvetro.gavl.ui.view.ImagePagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

public class ImageViewActivity extends BaseActivity {

    @BindView(R.id.image_view_view_pager)
    HackyViewPager mViewPager;

    @BindView(R.id.image_view_back_button)
    AppCompatImageButton mLeftButton;

    @BindView(R.id.image_view_forword_button)
    AppCompatImageButton mRightButton;

    /**
     * Set through ImageViewActivityMembersInjector during injection.
     */
    StreamDashboard repository;

    @Override
    protected void initComponent(final ComponentResolver componentResolver) {
        component = ((ImageViewComponent.Builder) componentResolver.resolveBuilder(ImageViewActivity.class))
                .setModule(new ImageViewModule(this))
                .build();
        ((ImageViewComponent) component).inject(this);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_image_view);
        int imageIndex = getIntent().getIntExtra("image_index_key", 0);
        final ArrayList<String> imageUrls = getIntent().getStringArrayListExtra("image_urls_key");

        // Must follow setContentView, since binding looks the views up in the inflated layout.
        ButterKnife.bind(this);

        final ImagePagerAdapter imagePagerAdapter = new ImagePagerAdapter(imageUrls);

        mViewPager.setAdapter(imagePagerAdapter);
        // Registered before setCurrentItem, so a selection change made by that call reaches it.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

                // Show and hide the previous button.
                if (position == 0) {
                    mLeftButton.setVisibility(View.GONE);
                } else if (position > 0) {
                    mLeftButton.setVisibility(View.VISIBLE);
                }

                // Show and hide the forward button.
                if (position == imagePagerAdapter.getCount() - 1) {
                    mRightButton.setVisibility(View.GONE);
                } else if (position < imagePagerAdapter.getCount() - 1) {
                    mRightButton.setVisibility(View.VISIBLE);
                }
            }
        });
        mViewPager.setCurrentItem(imageIndex);

        // Next is shown only when there are at least two images and the current one is not the
        // last. Otherwise it keeps the visibility already set.
        if (imageUrls.size() > 1 && mViewPager.getCurrentItem() < imageUrls.size() - 1) {
            mRightButton.setVisibility(View.VISIBLE);
        }

        // Both listeners keep this activity and use mViewPager, so they depend on the binding
        // above.
        mLeftButton.setOnClickListener(PreviousClickListener.create(this));
        mRightButton.setOnClickListener(NextClickListener.create(this));
    }
}
