/*
 * Screen where the user confirms their mobile number with an SMS code. After injection supplies
 * the session store, onCreate binds the views, shows the current profile's phone number and wires
 * the toolbar back icon, the resend link and the submit button to the listener classes in this
 * package. Those listeners read sessionStore, mEdit and disposables directly, which the
 * package-private fields allow.
 */
package au.com.cyvetro.gavl.ui.activity.verify_mobile;

import android.os.Bundle;

import au.com.cyvetro.gavl.R;
import au.com.cyvetro.gavl.auction.AccountManager;
import au.com.cyvetro.gavl.ui.activity.base.BaseToolbarActivity;
import au.com.cyvetro.gavl.ui.activity.base.ComponentResolver;
import au.com.cyvetro.gavl.ui.view.custom_font.CustomFontButton;
import au.com.cyvetro.gavl.ui.view.custom_font.CustomFontEditText;
import au.com.cyvetro.gavl.ui.view.custom_font.CustomFontTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

public class VerifyMobileActivity extends BaseToolbarActivity {
    /**
     * onCreate reads the current profile from this, so injection through initComponent must have
     * run before it.
     */
    AccountManager sessionStore;

    io.b.b.a_2 disposables = new io.b.b.a_2();

    @BindView(R.id.resend_verification_code) CustomFontTextView mResend;
    @BindView(R.id.phone_verify_message) CustomFontTextView mMessage;
    @BindView(R.id.phone_verify_edit) CustomFontEditText mEdit;
    @BindView(R.id.phone_verify_submit) CustomFontButton mSubmit;

    @Override
    protected void initComponent(ComponentResolver resolver) {
        // The builder is looked up by this class and cast, so the resolver must return a
        // VerifyMobileComponent.Builder for it.
        component = ((VerifyMobileComponent.Builder) resolver.resolveBuilder(VerifyMobileActivity.class))
                .setModule(new VerifyMobileModule(this))
                .build();
        ((VerifyMobileComponent) component).inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_verify_mobile);

        // Binding must follow setContentView, because the views are looked up in the layout it
        // inflates.
        ButterKnife.bind(this);

        getTitleView().setText("Verify Mobile");

        getToolbar().setNavigationIcon(R.drawable.back);
        getToolbar().setNavigationOnClickListener(NavigationBackListener.create(this));

        String msg = "An SMS with the code has been sent to: " + sessionStore.getCurrentProfile().phoneNumber;

        mMessage.setText(msg);
        mResend.setOnClickListener(ResendClickListener.create(this));

        mSubmit.setOnClickListener(SubmitClickListener.create(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A fresh object replaces the one a() was just called on, so any later disposables.a(...)
        // from a listener goes to the new one.
        disposables.a();
        disposables = new io.b.b.a_2();
    }
}
