/*
 * Shows a looping photo slideshow for one listing. onCreate reads the property id and country,
 * inject sets auctionRepository, and onCreateView looks up the listing and fills a PauseViewPager
 * with its photo labels. Each time the pager settles on a page, that page's image zooms for six
 * seconds and then the pager is asked for the next page, so the slideshow advances only through
 * idle scroll states. Pages cross-fade in place, and every page scroll takes one second through a
 * scroller swapped in by reflection. If the listing is missing, a toast is shown and the activity
 * finishes.
 */
package au.com.cyvetro.gavl.ui.fragment.streamplayer_pause;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.ImageView;
import android.widget.Scroller;
import android.widget.Toast;

import au.com.cyvetro.gavl.R;
import au.com.cyvetro.gavl.dashboard.StreamDashboard;
import au.com.cyvetro.gavl.listing.Listing;
import au.com.cyvetro.gavl.ui.adapter.ImagePagerAdapter;
import au.com.cyvetro.gavl.ui.fragment.base.BaseFragment;
import au.com.cyvetro.gavl.ui.fragment.base.ComponentProvider;
import au.com.cyvetro.gavl.ui.view.PauseViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daimajia.androidanimations.library.BaseViewAnimator;
import com.daimajia.androidanimations.library.YoYo;
import com.daimajia.easing.Glider;
import com.daimajia.easing.Skill;

import d.b.c.bb;
import d.b.c.h;

import java.lang.reflect.Field;
import java.util.List;
import com.orhanobut.logger.Logger;

public class StreamPlayerPauseFragment extends BaseFragment {


    /**
     * Id on which auction to be played.
     */
    private String propertyId;

    private String propertyCountry;

    @BindView(R.id.ultraViewPager)
    PauseViewPager mPauseViewPager;

    public static StreamPlayerPauseFragment newInstance(String propertyId, String propertyCountry) {
        StreamPlayerPauseFragment fragment = new StreamPlayerPauseFragment();
        Bundle args = new Bundle();
        args.putString("property_id_key", propertyId);
        args.putString("property_country_key", propertyCountry);

        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void initViews() {

    }

    @Override
    protected void inject(ComponentProvider componentProvider) {

        // Builds the pause component with a module holding this fragment, then injects it. This
        // sets auctionRepository, which onCreateView dereferences without a check.
        component = ((PauseComponent.Builder) componentProvider.builderFor(StreamPlayerPauseFragment.class))
                .module(new PauseModule(this))
                .build();

        ((PauseComponent) component).inject(StreamPlayerPauseFragment.this);


    }

    @Override
    protected void releaseViews() {

    }

    StreamDashboard auctionRepository;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            propertyId = getArguments().getString("property_id_key");
            propertyCountry = getArguments().getString("property_country_key");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_stream_player_pause, container, false);

        Listing stream = auctionRepository.getStream(propertyId);

        // When no listing is found, the view is returned unbound and the activity finishes; none
        // of the setup below runs.
        if(stream == null) {
            Toast.makeText(getContext(), "Cannot find this auction", Toast.LENGTH_SHORT).show();
            getActivity().finish();
        } else {


            ButterKnife.bind(this, view);

            mPauseViewPager.setScrollMode(com.e.a.d_2.c_2.HORIZONTAL);
            mPauseViewPager.setOffscreenPageLimit(1);


            // AuctionFieldFunction supplies each photo's label; the result is cast to a string
            // list, which the single-photo case below appends to.
            List<String> galleryList = (List<String>) bb.a(stream.photos)
                                            .a(AuctionFieldFunction.getInstance())
                                            .a(h.a());

            // A lone photo is repeated so the looping pager has two pages: [a] becomes [a, a],
            // while two or more photos are used as they are.
            if(galleryList.size() == 1) {
                galleryList.add(galleryList.get(0));
            }

            ImagePagerAdapter adapter = new ImagePagerAdapter(galleryList);
            mPauseViewPager.setAdapter(adapter);
            mPauseViewPager.setInfiniteLoop(true);
            mPauseViewPager.getViewPager().setPageTransformer(true, new FadePageTransformer());

            ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    // Only the idle state starts an animation, so a drag or settle in progress
                    // does not restart the zoom.
                    if (state == ViewPager.SCROLL_STATE_IDLE) {
                        final int current = mPauseViewPager.getCurrentItem();
                        ImagePagerAdapter adapter = (ImagePagerAdapter) mPauseViewPager.getAdapter();
                        // The adapter's imageViews entry for the current position can yield null;
                        // in that case no zoom runs and nothing asks for the next page from here.
                        ImageView imageView = adapter.imageViews.get(current).get();
                        if(imageView != null) {


                            try {
                                // Zooms the image from 1x to 1.5x over 6000 ms and plays it once;
                                // when it ends, the pager moves on to the next page.
                                YoYo.with(new ScaleAnimator())
                                        .duration(6000L)
                                        .repeat(0)
                                        .onEnd(animator -> {
                                            // Unbinding nulls this field, so an animation that
                                            // ends afterwards does not touch a released pager.
                                            if (mPauseViewPager != null) {
                                                mPauseViewPager.showNextPage();
                                            }
                                        })
                                        .playOn(imageView);
                            } catch (Exception e) {
                                // An animation failure is logged rather than thrown out of the
                                // listener.
                                Logger.e(e, "cannot enlarge");
                            }
                        }


                    }
                }
            };

            mPauseViewPager.setOnPageChangeListener(pageListener);

            // The first page gets no scroll state change, so start its animation by hand
            mPauseViewPager.post(ScrollStateRunnable.of(pageListener));


            try {
                // ViewPager keeps its Scroller in the private field mScroller. Replacing it
                // through reflection on the inner pager returned by getViewPager makes page
                // scrolls use the fixed duration. If the field is missing or cannot be set, the
                // stack trace is printed and the default timing stays.
                Field mScroller = ViewPager.class.getDeclaredField("mScroller");
                mScroller.setAccessible(true);

                FixedDurationScroller scroller = new FixedDurationScroller(getContext(),
                        new AccelerateDecelerateInterpolator());

                mScroller.set(mPauseViewPager.getViewPager(), scroller);

            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }

        }
        return view;
    }


    /**
     * Cancels the pager's horizontal slide inside the visible range, so pages sit on top of each
     * other and cross-fade; pages a full width or more away get alpha 0.
     */
    private static class FadePageTransformer implements ViewPager.PageTransformer {

        @Override
        public void transformPage(View page, float position) {
            if (position <= -1 || position >= 1) {
                page.setTranslationX(page.getWidth() * position);
                page.setAlpha(0);
            } else if (position == 0) {
                page.setTranslationX(page.getWidth() * position);
                page.setAlpha(1);
            } else {
                // position is between -1.0F & 0.0F OR 0.0F & 1.0F
                page.setTranslationX(page.getWidth() * -position);
                // Opacity falls linearly with distance: at position 0.25 the page is shifted back
                // by a quarter of its width and has alpha 0.75; at -0.5 its alpha is 0.5.
                page.setAlpha(1 - Math.abs(position));
            }
        }
    }


    /**
     * Both startScroll overloads route to the five-argument super call with the field value, so a
     * smooth page change lasts one second no matter how far it travels.
     */
    public static class FixedDurationScroller extends Scroller {

        /**
         * Duration in milliseconds used for every scroll, whatever duration is requested.
         */
        private int duration = 1000;

        public FixedDurationScroller(Context context, Interpolator interpolator) {
            super(context, interpolator);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy) {
            super.startScroll(startX, startY, dx, dy, duration);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            super.startScroll(startX, startY, dx, dy, this.duration);
        }
    }


    /**
     * Zoom animation that scales the target's X and Y together, linearly from 1 to 1.5, over
     * whatever duration the caller sets; the pause listener sets 6000 ms.
     */
    public static class ScaleAnimator extends BaseViewAnimator {

        @Override
        protected void prepare(View target) {
            getAnimatorAgent().playTogether(

                    Glider.glide(Skill.Linear
                            , getDuration()
                            , ObjectAnimator.ofFloat(target, "scaleX", 1, 1.5f)),
                    Glider.glide(Skill.Linear
                            , getDuration()
                            , ObjectAnimator.ofFloat(target, "scaleY", 1, 1.5f))
            );
        }
    }
}
