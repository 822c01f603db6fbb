/*
 * Main screen with a navigation drawer. onCreate binds views, trims the drawer menu to the user's
 * login state and role, shows version text and places the default dashboard fragment; when a
 * deep-link extra is present, it also fetches the linked listing for DashboardShareConsumer.
 * Drawer taps reach selectFragment through DashboardNavItemSelectedListener, which swaps the
 * content fragment or opens login, registration or the logout dialog. loadAllStreams and
 * loadStreamForCountry share streamDatabase. While it is null, they run the license check and then
 * a function object that sets it and calls queryStream; once it is set, they call queryStream
 * directly.
 */
package au.com.cyvetro.gavl.ui.activity.dashboard;

import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.app.Application;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.design.widget.Snackbar;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import au.com.cyvetro.gavl.R;
import au.com.cyvetro.gavl.common.AppPreferences;
import au.com.cyvetro.gavl.common.AppUtils;
import au.com.cyvetro.gavl.auction.AccessInfoReporter;
import au.com.cyvetro.gavl.auction.AccountManager;
import au.com.cyvetro.gavl.auction.InstallationManager;
import au.com.cyvetro.gavl.auction.LicenseManager;
import au.com.cyvetro.gavl.dashboard.StreamDashboard;
import au.com.cyvetro.gavl.listing.Agent;
import au.com.cyvetro.gavl.ui.activity.base.BaseToolbarActivity;
import au.com.cyvetro.gavl.ui.activity.base.ComponentResolver;
import au.com.cyvetro.gavl.ui.auction.ListingsViewModel;
import au.com.cyvetro.gavl.ui.fragment.DashboardFragment;
import au.com.cyvetro.gavl.ui.fragment.auctioneers.AuctioneersFragment;
import au.com.cyvetro.gavl.ui.fragment.base.BaseFragment;
import au.com.cyvetro.gavl.ui.fragment.legal.LegalFragment;
import au.com.cyvetro.gavl.ui.fragment.profile.ProfileFragment;
import au.com.cyvetro.gavl.ui.fragment.property_list.PropertyListFragment;
import au.com.cyvetro.gavl.ui.navigation.Navigator;
import au.com.cyvetro.gavl.ui.view.custom_font.CustomFontTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;

public class DashboardActivity extends BaseToolbarActivity {

    @BindView(R.id.drawer_layout) DrawerLayout mDrawerLayout;
    @BindView(R.id.nvView) NavigationView mNavigationView;
    @BindView(R.id.main_content) View mContent;
    @BindView(R.id.nav_version_textview) CustomFontTextView mVersionTextView;
    @BindView(R.id.dashboard_country_selector) View mCountrySelector;
    StreamDashboard analyticsTracker;
    AccountManager userSession;
    Navigator navigator;
    InstallationManager notificationRegistrar;
    AccessInfoReporter startupTask;
    LicenseManager auctionStreamLoader;
    Application application;
    /**
     * Receives the deep-link subscription made in handleDeepLink, and onStop calls into it each
     * time the activity stops.
     */
    io.b.b.a_2 disposables = new io.b.b.a_2();
    /**
     * Null until DashboardStreamFunction or DashboardStreamByCountryFunction assigns it. Whether
     * it is null decides if the load methods go straight to queryStream or run the license check
     * first.
     */
    com.google.firebase.database.e_2 streamDatabase;
    /**
     * Starts at -1 and is only written and read through setSelectedIndex and getSelectedIndex in
     * this class.
     */
    int selectedIndex = -1;

    /**
     * Fills the drawer header with the profile name, or "Guest" when logged out. It then removes
     * the menu items the current user may not use and attaches the item listener and the drawer
     * toggle.
     */
    private void setupNavigationView(NavigationView navigationView) {
        View header = navigationView.getHeaderView(0);
        CustomFontTextView headerText = (CustomFontTextView) header.findViewById(R.id.nav_header_text);
        if (userSession.isLoggedIn()) {
            headerText.setText(userSession.getCurrentProfile().name);
        } else {
            headerText.setText("Guest");
        }

        Menu menu = navigationView.getMenu();

        if (!userSession.isLoggedIn()) {
            menu.removeItem(R.id.nav_shortlist);
            menu.removeItem(R.id.nav_auctioneer);
            menu.removeItem(R.id.nav_profile);
            menu.removeItem(R.id.nav_my_listing);
            menu.removeItem(R.id.nav_branch_listing);
            menu.removeItem(R.id.nav_my_clients);
            menu.removeItem(R.id.nav_logout);
        } else {
            menu.removeItem(R.id.nav_login);
            menu.removeItem(R.id.nav_regisiter);
            Agent.Role role = userSession.getCurrentProfile().role;
            // Agent keeps My Listing and Branch Listing but loses My Clients. ClientManager keeps
            // My Clients only, and any other role loses all three. For example, a logged-in Agent
            // ends with shortlist, auctioneer, profile, both listing items and logout.
            switch (role) {
            case Agent:
                menu.removeItem(R.id.nav_my_clients);
                break;
            case ClientManager:
                menu.removeItem(R.id.nav_my_listing);
                menu.removeItem(R.id.nav_branch_listing);
                break;
            default:
                menu.removeItem(R.id.nav_my_listing);
                menu.removeItem(R.id.nav_branch_listing);
                menu.removeItem(R.id.nav_my_clients);
                break;
            }
        }

        // Setup drawer view
        navigationView.setNavigationItemSelectedListener(DashboardNavItemSelectedListener.create(this));

        // Setup drawer toggle
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(
            this, mDrawerLayout, getToolbar(), R.string.navigation_drawer_open, R.string.navigation_drawer_close) {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);

                // Moves the content right by the visible drawer width so the two slide together.
                // For example, a 300 px drawer at offset 0.5 shifts the content 150 px.
                mContent.setTranslationX(drawerView.getWidth() * slideOffset);
                mDrawerLayout.bringChildToFront(drawerView);
                mDrawerLayout.requestLayout();

                // Hides any open soft keyboard while the drawer moves.
                InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(drawerView.getWindowToken(), 0);
            }
        };

        mDrawerLayout.addDrawerListener(drawerToggle);
        // Aligns the toggle icon with the drawer's current open or closed state.
        drawerToggle.syncState();
    }

    /**
     * Takes the last path segment of the URI as a listing id and asks analyticsTracker for it;
     * DashboardShareConsumer handles the result. For example, segments "p" and "42" give id "42".
     * The parameter holds the deep link, not a country.
     */
    private void handleDeepLink(String streamCountry) {
        Uri data = Uri.parse(streamCountry);
        if (data != null) {
            List<String> segments = data.getPathSegments();
            // A URI with no path segments, or an empty last segment, leads to no fetch.
            if (segments.size() > 0) {
                String id = segments.get(segments.size() - 1);
                if (!TextUtils.isEmpty(id)) {
                    disposables.a(analyticsTracker.getStreamOrFetch(id)
                            .a(io.b.a.b.a_2.a())
                            .b(DashboardShareConsumer.create(this, id)));
                }
            }

        }
    }

    /**
     * Picks the node to read. A null or empty country gives the "auctions_s" child of
     * streamDatabase; any other value gives that country under "countries_s". If streamDatabase or
     * the countries node is missing, the same factory is given a Throwable that names what was
     * missing.
     */
    final io.b.c_2<com.google.firebase.database.e_2> queryStream(String streamCountry) {
        io.b.c_2<com.google.firebase.database.e_2> baseStream;

        if (streamDatabase != null) {
            if (TextUtils.isEmpty(streamCountry)) {
                baseStream = io.b.c_2.b(streamDatabase.a("auctions_s"));
            } else {
                com.google.firebase.database.e_2 countries = streamDatabase.a("countries_s");
                baseStream = countries != null ?
                    io.b.c_2.b(countries.a(streamCountry)) :
                    io.b.c_2.b(new Throwable("Cannot find child countries_s"));
            }
        } else {
            baseStream = io.b.c_2.b(new Throwable("Cannot find stream database"));
        }
        return baseStream;
    }

    /**
     * Cancel does nothing beyond closing the dialog. OK runs DashboardLogoutClickListener.
     */
    private void showLogoutDialog() {
        new AlertDialog.Builder(this)
            .setTitle(R.string.logout_dialog_title)
            .setMessage(R.string.logout_dialog_message)
            .setNegativeButton(android.R.string.cancel, DashboardCancelClickListener.getInstance())
            .setPositiveButton(android.R.string.ok, DashboardLogoutClickListener.create(this))
            .show();
    }

    /**
     * Production builds show only the version label and number. Other builds get an environment
     * tag line in front and the build number plus a fixed build timestamp after it. The
     * environment checks are tried in order, and "[Unknown]" is used when none matches.
     */
    private void showVersion() {
        String versionText = getResources().getString(R.string.nav_version) + " 1.4.8";
        if (!AppUtils.isProduction()) {
            String environment = "[Unknown]";
            if (AppPreferences.getInstance().isChina()) {
                environment = "[PROD]";
            }
            else if (AppPreferences.getInstance().isProduction()) {
                environment = "[STAGING]";
            }
            else if (AppPreferences.getInstance().isStaging()) {
                environment = "[DEMO]";
            }

            versionText = environment + "\n" + versionText;

            // Add build information of non-production
            versionText += (" Build: 25\n" +
                DateFormat.getDateTimeInstance().format(new Date(1508213167758L)));
        }

        mVersionTextView.setText(versionText);
    }

    /**
     * When streamDatabase is set, this returns queryStream right away. Otherwise the chain starts
     * from the license check and ends in DashboardStreamByCountryFunction, which sets
     * streamDatabase and then queries with the same country.
     */
    public io.b.c_2<com.google.firebase.database.e_2> loadStreamForCountry(String streamCountry) {
        return streamDatabase != null ?
            queryStream(streamCountry) :
            auctionStreamLoader.checkLicense(this)
                .c(Boolean.valueOf(false))
                .b(io.b.h.a_2.b())
                .c(DashboardStreamByCountryFunction.create(this, streamCountry));

    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    /**
     * Login, register and logout return early and leave the content and the checked item
     * unchanged; logout also leaves the drawer open. Every other id, unknown ones included,
     * replaces the content. The four listing entries share PropertyListFragment and differ only in
     * the tab name they pass.
     */
    public void selectFragment(MenuItem item) {
        BaseFragment fragment;
        switch (item.getItemId()) {
        case R.id.nav_search:
            fragment = new DashboardFragment();
            break;
        case R.id.nav_shortlist:
            fragment = PropertyListFragment.newInstance(ListingsViewModel.ListingsTab.Shortlist.name());
            break;
        case R.id.nav_profile:
            fragment = new ProfileFragment();
            break;
        case R.id.nav_auctioneer:
            fragment = new AuctioneersFragment();
            break;
        case R.id.nav_my_listing:
            fragment = PropertyListFragment.newInstance(ListingsViewModel.ListingsTab.MyListings.name());
            break;
        case R.id.nav_branch_listing:
            fragment = PropertyListFragment.newInstance(ListingsViewModel.ListingsTab.BranchListings.name());
            break;
        case R.id.nav_my_clients:
            fragment = PropertyListFragment.newInstance(ListingsViewModel.ListingsTab.MyClientsListings.name());
            break;
        case R.id.nav_login:
            navigator.openLogin(this);
            mDrawerLayout.closeDrawers();
            return;
        case R.id.nav_regisiter:
            navigator.openRegister(this);
            mDrawerLayout.closeDrawers();
            return;
        case R.id.nav_legal:
            fragment = new LegalFragment();
            break;
        case R.id.nav_logout:
            showLogoutDialog();
            return;
        default:
            fragment = new DashboardFragment();
            break;
        }

        // replace is not added to the back stack. As a result, back from a drawer screen goes
        // straight to the exit prompt unless showFragment entries remain.
        getSupportFragmentManager().beginTransaction()
            .replace(R.id.fragment_container, fragment)
            .commit();

        item.setChecked(true);
        setTitle(item.getTitle());

        mDrawerLayout.closeDrawers();
    }

    @Override
    protected void initComponent(ComponentResolver resolver) {
        component = ((DashboardComponent.DashboardComponentBuilder) resolver
            .resolveBuilder(DashboardActivity.class))
            .setModule(new DashboardModule(this))
            .build();
        ((DashboardComponent) component).inject(this);
    }

    /**
     * Adds on top of the current content and records a back-stack entry, so onBackPressed pops
     * back to what was showing before.
     */
    public void showFragment(BaseFragment fragment) {
        getSupportFragmentManager().beginTransaction()
            .add(R.id.fragment_container, fragment)
            .addToBackStack("fragment")
            .commit();
    }

    public NavigationView getNavigationView() {
        return mNavigationView;
    }

    /**
     * Pops one back-stack entry if there is any. At the root it shows a Snackbar whose OK action
     * calls superOnBackPressed, so the activity exits only after the user confirms.
     */
    @Override
    public void onBackPressed() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
        }
        else {
            Snackbar.make(mDrawerLayout, "Are you sure you want to exit?", 0)
                .setAction("OK", DashboardBackClickListener.create(this))
                .show();
        }
    }

    /**
     * Lets the Snackbar action reach the default back handling and bypass the override above,
     * which would only show the prompt again.
     */
    void superOnBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        // Binding must happen before setupNavigationView and showVersion, because both read bound
        // views.
        ButterKnife.bind(this);

        getTitleView().setText("Dashboard");
        setupNavigationView(mNavigationView);
        showVersion();

        // Only a fresh start has an empty container; a recreated activity keeps the restored
        // fragment instead of adding a second one.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            BaseFragment fragment = new DashboardFragment();
            getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment_container, fragment)
                .commit();
        }

        if (userSession.isLoggedIn()) {
            notificationRegistrar.syncInstallation();
        }

        // The extra holds a URI string whose last path segment is a listing id.
        String streamCountry = getIntent().getStringExtra("deep_link_key");
        if (!TextUtils.isEmpty(streamCountry)) {
            handleDeepLink(streamCountry);
        }

        startupTask.reportAccessInfo();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        disposables.a();
    }

    public DrawerLayout getDrawerLayout() {
        return mDrawerLayout;
    }

    public View getCountrySelector() {
        return mCountrySelector;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Same flow as loadStreamForCountry but with no country, so queryStream resolves to the
     * "auctions_s" node.
     */
    public io.b.c_2<com.google.firebase.database.e_2> loadAllStreams() {
        return streamDatabase != null ? queryStream(null) :
                auctionStreamLoader.checkLicense(this)
                        .c(Boolean.valueOf(false))
                        .b(io.b.h.a_2.b())
                        .c(DashboardStreamFunction.create(this));

    }

}
