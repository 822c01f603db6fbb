/*
 * Drives a sign-up screen with three routes to an account: email sign-up through the injected
 * AccountManager, agent sign-up that writes a Parse user linked to an agency and branch, and
 * Facebook login whose Graph profile is passed to AccountManager. onCreate binds the views and
 * wires the listeners. submitRegistration validates the fields in a fixed order and then picks the
 * email or agent route from the isAgent checkbox state. Agency and branch records are loaded from
 * Parse into agencies and branchesByAgency. Two text watchers match typed names against those
 * collections to set selectedAgency and selectedBranch, which addAgency and addBranch can also
 * fill by saving new records.
 */
package au.com.cyvetro.gavl.ui.activity.register;

import android.support.v7.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.AppCompatCheckBox;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import au.com.cyvetro.gavl.R;
import au.com.cyvetro.gavl.auction.AccountManager;
import au.com.cyvetro.gavl.common.AppPreferences;
import au.com.cyvetro.gavl.common.AppUtils;
import au.com.cyvetro.gavl.common.Constants;
import au.com.cyvetro.gavl.common.InputValidator;
import au.com.cyvetro.gavl.ui.activity.base.BaseActivity;
import au.com.cyvetro.gavl.ui.activity.base.ComponentResolver;
import au.com.cyvetro.gavl.ui.navigation.Navigator;
import au.com.cyvetro.gavl.ui.view.custom_font.CustomFontAutoCompleteTextView;
import au.com.cyvetro.gavl.ui.view.custom_font.CustomFontButton;
import au.com.cyvetro.gavl.ui.view.custom_font.CustomFontEditText;
import au.com.cyvetro.gavl.ui.view.custom_font.CustomFontTextView;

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
import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.parse.ParseUser;
import com.parse.SaveCallback;
import com.parse.SignUpCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONObject;
import com.orhanobut.logger.Logger;

/**
 * Form state lives in plain fields that the UI listeners, Parse callbacks and the Facebook
 * callback all read and write, so selection fields may change between a tap and a later callback.
 */
public class RegisterActivity extends BaseActivity {

    /**
     * A new manager is created on each Facebook button tap. It stays null until the first tap,
     * which is why onActivityResult checks it before forwarding.
     */
    private CallbackManager callbackManager;

    /**
     * Provides the email and Facebook sign-up calls and stores the current user after an agent
     * sign-up. It is set by the inject call in initComponent, so it must not be used before that
     * runs.
     */
    @Inject
    AccountManager userService;

    /**
     * Opens the dashboard after each successful sign-up route and the legal pages from the policy
     * links.
     */
    @Inject
    Navigator navigator;

    @BindView(R.id.register_fullname)
    CustomFontEditText mFullname;
    @BindView(R.id.register_email)
    CustomFontEditText mEmail;
    @BindView(R.id.register_password)
    CustomFontEditText mPassword;
    @BindView(R.id.register_show_password)
    CustomFontButton mShowPassword;
    @BindView(R.id.register_policy)
    CustomFontTextView mPolicy;
    @BindView(R.id.register_is_agent)
    AppCompatCheckBox mIsAgent;
    @BindView(R.id.register_mobile)
    CustomFontEditText mMobile;
    /**
     * Holds the agent-only inputs. It is shown or hidden to match the checkbox and is never
     * validated when hidden.
     */
    @BindView(R.id.register_agent_block)
    View mAgentBlock;
    @BindView(R.id.register_agent_agency)
    CustomFontAutoCompleteTextView mAgency;
    /**
     * Visible only while the agency text has three or more characters and matches no loaded agency
     * name.
     */
    @BindView(R.id.register_add_agency)
    CustomFontButton mAddAgency;
    @BindView(R.id.register_agent_branch)
    CustomFontAutoCompleteTextView mBranch;
    /**
     * Visible only while a selected agency exists, the branch text has three or more characters,
     * and no branch of that agency has that name.
     */
    @BindView(R.id.register_add_branch)
    CustomFontButton mAddBranch;
    @BindView(R.id.register_signup)
    CustomFontButton mRegister;
    @BindView(R.id.facebook_login)
    CustomFontButton mFacebookLogin;

    /**
     * Top-level agencies in the order Parse returned them, sorted by name. loadAgencies fills this
     * and addAgency extends it. Because it is never cleared, a non-empty list is taken as the sign
     * that loading has already happened.
     */
    List<ParseObject> agencies = new ArrayList<>();
    /**
     * Branches grouped under the objectId of their parentAgency. For example, two branches whose
     * parent has id X both sit in the list at key X.
     */
    Map<String, List<ParseObject>> branchesByAgency = new HashMap<>();

    ArrayAdapter<String> agencyAdapter;
    /**
     * Set only when the agency field text equals a loaded agency name ignoring case, or after
     * addAgency saves. Otherwise it is null. Agent sign-up and addBranch both require it.
     */
    ParseObject selectedAgency;

    ArrayAdapter<String> branchAdapter;
    /**
     * Set by a case-insensitive branch match within the selected agency, or by addBranch. It is
     * cleared when a different agency is matched that is not its parent, or when a new agency is
     * added.
     */
    ParseObject selectedBranch;


    /**
     * Mirrors the checkbox after each click and decides whether submitRegistration takes the agent
     * route.
     */
    boolean isAgent = false;
    /**
     * Starts false, so the first tap on the show button reveals the password.
     */
    boolean passwordVisible = false;

    /**
     * Each sign-up chain is passed to subscriptions.a(...). onStop calls a() on this object and
     * replaces it with a new instance, so chains started after a stop are added to the new one.
     */
    io.b.b.a_2 subscriptions;

    public RegisterActivity() {
        // Created in the constructor so it exists before any listener can start a sign-up.
        subscriptions = new io.b.b.a_2();
    }

    @Override
    protected void initComponent(ComponentResolver componentResolver) {
        // This injects userService and navigator, which every sign-up path and link handler
        // depends on.
        component = ((RegisterContract.RegisterComponentBuilder) componentResolver.resolveBuilder(RegisterActivity.class))
                .setModule(new RegisterPresenter(this))
                .build();

        ((RegisterContract) component).inject(this);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (callbackManager != null) {
            // Passes login results to the Facebook callback manager so the callback registered in
            // loginWithFacebook runs. Without this call the login would finish with no effect on
            // this screen.
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // Binding must come before the setup calls below, which all use the bound views.
        ButterKnife.bind(this);

        this.setupPasswordToggle();
        // Also wires the agency and branch text watchers and add buttons through
        // setupAgencyFields.
        this.setupAgentToggle();
        this.setupRegisterButton();
        this.setupPolicyLinks();

        mFacebookLogin.setOnClickListener(view -> loginWithFacebook());
    }

    @Override
    public void onStop() {
        super.onStop();
        subscriptions.a();
        subscriptions = new io.b.b.a_2();
    }

    final void loginWithFacebook() {

        // The callback registered below attaches to this fresh manager, and onActivityResult feeds
        // it the login result.
        callbackManager = CallbackManager.Factory.create();
        // If the user declines any of these read permissions, the Graph callback below refuses the
        // sign-up.
        LoginManager.getInstance()
                .logInWithReadPermissions(this, Arrays.asList("email", "user_birthday", "public_profile", "user_location", "user_hometown"));

        // Registering after starting the login still works, because the result only comes back
        // later through onActivityResult.
        LoginManager.getInstance()
                .registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        handleLoginResult(loginResult);
                    }

                    @Override
                    public void onCancel() {
                        // Cancelling is only logged. No progress indicator has been shown yet, so
                        // there is nothing to hide.
                        Logger.d("On cancel");
                    }

                    @Override
                    public void onError(FacebookException exception) {
                        Logger.e(exception, "facebook error");
                    }

                    private void handleLoginResult(LoginResult loginResult) {
                        // Progress shown here is hidden by the error branches below or by the
                        // sign-up result handler.
                        showProgress();
                        GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(),
                                new GraphRequest.GraphJSONObjectCallback() {

                                    @Override
                                    public void onCompleted(JSONObject object, GraphResponse response) {
                                        try {
                                            // Any Graph error is reported to the user as a
                                            // connection problem.
                                            if (response.getError() != null) {
                                                hideProgress();
                                                System.out.println("ERROR");
                                                showError(new Throwable("Register Failed. Please check your internet settings."));
                                            } else {
                                                System.out.println("Success");
                                                try {
                                                    // A single declined permission is enough to stop the
                                                    // sign-up.
                                                    if (AccessToken.getCurrentAccessToken().getDeclinedPermissions().size() > 0) {
                                                        hideProgress();
                                                        showError(new Throwable("Sufficient permissions must be given in order to sign up for a Northbid account."));
                                                    } else {
                                                        System.out.println("JSON Result" + object);
                                                        // Of the requested profile fields, only email,
                                                        // first_name, last_name and id are read.
                                                        String email = AppUtils.getStringOrEmpty(object,"email");
                                                        String firstName = AppUtils.getStringOrEmpty(object,"first_name");
                                                        String lastName = AppUtils.getStringOrEmpty(object,"last_name");
                                                        String id = AppUtils.getStringOrEmpty(object,"id");
                                                        if(email.equalsIgnoreCase("")){
                                                            email = id+"@facebook.com";
                                                        }
                                                        // Joined with one space, so first name Ann and last
                                                        // name Lee give "Ann Lee".
                                                        String name = firstName+" "+lastName;
                                                        // checkEmailAndSignUp gets the name, the email and
                                                        // the literal "facebook". Its Boolean result chooses
                                                        // between opening the dashboard and showing an
                                                        // error, and an error from the chain goes to
                                                        // showError.
                                                        subscriptions.a(userService.checkEmailAndSignUp(name, email, "facebook").b(io.b.h.a_2.b()).a(io.b.a.b.a_2.a())
                                                                .a(registered -> {
                                                                    hideProgress();
                                                                    if (registered) {
                                                                        // Matches the handling in onSuccess below: the
                                                                        // preference flag is set to false before the
                                                                        // dashboard opens.
                                                                        AppPreferences.getInstance().setFlag(Boolean.valueOf(false));
                                                                        navigator.openDashboard(RegisterActivity.this);
                                                                    } else {
                                                                        showError(new Throwable("Register Failed. Please check your internet settings."));
                                                                    }
                                                                }, throwable -> showError(throwable)));
                                                    }
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        } catch (Exception e) {
                                            Logger.e(e, "facebook error");
                                        }
                                    }
                                });

                        // Graph returns only the fields listed in this parameter, so email,
                        // first_name, last_name and id must stay in the list for the callback to
                        // read them.
                        Bundle parameters = new Bundle();
                        parameters.putString("fields", "id,name,email,gender," +
                                "link,first_name,last_name,picture.type(large),quotes,birthday,hometown,location,relationship_status,work,education");
                        request.setParameters(parameters);
                        // Runs in the background. onCompleted above receives the response.
                        request.executeAsync();
                    }
                });
    }

    /**
     * Email route: signUpWithEmail yields true when the account is created and false when the
     * email is already in use.
     */
    private void registerAccount(String name, String email, String password) {
        showProgress();
        // An error from this chain hides progress and shows a generic toast. The throwable itself
        // is not displayed.
        subscriptions.a(userService.signUpWithEmail(this, name, email, password)
                .b(io.b.h.a_2.b())
                .a(io.b.a.b.a_2.a())
                .a(created -> {
                    hideProgress();
                    if (created) {
                        Toast.makeText(this, "User has been successfully created.", Toast.LENGTH_SHORT).show();
                        navigator.openDashboard(this);
                    } else {
                        showAlert("Invalid Email", "That email has already been used for a different account, please review what you’ve entered and then try again.");
                    }
                }, throwable -> { hideProgress(); Toast.makeText(this, "Cannot register for now", Toast.LENGTH_SHORT).show(); }));

    }

    /**
     * Agent route: checks for a duplicate email first, then signs up a Parse user linked to the
     * selected agency and branch.
     */
    private void registerAgentAccount(final String name, final String email, final String password, final String phone) {
        showProgress();

        // Looks up existing users by email. The email has already been lowercased by
        // submitRegistration.
        ParseQuery query = ParseQuery.getQuery("_User");
        query.whereEqualTo("email", email);
        query.findInBackground(new FindCallback<ParseObject>() {
            public void done(List<ParseObject> results, ParseException e) {
                // Only a successful query with at least one match blocks the sign-up. A failed
                // query falls through to the network check and then to a sign-up attempt.
                if (e == null && results.size() > 0) {

                    showAlert("Invalid Email", "That email has already been used for a different account, please review what you’ve entered and then try again.");
                    hideProgress();

                } else if (AppUtils.isNetworkConnected(RegisterActivity.this)) {

                    // Clears any current Parse session before creating the new user.
                    ParseUser.logOut();
                    final ParseUser user = new ParseUser();
                    // The email is used as the username as well as the email address.
                    user.setUsername(email);
                    user.setPassword(password);
                    user.setEmail(email);
                    user.put("name", name);
                    user.put("UserType", "App");
                    user.put("isAgent", false);
                    // Stores the selected agency and branch on the user. submitRegistration has
                    // already checked that both are non-null.
                    user.put("p_agency", selectedAgency);
                    user.put("p_branch", selectedBranch);
                    user.put("phoneNumber", phone);
                    user.put("role", 1);
                    user.signUpInBackground(new SignUpCallback() {
                        public void done(final ParseException e) {
                            hideProgress();
                            if (e == null) {
                                Toast.makeText(RegisterActivity.this, "User has been successfully created.", Toast.LENGTH_SHORT).show();
                                // Hands the new user to AccountManager before leaving for the
                                // dashboard.
                                userService.setCurrentUser(user);
                                navigator.openDashboard(RegisterActivity.this);
                            } else {
                                Toast.makeText(RegisterActivity.this, "Cannot register for now", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });

                } else {

                    hideProgress();
                    // Reached when no match was found but the device reports no network
                    // connection.
                    showAlert("Error!", "Please check your internet settings");
                }
            }
        });
    }


    final void showAlert(String title, String message) {

        // The OK button has no listener, so tapping it only dismisses the dialog.
        new AlertDialog.Builder(this).setTitle(title).setMessage(message).setPositiveButton("OK", null).show();
    }

    private void setupPasswordToggle() {

        mShowPassword.setOnClickListener(RegisterShowPasswordClickListener.create(this));
    }

    /**
     * Static entry point that takes the activity as an argument and forwards to
     * togglePasswordVisibility.
     */
    static void onShowPasswordClick(RegisterActivity activity, View view) {
        activity.togglePasswordVisibility();
    }

    final void togglePasswordVisibility() {
        passwordVisible = !passwordVisible;

        if (passwordVisible) {
            mShowPassword.setText("Hide");
            // A null transformation method shows the password as typed. Restoring
            // PasswordTransformationMethod masks it again.
            mPassword.setTransformationMethod(null);
        } else {
            mShowPassword.setText("Show");
            mPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    private void setupPolicyLinks() {
        // Character positions in this text: "privacy policy" covers 0 to 14, " & " covers 14 to
        // 17, and "terms of service" covers 17 to 33, which is the full length. Changing the
        // wording means changing these indices.
        SpannableString spannable = new SpannableString("privacy policy & terms of service");

        ClickableSpan policySpan = new ClickableSpan() {
            @Override
            public void onClick(View v) {
                String text = RegisterActivity.this.getString(R.string.legal_privacy_text);
                String url = Constants.PRIVACY_URL;
                // Opens the legal page with a title from a string resource and a URL from
                // Constants.
                navigator.openLegal(RegisterActivity.this, text, url);
            }
        };

        ClickableSpan termsSpan = new ClickableSpan() {
            @Override
            public void onClick(View v) {
                String text = RegisterActivity.this.getString(R.string.legal_terms_text);
                String url = Constants.TERMS_URL;
                navigator.openLegal(RegisterActivity.this, text, url);
            }
        };

        // Span ends are exclusive, so 0 to 14 stops right after "policy" and 17 to 33 ends at the
        // last letter. Both links get the same colour.
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#00D2C9")), 0, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#00D2C9")), 17, 33, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(policySpan, 0, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(termsSpan, 17, 33, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        mPolicy.setText(spannable);
        // LinkMovementMethod lets the ClickableSpans receive taps. Without it the text would be
        // coloured but would not respond.
        mPolicy.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void setupAgentToggle() {
        mIsAgent.setOnClickListener(view -> {
            // Reads the checkbox after the click has already toggled it.
            isAgent = mIsAgent.isChecked();

            mAgentBlock.setVisibility(isAgent ? View.VISIBLE : View.GONE);

            // Agencies are fetched lazily the first time the agent block is shown
            if (isAgent && (agencies == null || agencies.size() == 0)) {
                loadAgencies();
            }
        });
        // The field watchers are wired once here, whatever the checkbox state.
        this.setupAgencyFields();
    }

    final void loadAgencies() {
        // Progress is hidden in the failure branch or after the adapter is set on the UI thread.
        showProgress();
        ParseQuery<ParseObject> query = ParseQuery.getQuery("Agency");
        // Sorted by name and then by branch, so agencies and each agency's branch list come out in
        // order. At most 1000 records are fetched.
        query.orderByAscending("name");
        query.addAscendingOrder("branch");
        query.setLimit(1000);
        query.findInBackground(new FindCallback<ParseObject>() {
            public void done(List<ParseObject> objects, ParseException e) {
                // On failure agencies stays empty, so the next check of the box triggers another
                // load.
                if (e != null) {
                    hideProgress();
                    new AlertDialog.Builder(RegisterActivity.this)
                            .setTitle("Warning")
                            .setMessage("Please Check you network connection.")
                            .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            }).show();

                } else {

                    // First pass: a top-level agency has isBranch false and no parentAgency. A
                    // record that fits neither pass's rule ends up in no collection.
                    for (int i = 0; objects != null && i < objects.size(); i++) {
                        ParseObject pO = objects.get(i);
                        if (pO.getBoolean("isBranch") == false && pO.getParseObject("parentAgency") == null) {
                            agencies.add(pO);
                        }
                    }

                    // Second pass: a branch has isBranch true and a parentAgency, and is appended
                    // to the list stored under that parent's objectId.
                    for (int i = 0; objects != null && i < objects.size(); i++) {
                        ParseObject pO = objects.get(i);
                        if (pO.getBoolean("isBranch") == true && pO.getParseObject("parentAgency") != null) {
                            String parentAgencyID = pO.getParseObject("parentAgency").getObjectId();
                            // A list is created the first time a parent id is seen and appended to
                            // after that.
                            if (branchesByAgency.containsKey(parentAgencyID)) {
                                List<ParseObject> objs = branchesByAgency.get(parentAgencyID);
                                objs.add(pO);
                            } else {
                                List<ParseObject> objs = new ArrayList<>();
                                objs.add(pO);
                                branchesByAgency.put(parentAgencyID, objs);
                            }
                        }
                    }

                    // Agencies without a name are left out of the dropdown, so dropdown positions
                    // need not line up with agencies. The text watcher matches by name text
                    // instead of position.
                    List<String> agenciesString = new ArrayList<>();
                    for (int i = 0; i < agencies.size(); i++) {
                        String value = agencies.get(i).getString("name");
                        if (value != null) {
                            agenciesString.add(value);
                        }

                    }
                    // runOnUiThread runs the adapter setup on the UI thread, whichever thread
                    // delivered this callback.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // getView is overridden to force black text in each dropdown row.
                            agencyAdapter = new ArrayAdapter<String>(RegisterActivity.this, android.R.layout.simple_dropdown_item_1line, agenciesString) {
                                @Override
                                public View getView(int position, View convertView, ViewGroup parent) {
                                    View view = super.getView(position, convertView, parent);
                                    TextView tv = (TextView) view.findViewById(android.R.id.text1);

                                    tv.setTextColor(Color.BLACK);

                                    return view;
                                }
                            };
                            mAgency.setAdapter(agencyAdapter);
                            agencyAdapter.notifyDataSetChanged();

                            hideProgress();
                        }
                    });

                }
            }
        });
    }

    private void setupAgencyFields() {
        mAgency.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(final CharSequence charSequence, int start, int before, int count) {

                // Below three characters the add button is hidden and selectedAgency is
                // cleared.
                if (charSequence.length() < 3) {
                    selectedAgency = null;
                    mAddAgency.setVisibility(View.INVISIBLE);
                    return;
                }

                boolean found = false;
                for (int i = 0; i < agencies.size(); i++) {
                    ParseObject obj = agencies.get(i);

                    String agencyName = obj.getString("name");
                    // Case-insensitive whole-name match; for example, typing "acme realty" selects
                    // an agency named "Acme Realty". The first match in name order wins and the
                    // loop stops.
                    if (agencyName != null && agencyName.equalsIgnoreCase(charSequence.toString())) {
                        found = true;
                        // A branch picked earlier stays selected only if its parentAgency is this
                        // agency.
                        if (selectedBranch != null) {
                            ParseObject branchParent = selectedBranch.getParseObject("parentAgency");
                            if (branchParent == null || !TextUtils.equals(branchParent.getObjectId(), obj.getObjectId())) {
                                selectedBranch = null;
                            }
                        }
                        selectedAgency = obj;
                        final List<String> branchString = new ArrayList<>();
                        // The branch names of the matched agency fill the branch dropdown,
                        // skipping null names. An agency with no branches gets an empty dropdown.
                        List<ParseObject> objs = branchesByAgency.get(selectedAgency.getObjectId());
                        if (objs != null) {
                            for (int j = 0; j < objs.size(); j++) {
                                String branchName = objs.get(j).getString("branch");
                                if (branchName != null) {
                                    branchString.add(branchName);
                                }

                            }
                        }

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                branchAdapter = new ArrayAdapter<String>(RegisterActivity.this, android.R.layout.simple_dropdown_item_1line, branchString) {
                                    @Override
                                    public View getView(int position, View convertView, ViewGroup parent) {
                                        View view = super.getView(position, convertView, parent);
                                        TextView tv = (TextView) view.findViewById(android.R.id.text1);
                                        tv.setTextColor(Color.BLACK);
                                        return view;
                                    }
                                };
                                mBranch.setAdapter(branchAdapter);
                                branchAdapter.notifyDataSetChanged();
                            }
                        });
                        // A match hides the add button because the agency already exists.
                        mAddAgency.setVisibility(View.INVISIBLE);
                        break;
                    }
                }
                // With no match, the branch dropdown is emptied and the add button is offered.
                // selectedBranch is left as it is and is checked again when an agency next
                // matches.
                if (!found) {
                    selectedAgency = null;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            List<String> branchString = new ArrayList<>();

                            branchAdapter = new ArrayAdapter<String>(RegisterActivity.this, android.R.layout.simple_dropdown_item_1line,branchString) {
                                @Override
                                public View getView(int position, View convertView, ViewGroup parent) {
                                    View view = super.getView(position, convertView, parent);
                                    TextView tv = (TextView) view.findViewById(android.R.id.text1);

                                    tv.setTextColor(Color.BLACK);

                                    return view;
                                }
                            };
                            mBranch.setAdapter(branchAdapter);
                            branchAdapter.notifyDataSetChanged();
                        }
                    });
                    mAddAgency.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mBranch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }


            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Short text only hides the add button. selectedBranch is kept.
                if (s.length() < 3) {
                    mAddBranch.setVisibility(View.INVISIBLE);
                    return;
                }

                // Without a selected agency, typing in the branch field changes nothing.
                if (selectedAgency != null) {

                    boolean found = false;
                    List<ParseObject> objects = branchesByAgency.get(selectedAgency.getObjectId());
                    if (objects != null) {

                        for (int i = 0; i < objects.size(); i++) {
                            ParseObject obj = objects.get(i);

                            String branchName = obj.getString("branch");
                            // Case-insensitive whole-name match against the selected agency's
                            // branches only. The first match is kept.
                            if (branchName != null && branchName.equalsIgnoreCase(s.toString())) {
                                found = true;
                                selectedBranch = obj;
                                break;
                            }
                        }
                    }

                    // With no match the branch selection is cleared and the add button shown. With
                    // a match the button is hidden.
                    if (!found) {
                        selectedBranch = null;
                        mAddBranch.setVisibility(View.VISIBLE);
                    } else {
                        mAddBranch.setVisibility(View.INVISIBLE);
                    }

                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mAddAgency.setOnClickListener(RegisterAddAgencyClickListener.create(this));
        mAddBranch.setOnClickListener(RegisterAddBranchClickListener.create(this));
    }

    /**
     * Static entry point that forwards to addAgency.
     */
    static void onAddAgencyClick(RegisterActivity activity, View view) {
        activity.addAgency();
    }

    /**
     * Static entry point that forwards to addBranch.
     */
    static void onAddBranchClick(RegisterActivity activity, View view) {
        activity.addBranch();
    }

    // Saves the typed agency name as a new top-level agency and selects it
    final void addAgency() {
        final ParseObject agency = new ParseObject("Agency");
        // The name is taken from the field as typed. With isBranch false and no parentAgency, the
        // record fits the top-level rule used by loadAgencies.
        agency.put("name", mAgency.getText().toString());
        agency.put("isBranch", false);
        showProgress();
        agency.saveInBackground(new SaveCallback() {
            @Override
            public void done(ParseException e) {
                // On failure the selection and the lists are left unchanged, and only progress is
                // hidden.
                if (e == null) {
                    selectedAgency = agency;
                    // A new agency has no branches yet, so a branch selected before is dropped.
                    selectedBranch = null;
                    // Adding the agency to the list lets later typing match it by name.
                    agencies.add(selectedAgency);
                    mAddAgency.setVisibility(View.INVISIBLE);
                }
                hideProgress();
            }
        });
    }

    // Saves the typed branch name as a new branch of the selected agency and selects it
    final void addBranch() {
        // Branches are records in the same Agency class, told apart by isBranch and parentAgency.
        final ParseObject branch = new ParseObject("Agency");
        branch.put("branch", mBranch.getText().toString());
        branch.put("isBranch", true);
        // The add-branch button is not hidden when the agency is cleared, so a missing
        // agency is reported instead of saving the branch.
        if (selectedAgency == null) {
            showAlert("Invalid Agency", "You must provide the agency you're with");
            return;
        }
        // The parent pointer is what loadAgencies later uses to group this branch.
        branch.put("parentAgency", selectedAgency);

        showProgress();
        branch.saveInBackground(new SaveCallback() {
            @Override
            public void done(ParseException e) {
                if (e == null) {
                    selectedBranch = branch;
                    // Branches are keyed by the object id of their parent agency
                    ParseObject parentAgency = selectedBranch.getParseObject("parentAgency");
                    // A missing parent gives a null key, which HashMap accepts as an ordinary key.
                    String parentAgencyID = parentAgency != null ? parentAgency.getObjectId() : null;
                    List<ParseObject> objects = branchesByAgency.get(parentAgencyID);
                    if (objects == null) {
                        objects = new ArrayList<>();
                        branchesByAgency.put(parentAgencyID, objects);
                    }
                    objects.add(selectedBranch);

                    // The new branch is now selected and listed, so the add button is hidden.
                    mAddBranch.setVisibility(View.INVISIBLE);
                }
                hideProgress();
            }
        });

    }

    private void setupRegisterButton() {
        // Registered directly as a lambda. onSubmitClick offers the same call through a static
        // entry point.
        mRegister.setOnClickListener(view -> submitRegistration());
    }

    static void onSubmitClick(RegisterActivity activity, View view) {
        activity.submitRegistration();
    }

    // A sign-up result: true opens the dashboard, false means the sign-up failed
    static void onSuccess(RegisterActivity activity, Boolean registered) {
        activity.hideProgress();
        if (registered) {
            // Sets the preference flag to false before opening the dashboard, as the Facebook path
            // does.
            AppPreferences.getInstance().setFlag(Boolean.valueOf(false));
            activity.navigator.openDashboard(activity);
        } else {
            activity.showError(new Throwable("Register Failed. Please check your internet settings."));
        }
    }

    /**
     * Passes the throwable to showError without hiding progress.
     */
    static void onFailure(RegisterActivity activity, Throwable throwable) {
        activity.showError(throwable);
    }

    /**
     * Ignores the throwable and shows the generic toast. Progress is not hidden here.
     */
    static void onError(RegisterActivity activity, Throwable throwable) {
        Toast.makeText(activity, "Cannot register for now", Toast.LENGTH_SHORT).show();
    }

    /**
     * true shows progress and false hides it. A null value would throw when unboxed.
     */
    static void onLoadingChanged(RegisterActivity activity, Boolean loading) {
        if (loading) {
            activity.showProgress();
        } else {
            activity.hideProgress();
        }
    }

    /**
     * Checks the fields top to bottom. The first failure shows one alert and returns, so later
     * fields are not checked.
     */
    final void submitRegistration() {

        String name  = mFullname.getText().toString();
        // An empty name gets its own message before the format check.
        if(TextUtils.isEmpty(name)) {
            this.showAlert("Invalid Name", "Your name is required and must be in a valid format.");
            return;
        }

        if (!InputValidator.isValidName(name)) {
            this.showAlert("Invalid Name", "Your name is required and must be entered in a valid format, please review what you’ve entered and try again.");
            return;
        }

        String email = mEmail.getText().toString().toLowerCase();
        if (TextUtils.isEmpty(email) || !InputValidator.isValidEmail(email)) {
            this.showAlert("Invalid Email", "Your email is required and must be in a valid format.");
            return;
        }

        // The password is used exactly as typed, with no trimming or case change.
        String password = mPassword.getText().toString();
        if (TextUtils.isEmpty(password) || !InputValidator.isValidPassword(password)) {
            this.showAlert("Incorrect Password", "Please create a password between 8-16 characters with at least 2 of any of the following capital letter, number, special character e.g. !#.$.");
            return;
        }

        // Agent checks run in this order: agency, then branch, then mobile. Each failure shows one
        // alert and stops the submission.
        if(isAgent) {

            if (selectedAgency == null) {
                showAlert("Invalid Agency", "You must provide the agency you're with");
            } else if (selectedBranch == null) {
                showAlert("Invalid Branch", "You must provide the branch you're at");
            } else {

                String phone = mMobile.getText().toString();
                // The mobile number is checked only on the agent route, and only through
                // isValidPhone.
                if (!InputValidator.isValidPhone(phone)) {
                    this.showAlert("Invalid Mobile", "Your mobile is required and must be in a valid format.");
                } else {
                    this.registerAgentAccount(name, email, password, phone);
                }
            }
        } else {

            // The non-agent route ignores the agency, branch and mobile fields.
            this.registerAccount(name,email,password);
        }
    }

}
