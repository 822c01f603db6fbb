/*
 * Shows the current user's profile inside a DashboardActivity and wires the verify,
 * change-password and edit actions to helper listeners. onStart binds the view model's current
 * user at once, while initViews subscribes to getVerifiedUser, whose result ProfileLoadedConsumer
 * binds again, and to a message stream handled by ProfileErrorConsumer. bindProfile is the one
 * place that fills the text, icons and buttons, and the listeners and dialogs call back into it or
 * into showProgress and hideProgress. Every subscription is registered on the view model, which
 * releaseViews disposes.
 */
package au.com.cyvetro.gavl.ui.fragment.profile;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import javax.inject.Inject;

import au.com.cyvetro.gavl.R;
import au.com.cyvetro.gavl.listing.Agent;
import au.com.cyvetro.gavl.ui.activity.dashboard.DashboardActivity;
import au.com.cyvetro.gavl.ui.auction.EmailVerificationViewModel;
import au.com.cyvetro.gavl.ui.fragment.base.BaseFragment;
import au.com.cyvetro.gavl.ui.fragment.base.ComponentProvider;
import au.com.cyvetro.gavl.ui.navigation.Navigator;
import au.com.cyvetro.gavl.ui.view.custom_font.CustomFontButton;
import au.com.cyvetro.gavl.ui.view.custom_font.CustomFontTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ProfileFragment extends BaseFragment {
    @BindView(R.id.user_name_text)
    CustomFontTextView mUserame;

    @BindView(R.id.user_email_icon)
    ImageView mUserEmailIcon;

    @BindView(R.id.user_email_text)
    CustomFontTextView mUserEmail;

    @BindView(R.id.user_phone_icon)
    ImageView mUserPhoneIcon;

    @BindView(R.id.user_phone_text)
    CustomFontTextView mUserPhone;

    @BindView(R.id.user_change_password)
    CustomFontButton mUserChangePassword;

    @BindView(R.id.user_edit_profile)
    CustomFontButton mUserEditProfile;

    @BindView(R.id.email_verify_button)
    CustomFontButton mEmailVerifyButton;

    @BindView(R.id.phone_verify_button)
    CustomFontButton mPhoneVerifyButton;

    @BindView(R.id.user_country_text)
    CustomFontTextView mCountryText;

    /**
     * Used by UpdateErrorConsumer to open the mobile verification screen.
     */
    @Inject
    Navigator presenter;

    /**
     * Shared by the listeners for the account repository, verification requests and disposable
     * tracking.
     */
    @Inject
    EmailVerificationViewModel profileRepository;

    @Override
    protected void initViews() {
        // Progress stays up until ProfileLoadedConsumer or ProfileErrorConsumer hides it.
        showProgress();
        profileRepository.addDisposable(profileRepository.getVerifiedUser()
                .b(Schedulers.b())
                .a(AndroidSchedulers.mainThread())
                .b(ProfileLoadedConsumer.create(this)));

        profileRepository.addDisposable(profileRepository.message
                .a(AndroidSchedulers.mainThread())
                .c("")
                .b(ProfileErrorConsumer.create(this)));
    }

    /**
     * A null user changes nothing; an empty name, email, phone or country keeps whatever text the
     * view already shows, so a partial Agent does not blank fields.
     */
    void bindProfile(Agent user) {
        if (user != null) {
            if (!TextUtils.isEmpty(user.name)) {
                mUserame.setText(user.name);
            }
            if (!TextUtils.isEmpty(user.email)) {
                mUserEmail.setText(user.email);
            }
            if (!TextUtils.isEmpty(user.phoneNumber)) {
                mUserPhone.setText(user.phoneNumber);
            }
            if (!TextUtils.isEmpty(user.preferredCountry)) {
                // Only "au" in any case maps to Australia; every other non-empty code, such as
                // "nz" or "us", shows New Zealand.
                mCountryText.setText(user.preferredCountry.equalsIgnoreCase("au") ? "Australia" : "New Zealand");
            }
        }
        if (user == null) {
            return;
        }

        // Each verify button's listener captures this user, so a later bind replaces it with the
        // newer Agent.
        if (!user.phoneNumberVerified) {
            mUserPhoneIcon.setImageResource(R.drawable.mobile_unverified);
            mPhoneVerifyButton.setVisibility(View.VISIBLE);
            mPhoneVerifyButton.setOnClickListener(PhoneVerifyClickListener.create(this, user));
        } else {
            mUserPhoneIcon.setImageResource(R.drawable.mobile_verified);
            mPhoneVerifyButton.setVisibility(View.GONE);
        }

        if (!user.emailVerified) {
            mUserEmailIcon.setImageResource(R.drawable.email_unverified);
            mEmailVerifyButton.setVisibility(View.VISIBLE);
            mEmailVerifyButton.setOnClickListener(EmailVerifyClickListener.create(this, user));
        } else {
            mUserEmailIcon.setImageResource(R.drawable.email_verified);
            mEmailVerifyButton.setVisibility(View.GONE);
        }

        // userType must be non-null here; for the one value tested, ignoring case, the
        // change-password button is hidden, and the else branch only sets its listener without
        // changing visibility.
        if (user.userType.equalsIgnoreCase("facebook")) {
            mUserChangePassword.setVisibility(View.GONE);
        } else {
            mUserChangePassword.setOnClickListener(ChangePasswordClickListener.create(this));
        }

        mUserEditProfile.setOnClickListener(EditProfileClickListener.create(this, user));
    }

    @Override
    protected void inject(ComponentProvider builderProvider) {
        component = ((ProfileComponent.Builder) builderProvider.builderFor(ProfileFragment.class))
                .module(new ProfileModule(this))
                .build();
        ((ProfileComponent) component).inject(this);
    }

    @Override
    protected void releaseViews() {
        // Disposes the view model that holds both initViews subscriptions and those added by the
        // phone verify listener.
        profileRepository.dispose();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile, container, false);
        ButterKnife.bind(this, view);
        // The host must be a DashboardActivity; the cast throws otherwise.
        DashboardActivity activity = (DashboardActivity) getActivity();
        activity.getTitleView().setVisibility(View.VISIBLE);
        activity.getTitleView().setText("Profile");
        activity.getCountrySelector().setVisibility(View.GONE);
        activity.getSubtitleView().setVisibility(View.GONE);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Binds the view model's current user right away; a null result leaves the views
        // untouched.
        bindProfile(profileRepository.getCurrentUser());
    }
}
