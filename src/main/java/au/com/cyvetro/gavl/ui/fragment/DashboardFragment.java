/*
 * Shows a country picker in the host DashboardActivity and swaps a DashboardCountryFragment for
 * the chosen country into dashboard_country_container. Its AccountManager and AnalyticsTracker
 * fields are filled by inject, which BaseFragment runs on attach, so they are set before
 * onCreateView reads them to choose the starting country. The chosen index is stored on the
 * activity so a rebuilt view reopens on the same country.
 */
package au.com.cyvetro.gavl.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import au.com.cyvetro.gavl.R;
import au.com.cyvetro.gavl.auction.AccountManager;
import au.com.cyvetro.gavl.listing.AnalyticsTracker;
import au.com.cyvetro.gavl.ui.activity.dashboard.DashboardActivity;
import au.com.cyvetro.gavl.ui.fragment.base.BaseFragment;
import au.com.cyvetro.gavl.ui.fragment.base.ComponentProvider;
import au.com.cyvetro.gavl.ui.fragment.dashboard_country.DashboardCountryFragment;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public class DashboardFragment extends BaseFragment {

    AccountManager countryStore;

    AnalyticsTracker settings;

    @Override
    protected void inject(ComponentProvider provider) {
        // Looks up the builder registered for this class and gives it a module wrapping this
        // fragment. It keeps the built component in the inherited field, then fills countryStore
        // and settings.
        component =
                ((DashboardComponent.Builder) provider.builderFor(DashboardFragment.class)).module(new DashboardModule(this)).build();
        ((DashboardComponent) component).injectMembers(this);
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void releaseViews() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_dashboard, container, false);
        ButterKnife.bind(this, view);

        // Throws ClassCastException if hosted by any other activity; getCountrySelector's result
        // is likewise cast to Spinner.
        final DashboardActivity activity = (DashboardActivity)getActivity();

        Spinner spinner = (Spinner) activity.getCountrySelector();

        spinner.setVisibility(View.VISIBLE);
        activity.getLogoView().setVisibility(View.GONE);
        activity.getCountrySelectorContainer().setVisibility(View.VISIBLE);

        // The list order fixes the mapping used by the listener: index 0 is AU and index 1 is NZ.
        List<String> items = new ArrayList<>();
        items.add("Australia");
        items.add("New Zealand");

        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(getContext(), R.layout.country_spinner_item, items);

        spinnerArrayAdapter.setDropDownViewResource(R.layout.country_spinner_dropdown_item);

        spinner.setAdapter(spinnerArrayAdapter);



        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Any position other than 0 is treated as NZ; the index is also saved on the
                // activity so the check below can restore it.
                if(position == 0) {
                    showCountryFragment(DashboardCountryFragment.newInstance("AU"));
                    activity.setSelectedIndex(0);
                } else {
                    showCountryFragment(DashboardCountryFragment.newInstance("NZ"));
                    activity.setSelectedIndex(1);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Keep an earlier choice; otherwise use the profile's country, then the stored one
        if(activity.getSelectedIndex() >= 0) {
            spinner.setSelection(activity.getSelectedIndex());
        } else if(countryStore.isLoggedIn()) {
            // A logged-in profile without a preferred country falls back to the stored
            // countryCode. Any non-empty preference other than au, compared case-insensitively,
            // selects NZ, so "nz" or "US" both give index 1. When no branch applies the spinner
            // stays on its first item, AU.
            if(TextUtils.isEmpty(countryStore.getCurrentProfile().preferredCountry)) {
                if(!TextUtils.isEmpty(settings.countryCode) && settings.countryCode.equalsIgnoreCase("nz")) {
                    spinner.setSelection(1);
                }
            } else if(!countryStore.getCurrentProfile().preferredCountry.equalsIgnoreCase("au")) {
                spinner.setSelection(1);
            }
        } else if(!TextUtils.isEmpty(settings.countryCode) && settings.countryCode.equalsIgnoreCase("nz")) {
            spinner.setSelection(1);
        }

        return view;
    }



    /**
     * Replaces whatever the container holds, so each selection builds a new
     * DashboardCountryFragment; commit applies the change asynchronously.
     */
    private void showCountryFragment(Fragment fragment) {
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.dashboard_country_container, fragment).commit();
    }


}
