/*
 * Inflates each listed layout inside a set-up dashboard activity and hands it, with a fresh
 * instance of the matching activity or fragment, to that class's generated _ViewBinding. Each
 * binding is then unbound at once. Failures are gathered per type rather than stopping at the
 * first, so one run reports every broken layout. Toolbar screens other than the dashboard are
 * bound twice, first through BaseToolbarActivity's binding and then through their own.
 */
package au.com.cyvetro.gavl.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

import au.com.cyvetro.gavl.R;
import au.com.cyvetro.gavl.ui.activity.base.BaseToolbarActivity;
import au.com.cyvetro.gavl.ui.activity.dashboard.DashboardActivity;
import au.com.cyvetro.gavl.ui.activity.detail.DetailActivity;
import au.com.cyvetro.gavl.ui.activity.imageview.ImageViewActivity;
import au.com.cyvetro.gavl.ui.activity.legal.LegalActivity;
import au.com.cyvetro.gavl.ui.activity.login.LoginActivity;
import au.com.cyvetro.gavl.ui.activity.portal.PortalActivity;
import au.com.cyvetro.gavl.ui.activity.register.RegisterActivity;
import au.com.cyvetro.gavl.ui.activity.splash.SplashActivity;
import au.com.cyvetro.gavl.ui.activity.verify_mobile.VerifyMobileActivity;
import au.com.cyvetro.gavl.ui.fragment.PortalViewPagerFragment;
import au.com.cyvetro.gavl.ui.fragment.auctioneers.AuctioneersFragment;
import au.com.cyvetro.gavl.ui.fragment.auctioneers_follow.AuctioneersFollowFragment;
import au.com.cyvetro.gavl.ui.fragment.bid_history.BidHistoryFragment;
import au.com.cyvetro.gavl.ui.fragment.dashboard_country.DashboardCountryFragment;
import au.com.cyvetro.gavl.ui.fragment.dashboard_map.DashboardMapFragment;
import au.com.cyvetro.gavl.ui.fragment.detail.DetailFragment;
import au.com.cyvetro.gavl.ui.fragment.filter.FilterFragment;
import au.com.cyvetro.gavl.ui.fragment.legal.LegalFragment;
import au.com.cyvetro.gavl.ui.fragment.profile.ProfileFragment;
import au.com.cyvetro.gavl.ui.fragment.streamplayer_decorator.StreamPlayerDecoratorFragment;
import au.com.cyvetro.gavl.ui.fragment.streamplayer_pause.StreamPlayerPauseFragment;
import au.com.cyvetro.gavl.ui.fragment.streamplayer_viewbids.StreamPlayerViewBidsFragment;
import au.com.cyvetro.gavl.ui.fragment.streamplayer_viewproperty.StreamPlayerViewPropertyFragment;

/**
 * Every activity's and fragment's layout, inflated and bound through its ButterKnife ViewBinding the way
 * ButterKnife.bind does at run time: a missing view or a view of the wrong class fails the binding.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewBindingLayoutsTest {

    @Test
    public void everyLayoutBindsItsViews() throws Exception {
        // inflated in the dashboard, as the app does: its views look up the dashboard's component, and its
        // AppCompat inflater makes AppCompat views of the plain tags
        Activity host = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // Each row pairs a screen class with the layout it binds against. The id is autoboxed to
        // Integer, which is why the loop casts binding[1] back.
        Object[][] bindings = {
            {DashboardActivity.class, R.layout.activity_dashboard},
            {ImageViewActivity.class, R.layout.activity_image_view},
            {LegalActivity.class, R.layout.activity_legal},
            {LoginActivity.class, R.layout.activity_login},
            {PortalActivity.class, R.layout.activity_portal},
            {RegisterActivity.class, R.layout.activity_register},
            {SplashActivity.class, R.layout.activity_splash},
            {VerifyMobileActivity.class, R.layout.activity_verify_mobile},
            {DetailActivity.class, R.layout.activity_detail},
            {PortalViewPagerFragment.class, R.layout.fragment_portal_viewpager},
            {AuctioneersFragment.class, R.layout.fragment_auctioneers},
            {AuctioneersFollowFragment.class, R.layout.fragment_auctioneers_follow},
            {BidHistoryFragment.class, R.layout.fragment_bid_history},
            {DashboardCountryFragment.class, R.layout.fragment_dashboard_au},
            {DashboardMapFragment.class, R.layout.fragment_dashboard_map},
            {DetailFragment.class, R.layout.fragment_detail},
            {FilterFragment.class, R.layout.fragment_filter},
            {LegalFragment.class, R.layout.fragment_legal},
            {ProfileFragment.class, R.layout.fragment_profile},
            {StreamPlayerDecoratorFragment.class, R.layout.fragment_stream_player_decorate},
            {StreamPlayerPauseFragment.class, R.layout.fragment_stream_player_pause},
            {StreamPlayerViewBidsFragment.class, R.layout.fragment_stream_player_view_bid},
            {StreamPlayerViewPropertyFragment.class, R.layout.fragment_stream_player_view_auction},
        };
        // One "SimpleName: cause" entry per failing type. It stays empty when every binding
        // succeeds.
        List<String> failures = new ArrayList<>();
        for (Object[] binding : bindings) {
            Class<?> type = (Class<?>) binding[0];
            try {
                // The throwaway FrameLayout parent lets the root's layout params resolve, and
                // attachToRoot false keeps the view detached. Each row gets its own parent.
                View layout = LayoutInflater.from(host).inflate((Integer) binding[1], new FrameLayout(host), false);
                // Activities are built but not set up, so onCreate has not run and has not bound
                // anything itself. Fragments need a no-argument constructor that
                // getDeclaredConstructor can reach.
                Object target = Activity.class.isAssignableFrom(type)
                    ? Robolectric.buildActivity(type.asSubclass(Activity.class)).get()
                    : type.getDeclaredConstructor().newInstance();
                // the toolbar screens bind their toolbar through BaseToolbarActivity's binding as well
                Class<?> owner = target instanceof BaseToolbarActivity && !type.getName().contains("Dashboard")
                    ? BaseToolbarActivity.class : type;
                bind(owner, target, layout);
                // A second bind runs only when the first went through BaseToolbarActivity, so the
                // subclass's own views are checked too.
                if (owner != type) {
                    bind(type, target, layout);
                }
            } catch (Throwable e) {
                // Reflective construction wraps the binding's error in InvocationTargetException,
                // so the cause is reported when there is one. Catching Throwable also records
                // errors such as a failed class load.
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                failures.add(type.getSimpleName() + ": " + cause);
            }
        }
        // Comparing against an empty list makes the failure message print every collected entry.
        assertEquals(new ArrayList<String>(), failures);
    }

    /**
     * Looks up "<class name>_ViewBinding". A class with no generated binding has no bound views
     * and is skipped silently.
     */
    private static void bind(Class<?> type, Object target, View layout) throws Exception {
        Class<?> binding;
        try {
            binding = Class.forName(type.getName() + "_ViewBinding");
        } catch (ClassNotFoundException none) {
            return;
        }
        // Takes the first public constructor and calls it with (target, layout). The lookups and
        // casts inside the constructor are what fail on a missing or mistyped view.
        Constructor<?> constructor = binding.getConstructors()[0];
        Object bound = constructor.newInstance(target, layout);
        // Unbinding straight away releases what this binding set. The next binding on the same
        // target then starts from its own instance.
        binding.getMethod("unbind").invoke(bound);
    }
}
