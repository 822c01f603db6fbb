/*
 * Shows the Legal screen inside a DashboardActivity, with two rows that open the terms and privacy
 * pages through the injected Navigator. inject builds the component and fills navigator;
 * onCreateView inflates and binds the layout, sets the dashboard header, and attaches
 * TermsClickListener and PrivacyClickListener, which read navigator only when clicked.
 */
package au.com.cyvetro.gavl.ui.fragment.legal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import javax.inject.Inject;

import au.com.cyvetro.gavl.R;
import au.com.cyvetro.gavl.ui.activity.dashboard.DashboardActivity;
import au.com.cyvetro.gavl.ui.fragment.base.BaseFragment;
import au.com.cyvetro.gavl.ui.fragment.base.ComponentProvider;
import au.com.cyvetro.gavl.ui.navigation.Navigator;

import butterknife.BindView;
import butterknife.ButterKnife;

public class LegalFragment extends BaseFragment {
    @BindView(R.id.legal_terms_wrapper)
    RelativeLayout termsLayout;

    @BindView(R.id.legal_privacy_wrapper)
    RelativeLayout privacyLayout;

    @Inject
    Navigator navigator;

    @Override
    protected void initViews() {}

    @Override
    protected void inject(ComponentProvider builderProvider) {
        // The builder is looked up by this class and cast, so the provider must map LegalFragment
        // to a LegalComponent.Builder or the cast throws.
        component = ((LegalComponent.Builder) builderProvider.builderFor(LegalFragment.class))
                .module(new LegalFragmentModule(this))
                .build();
        ((LegalComponent) component).inject(this);
    }

    @Override
    protected void releaseViews() {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_legal, container, false);
        // Binding must come before the listener calls below, since termsLayout and privacyLayout
        // stay null until then.
        ButterKnife.bind(this, view);
        // The host must be a DashboardActivity; the cast throws otherwise.
        DashboardActivity activity = (DashboardActivity) getActivity();
        activity.getTitleView().setVisibility(View.VISIBLE);
        activity.getTitleView().setText("Legal");
        activity.getCountrySelector().setVisibility(View.GONE);
        activity.getSubtitleView().setVisibility(View.GONE);
        termsLayout.setOnClickListener(TermsClickListener.create(this));
        privacyLayout.setOnClickListener(PrivacyClickListener.create(this));

        return view;
    }
}
