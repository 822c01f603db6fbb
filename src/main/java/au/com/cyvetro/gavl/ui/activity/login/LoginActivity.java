/*
 * Login screen that offers email-and-password sign-in or Facebook sign-in, and both paths end on
 * the dashboard. attemptLogin checks the fields and sends the credentials through authService. On
 * success, LoginSuccessConsumer stores the remember-me choice and calls loadUserProfile, which
 * opens the dashboard through FacebookLoginConsumer. loginWithFacebook asks for read permissions,
 * fetches the profile through a Graph request, and calls checkEmailAndSignUp with a name and an
 * email built from it before it navigates. Each chain built on authService or userRepository is
 * added to disposables, which onStop swaps for a new instance. The injected fields are set in
 * initComponent.
 */
package au.com.cyvetro.gavl.ui.activity.login;

import android.support.v7.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.AppCompatCheckBox;
import android.util.Patterns;

import au.com.cyvetro.gavl.R;
import au.com.cyvetro.gavl.common.AppPreferences;
import au.com.cyvetro.gavl.common.AppUtils;
import au.com.cyvetro.gavl.auction.AccountManager;
import au.com.cyvetro.gavl.dashboard.StreamDashboard;
import au.com.cyvetro.gavl.listing.AnalyticsTracker;
import au.com.cyvetro.gavl.ui.activity.base.BaseActivity;
import au.com.cyvetro.gavl.ui.activity.base.ComponentResolver;
import au.com.cyvetro.gavl.ui.navigation.Navigator;
import au.com.cyvetro.gavl.ui.view.custom_font.CustomFontButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.Arrays;

import org.json.JSONObject;
import com.orhanobut.logger.Logger;

/**
 * Register with an existing account or create a new account.
 */
public class LoginActivity extends BaseActivity {

    @BindView(R.id.facebook_login)
    CustomFontButton mFacebookLogin;

    @BindView(R.id.login_forget_password_button)
    CustomFontButton mForgotPassword;

    @BindView(R.id.app_login_button)
    android.support.v7.widget.AppCompatButton mLoginButton;

    @BindView(R.id.login_password_edittext)
    TextInputEditText mPassword;

    @BindView(R.id.login_remember_me_checkbox)
    AppCompatCheckBox mRememberMeCheckBox;

    @BindView(R.id.login_username_edittext)
    TextInputEditText mUsername;

    /**
     * LoginActivity_MembersInjector sets this field and the next three through the inject call in
     * initComponent. They are package-private so that the injector and the consumer classes can
     * reach them.
     */
    Navigator homeNavigator;

    AccountManager authService;

    StreamDashboard userRepository;

    AnalyticsTracker analytics;

    /**
     * This stays null until the first Facebook attempt, and each attempt replaces it.
     * onActivityResult forwards results only once it is set.
     */
    private CallbackManager callbackManager;

    /**
     * onStop replaces this with a new instance, so code must read the field each time and not keep
     * its own reference.
     */
    io.b.b.a_2 disposables = new io.b.b.a_2();

    /**
     * Both dialogs have a single "OK" button with no listener, so pressing it only dismisses the
     * dialog.
     */
    private void showInvalidEmailDialog(Context context) {
        new AlertDialog.Builder(context)
            .setTitle(getString(R.string.login_invalid_email_title))
            .setMessage(getString(R.string.login_invalid_email_message))
            .setPositiveButton("OK", null)
            .show();
    }

    private void showIncorrectPasswordDialog(Context context) {
        new AlertDialog.Builder(context)
            .setTitle(getString(R.string.login_incorrect_password_title))
            .setMessage(getString(R.string.login_incorrect_password_message))
            .setPositiveButton("OK", null)
            .show();
    }

    final void attemptLogin() {
        final String username = mUsername.getText().toString().toLowerCase().trim();
        final String password = mPassword.getText().toString();

        if (username.length() == 0 || !Patterns.EMAIL_ADDRESS.matcher(username).matches()) {
            showInvalidEmailDialog(this);
        } else if (password.length() == 0) {
            showIncorrectPasswordDialog(this);
        } else {
            // LoginErrorConsumer hides this again, and so does LoginSuccessConsumer, before it
            // calls loadUserProfile, which shows progress once more.
            showProgress();
            disposables.a(
                authService.logInWithCredentials(username, password)
                    .b(io.b.h.a_2.b())
                    .a(io.b.a.b.a_2.a())
                    .a(LoginSuccessConsumer.create(this), LoginErrorConsumer.create(this)));
        }
    }

    /**
     * Each call creates a new CallbackManager and registers a new callback on the shared
     * LoginManager. The SDK returns its result through onActivityResult, which passes it to
     * callbackManager.
     */
    final void loginWithFacebook() {

        callbackManager = CallbackManager.Factory.create();
        // Asks for five read permissions. If the user declines any of them, the check inside the
        // profile callback stops the sign-up.
        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("email", "user_birthday", "public_profile","user_location","user_hometown"));
        LoginManager.getInstance().registerCallback(callbackManager,
            new FacebookCallback<LoginResult>() {
                // This is not an SDK callback method; onSuccess calls it.
                public void handleLoginResult(LoginResult loginResult) {
                    showProgress();
                    GraphRequest request;

                    // Runs when the Graph "me" request completes. The outer catch logs any
                    // exception thrown in here, so it does not propagate.
                    request = GraphRequest.newMeRequest(loginResult.getAccessToken(), new GraphRequest.GraphJSONObjectCallback() {
                        @Override
                        public void onCompleted(JSONObject fbobject, GraphResponse response) {
                            try {
                                // A Graph error hides progress and shows a message about the
                                // connection.
                                if (response.getError() != null) {
                                    hideProgress();
                                    System.out.println("ERROR");
                                    showError(new Throwable("Login Failed. Please check your internet settings."));
                                } else {
                                    System.out.println("Success");

                                    try {
                                        // Checks the SDK's current access token, not the one in
                                        // loginResult, and any declined permission stops the
                                        // sign-up. The inner catch prints exceptions thrown in
                                        // this block.
                                        if (AccessToken.getCurrentAccessToken().getDeclinedPermissions().size()>0) {
                                            hideProgress();
                                            showError(new Throwable("Sufficient permissions must be given in order to sign up for a Lotmark account."));
                                        } else {
                                            System.out.println("JSON Result" + fbobject);

                                            // Each field is read through
                                            // AppUtils.getStringOrEmpty, and the check below
                                            // treats an empty email as missing.
                                            String email = AppUtils.getStringOrEmpty(fbobject, "email");
                                            String firstname = AppUtils.getStringOrEmpty(fbobject, "first_name");
                                            String lastname = AppUtils.getStringOrEmpty(fbobject, "last_name");
                                            String fbid = AppUtils.getStringOrEmpty(fbobject, "id");

                                            if (email.equalsIgnoreCase("")) {
                                                email = fbid + "@facebook.com";
                                            }
                                            String fullname = firstname + " " + lastname;
                                            // Passes the full name, the email and the literal
                                            // "facebook". The first lambda receives a boolean:
                                            // true clears the preference flag and opens the
                                            // dashboard, and false shows the connection message.
                                            disposables.a(authService.checkEmailAndSignUp(fullname, email, "facebook")
                                                .b(io.b.h.a_2.b())
                                                .a(io.b.a.b.a_2.a())
                                                .a((success) -> {
                                                    hideProgress();
                                                    if (success) {
                                                        // Facebook sign-in always sets the flag to false,
                                                        // the same value that a checked remember-me box
                                                        // stores in LoginSuccessConsumer.
                                                        AppPreferences.getInstance().setFlag(false);
                                                        homeNavigator.openDashboard(LoginActivity.this);
                                                    } else {
                                                        showError(new Throwable("Login Failed. Please check your internet settings."));
                                                    }
                                                }, (error) -> {
                                                    showError(error);
                                                }));
                                        }
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }
                                }
                            } catch (Exception ex) {
                                Logger.e(ex, "facebook error");
                            }
                        }
                    });

                    // Asks for many profile fields, but the callback above reads only id, email,
                    // first_name and last_name.
                    Bundle parameters = new Bundle();
                    parameters.putString("fields", "id,name,email,gender,link,first_name,last_name,picture.type(large),quotes,birthday,hometown,location,relationship_status,work,education");
                    request.setParameters(parameters);
                    // Runs the request asynchronously; onCompleted above is called when it
                    // finishes.
                    request.executeAsync();
                }

                @Override
                public void onCancel() {
                    // Cancellation and SDK errors are only logged. Progress is shown only in
                    // handleLoginResult, so nothing needs hiding here.
                    Logger.d("On cancel");
                }

                @Override
                public void onError(FacebookException e) {
                    Logger.e(e, "facebook error");
                }

                @Override
                public void onSuccess(LoginResult loginResult) {
                    handleLoginResult(loginResult);
                }
            });
    }

    /**
     * LoginSuccessConsumer calls this after a credential login. It shows progress again, sets the
     * analytics screen name, and passes FacebookLoginConsumer to the chain from
     * userRepository.getStreams(). That consumer hides progress and opens the dashboard.
     */
    final void loadUserProfile() {
        showProgress();
        analytics.screenName = "Login";
        disposables.a(
            userRepository.getStreams()
            .b(FacebookLoginConsumer.create(this)));
    }

    @Override
    protected void initComponent(ComponentResolver resolver) {
        // The cast relies on resolveBuilder returning the builder registered for LoginActivity.
        // inject must complete before any click handler uses the injected fields.
        component = ((LoginActivityComponent.LoginActivityComponentBuilder) resolver
            .resolveBuilder(LoginActivity.class))
            .setModule(new LoginActivityModule(this))
            .build();
        ((LoginActivityComponent) component).inject(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // callbackManager is null until loginWithFacebook runs, so no result is forwarded before
        // then.
        if (callbackManager!=null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        // Views must be bound before the listeners below are attached, because the button fields
        // are null until then.
        ButterKnife.bind(this);

        mLoginButton.setOnClickListener(LoginClickListener.create(this));
        mFacebookLogin.setOnClickListener(FacebookClickListener.create(this));
        mForgotPassword.setOnClickListener(ForgotPasswordClickListener.create(this));
    }

    @Override
    public void onStop() {
        super.onStop();
        disposables.a();
        // After a() is called on the current holder, a new one is assigned, so chains started
        // after the activity comes back are added to the new instance.
        disposables = new io.b.b.a_2();
    }
}
