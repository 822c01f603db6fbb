/*
 * Runs the first screen, where a user can log in, register or continue as a guest, with a pager of
 * intro pages and dot indicators. On start it asks for an invitation result: a deep link, or else
 * an existing login, sends the user on through navigateAfterLogin without a tap.
 * navigateAfterLogin marks a navigation as pending, shows progress and subscribes to
 * dataService.getStreams(); when a list arrives it opens the dashboard, with or without the deep
 * link. onStart repeats a navigation that is still pending, and onStop swaps the subscription
 * holder for a new one. Non-production builds also offer a server picker that saves a URL and ends
 * the process.
 */
package au.com.cyvetro.gavl.ui.activity.portal;

import android.support.v7.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;

import au.com.cyvetro.gavl.R;
import au.com.cyvetro.gavl.common.AppPreferences;
import au.com.cyvetro.gavl.common.AppUtils;
import au.com.cyvetro.gavl.common.Constants;
import au.com.cyvetro.gavl.auction.AccountManager;
import au.com.cyvetro.gavl.dashboard.StreamDashboard;
import au.com.cyvetro.gavl.listing.AnalyticsTracker;
import au.com.cyvetro.gavl.listing.Listing;
import au.com.cyvetro.gavl.ui.activity.base.BaseActivity;
import au.com.cyvetro.gavl.ui.activity.base.ComponentResolver;
import au.com.cyvetro.gavl.ui.adapter.PortalPagerAdapter;
import au.com.cyvetro.gavl.ui.navigation.Navigator;
import au.com.cyvetro.gavl.ui.view.custom_font.CustomFontTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.common.api.ResultCallback;

import io.b.g_2;

import java.util.ArrayList;
import java.util.List;
import com.orhanobut.logger.Logger;

public class PortalActivity extends BaseActivity {
    /**
     * Each subscription from navigateAfterLogin is added here. onStop calls a() on it and then
     * replaces it, so a later restart adds to a fresh holder.
     */
    io.b.b.a_2 disposables = new io.b.b.a_2();

    @BindView(R.id.login_register_viewpager)
    ViewPager mViewPager;

    @BindView(R.id.login_register_viewpager_dots)
    TabLayout mTabLayout;

    @BindView(R.id.goto_login_button)
    android.support.v7.widget.AppCompatButton mGotoLogin;

    @BindView(R.id.goto_register_button)
    android.support.v7.widget.AppCompatButton mGotoRegister;

    @BindView(R.id.skip_textview)
    CustomFontTextView mSkip;

    @BindView(R.id.select_server_textview)
    CustomFontTextView mSelectServer;

    Navigator navigator;

    AccountManager authManager;

    StreamDashboard dataService;

    AnalyticsTracker userSession;

    /**
     * Set at the start of navigateAfterLogin and cleared by either result callback. If it is still
     * true when onStart runs, the load and navigation are repeated with pendingDeepLink.
     */
    private boolean pendingNavigation;

    /**
     * Null for the guest path and for the plain logged-in path, which leads to openDashboard.
     */
    private String pendingDeepLink;

    @Override
    protected void initComponent(ComponentResolver componentResolver) {
        // The cast assumes the resolver returns the builder registered for PortalActivity.class;
        // any other type throws ClassCastException.
        PortalComponent.PortalComponentBuilder builder =
                (PortalComponent.PortalComponentBuilder) componentResolver.resolveBuilder(PortalActivity.class);
        // inject fills navigator, authManager, userSession and dataService, which every click
        // handler and the invitation callback depend on.
        component = builder.setModule(new PortalModule(this)).build();
        ((PortalComponent) component).inject(this);
    }

    @Override
    protected void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.activity_portal);
        ButterKnife.bind(this);
        mViewPager.setAdapter(new PortalPagerAdapter(getSupportFragmentManager(), this));
        // Passing true keeps the dot tabs in step when the pager adapter's content changes.
        mTabLayout.setupWithViewPager(mViewPager, true);
        mGotoLogin.setOnClickListener(v -> navigator.openLogin(PortalActivity.this));
        mGotoRegister.setOnClickListener(v -> navigator.openRegister(PortalActivity.this));
        mSkip.setOnClickListener(v -> {
            // The source is set before navigating, so it is already "Guest" by the time the
            // dashboard opens.
            userSession.source = "Guest";
            navigateAfterLogin(null);
        });
        setupServerSelector();
        // Connection failures are passed to Logger with their code and otherwise ignored, so
        // the portal stays usable.
        com.google.android.gms.common.api.GoogleApiClient googleApiClient =
                new com.google.android.gms.common.api.GoogleApiClient.Builder(getApplicationContext())
                .enableAutoManage(this, con -> {
                    Logger.d(Integer.valueOf(con.getErrorCode()));
                })
                .addApi(com.google.android.gms.appinvite.a_2.a)
                .build();
        com.google.android.gms.appinvite.a_2.b.a(googleApiClient, null, true).setResultCallback(new ResultCallback() {
            // Opens the invitation's deep link if there is one, otherwise continues an existing login.
            public void handleInviteResult(com.google.android.gms.appinvite.c_2 result) {
                // Stops the logged-in fallback from starting a second navigation once a deep link
                // has been followed.
                boolean handled = false;
                if (result.a().isSuccess()) {
                    String deepLink = com.google.android.gms.appinvite.d_2.b(result.b());
                    // TextUtils.isEmpty treats null and "" alike, so a successful result without a
                    // link falls through to the login check.
                    if (!TextUtils.isEmpty(deepLink)) {
                        handled = true;
                        userSession.source = "isLoggedIn";
                        navigateAfterLogin(deepLink);
                    }
                }
                // With no link and no login, nothing happens and the user stays on the portal to
                // choose login, register or skip.
                if (!handled && authManager.isLoggedIn()) {
                    userSession.source = "isLoggedIn";
                    navigateAfterLogin(null);
                }
            }

            @Override
            public void onResult(com.google.android.gms.common.api.Result result) {
                // The handler relies on this result being the invitation type; any other Result
                // would throw ClassCastException here.
                handleInviteResult((com.google.android.gms.appinvite.c_2) result);
            }
        });

    }

    private void navigateAfterLogin(final String deepLink) {
        pendingNavigation = true;
        pendingDeepLink = deepLink;
        // The progress stays up until one of the result callbacks hides it.
        showProgress();
        dataService.getStreams().c(new ArrayList()).a(new g_2() {
            @Override
            public void a(io.b.b.b_2 d) {
                // Keeps the subscription in the current holder so onStop can reach it.
                disposables.a(d);
            }

            @Override
            public void a(Throwable error) {
                // Clearing the flag stops onStart from retrying after a failure, so the user stays
                // on the portal.
                pendingNavigation = false;
                Logger.d(error);
                hideProgress();
            }

            @Override
            public void l_() {

            }

            @Override
            public void a_(Object o) {
                List<Listing> streams = (List<Listing>) o;
                pendingNavigation = false;
                hideProgress();
                // For example, skip passes null and opens the plain dashboard, while an invitation
                // link such as "x" goes to openDashboardDeepLink with "x".
                if (TextUtils.isEmpty(deepLink))
                    navigator.openDashboard(PortalActivity.this);
                else
                    navigator.openDashboardDeepLink(PortalActivity.this, deepLink);
            }
        });
    }

    private void setupServerSelector() {
        // In production the picker is removed from the layout; otherwise tapping it opens the
        // dialog.
        if (AppUtils.isProduction()) {
            mSelectServer.setVisibility(View.GONE);
        } else {
            mSelectServer.setOnClickListener(v -> {
                showServerSelectDialog(PortalActivity.this);
            });
        }
    }

    private void showServerSelectDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setPositiveButton("OK", (dialog, which) -> {
            AlertDialog alertDialog = (AlertDialog) dialog;
            // Positions 1 and 2 choose the demo and production URLs. Position 0, or any other
            // value such as the -1 ListView gives when nothing is checked, keeps the staging URL.
            int selectedIndex = alertDialog.getListView().getCheckedItemPosition();
            String url = Constants.STAGING_PARSE_SERVER_URL;
            if (selectedIndex == 1) {
                url = Constants.DEMO_PARSE_SERVER_URL;
            } else if (selectedIndex == 2) {
                url = Constants.PARSE_SERVER_URL;
            }
            AppPreferences.getInstance().setValue(url);
            // finish comes before the exit so the activity is closed first.
            finish();
            // Ends the process so the chosen server is used from the next start.
            Runtime.getRuntime().exit(0);
        });
        builder.setNegativeButton("Cancel", null);
        builder.setTitle("Select Server");
        // Preselects row 0 by default, 1 when isStaging is true, and 2 when isChina is true;
        // isStaging is checked first and wins if both hold.
        int index = 0;
        if (AppPreferences.getInstance().isStaging())
            index = 1;
        else if (AppPreferences.getInstance().isChina())
            index = 2;
        // With a null listener the choice lives only in the list view's checked position, which is
        // read when OK is pressed.
        builder.setSingleChoiceItems(R.array.login_register_select_server_options, index, null);
        builder.create().show();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Resumes a load that had not finished, using the deep link saved when it began.
        if (pendingNavigation)
            navigateAfterLogin(pendingDeepLink);
    }

    @Override
    public void onStop() {
        super.onStop();
        disposables.a();
        // A new holder is needed so subscriptions from the next onStart are not added to the one
        // just handled.
        disposables = new io.b.b.a_2();
    }
}
