/*
 * Robolectric test that the drawer's Legal item shows the legal fragment, and that its terms row
 * opens LegalActivity with the terms title and URL. That activity loads the URL in a web view with
 * JavaScript on and finishes when the toolbar's back arrow is tapped. Each test starts logged out,
 * with the proxy selector from OffsiteRefused.install in place, and the previous selector is given
 * back afterwards.
 */
package au.com.cyvetro.gavl.ui.fragment.legal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.webkit.WebView;
import android.widget.ImageButton;

import com.parse.ParseUser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ProxySelector;

import au.com.cyvetro.gavl.OffsiteRefused;
import au.com.cyvetro.gavl.R;
import au.com.cyvetro.gavl.common.Constants;
import au.com.cyvetro.gavl.ui.activity.dashboard.DashboardActivity;
import au.com.cyvetro.gavl.ui.activity.legal.LegalActivity;
import au.com.cyvetro.gavl.ui.navigation.Navigator;

/** The drawer's Legal screen opens the terms in the app's web view. */
@RunWith(RobolectricTestRunner.class)
public class LegalFragmentTest {

    /**
     * The selector that was in place before install, kept so tearDown can restore it.
     */
    private ProxySelector proxies;

    @Before
    public void setUp() {
        proxies = OffsiteRefused.install();
        // Logging out first means the dashboard opens with no signed-in user.
        ParseUser.logOut();
    }

    @After
    public void tearDown() {
        OffsiteRefused.restore(proxies);
    }

    @Test
    public void termsRowOpensTheTermsInTheWebView() {
        Application app = RuntimeEnvironment.getApplication();
        new Navigator().openDashboard(app);
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();

        NavigationView drawer = dashboard.findViewById(R.id.nvView);
        drawer.getMenu().performIdentifierAction(R.id.nav_legal, 0);
        // Runs the main looper so the fragment transaction started by the menu action finishes
        // before the container is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dashboard.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof LegalFragment);
        assertEquals("Legal", dashboard.getTitleView().getText().toString());

        dashboard.findViewById(R.id.legal_terms_wrapper).performClick();
        // The terms row only starts an intent, so its extras are checked and then used to build
        // the activity by hand.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(LegalActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(app.getString(R.string.legal_terms_text), intent.getStringExtra("ParamTitle"));
        assertEquals(Constants.TERMS_URL, intent.getStringExtra("ParamUrl"));

        LegalActivity legal = Robolectric.buildActivity(LegalActivity.class, intent).setup().get();
        WebView page = legal.findViewById(R.id.legal_webview);
        assertEquals(app.getString(R.string.legal_terms_text), legal.getTitleView().getText().toString());
        // The shadow WebView records the last URL it was asked to load; no page is fetched.
        assertEquals(Constants.TERMS_URL, shadowOf(page).getLastLoadedUrl());
        assertTrue(page.getSettings().getJavaScriptEnabled());

        // The toolbar's back arrow leaves the page.
        for (int i = 0; i < legal.getToolbar().getChildCount(); i++) {
            // The back arrow is the toolbar's ImageButton child, and each such child is clicked.
            if (legal.getToolbar().getChildAt(i) instanceof ImageButton) {
                legal.getToolbar().getChildAt(i).performClick();
            }
        }
        assertTrue(legal.isFinishing());
    }
}
