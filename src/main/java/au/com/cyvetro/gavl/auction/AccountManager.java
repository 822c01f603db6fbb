/*
 * Creates, signs in, updates and signs out Parse users, and caches an Agent profile mapped from a
 * Parse user. The methods that talk to Parse return an io.b.c_2 built around a Parse background
 * callback. The cached profile is replaced only through userRepository.map: by setCurrentUser
 * (which both sign-up paths and fetchCurrentUser call), by isLoggedIn, by logInWithCredentials,
 * and by saveProfile when the new email is taken. Both sign-up paths first look the email up in
 * the "_User" class, then log out any session and create the user. getCurrentProfile returns
 * whatever was cached last, starting from an empty Agent.
 */
package au.com.cyvetro.gavl.auction;

import android.content.Context;
import android.text.TextUtils;

import au.com.cyvetro.gavl.common.ParseTasks;
import au.com.cyvetro.gavl.listing.Agent;
import au.com.cyvetro.gavl.mapper.UserMapper;

import com.facebook.login.LoginManager;
import com.parse.FindCallback;
import com.parse.FunctionCallback;
import com.parse.GetCallback;
import com.parse.LogInCallback;
import com.parse.ParseCloud;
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
import com.orhanobut.logger.Logger;

/**
 * Keeps the signed-in Parse user and the profile mapped from it.
 */
public class AccountManager {

    /**
     * Turns a ParseUser into the Agent held in profile; every refresh of profile goes through its
     * map method.
     */
    UserMapper userRepository;
    /**
     * Cleared by logOut before the Parse and Facebook sessions are ended; no other method here
     * uses it.
     */
    InstallationManager sessionStore;

    /**
     * Starts as a new, empty Agent and is replaced only by results of userRepository.map.
     */
    Agent profile = new Agent();

    public AccountManager(UserMapper userRepository, InstallationManager sessionStore) {

        this.userRepository = userRepository;
        this.sessionStore = sessionStore;

    }

    /**
     * Creates an app account for email unless a "_User" row already has that email. The lookup
     * runs inside the io.b.e_2 callback, not when this method is called. A lookup or sign-up
     * ParseException goes to d.a, an existing email gives false, and a successful sign-up caches
     * the new profile and then gives true.
     */
    public io.b.c_2<Boolean> signUpWithEmail(Context context, String name, String email, String password) {

        final String _email = email;
        final String _password = password;
        final String _name = name;

        //check if email exists first
        ParseQuery query = new ParseQuery("_User");
        // Parse equality is exact, so an address that differs only in letter case is not found by
        // this query.
        query.whereEqualTo("email", _email);

        return io.b.c_2.a(new io.b.e_2<Boolean>() {
            @Override
            public void a(io.b.d_2<Boolean> d) throws Exception {

                query.findInBackground(new FindCallback<ParseObject>() {
                    @Override
                    public void done(List<ParseObject> results, ParseException e) {

                        if( e != null ) {
                            //error checking, thrown it to next error step
                            d.a(e);
                            return;
                        }

                        if( results == null || results.size() <= 0 ) {

                            //proceed to sign up normally
                            //force logout current session if any
                            ParseUser.logOut();

                            // username and email both hold the address, and saveProfile compares
                            // agent.username against the stored username. UserType "App" is the
                            // value saveProfile's email-change branch tests for, ignoring case.
                            // New accounts start with isAgent false and role 0.
                            final ParseUser user = new ParseUser();
                            user.setUsername(_email);
                            user.setPassword(_password);
                            user.setEmail(_email);
                            user.put("name", _name);
                            user.put("UserType", "App");
                            user.put("isAgent", false);
                            user.put("role", 0);

                            user.signUpInBackground(new SignUpCallback() {
                                @Override
                                public void done(ParseException e) {

                                    if( e != null ) {
                                        d.a(e);
                                        return;
                                    }

                                    // Profile is refreshed before true is reported, so a caller
                                    // reading getCurrentProfile after success sees the new
                                    // account.
                                    setCurrentUser(user);

                                    //sign up completed
                                    d.a(true);
                                    d.m_();
                                }
                            });

                        } else {
                            //found a user with this email
                            d.a(false);
                            d.m_();
                        }

                    }
                });

            }
        });

    }

    /**
     * Saves user and reports the outcome as a Boolean. A ParseException is turned into false
     * rather than handed to d.a as an error, as the sign-up methods do. It does not touch profile.
     */
    final io.b.c_2<Boolean> saveUser(ParseUser user) {

        ParseUser nUser = user;
        return io.b.c_2.a(new io.b.e_2<Boolean>() {
            @Override
            public void a(io.b.d_2<Boolean> d) throws Exception {

                nUser.saveInBackground(new SaveCallback() {
                    @Override
                    public void done(ParseException e) {

                        if( e != null ) {
                            d.a(false);
                            d.m_();
                            return;
                        }

                        d.a(true);
                        d.m_();
                    }
                });

            }
        });
    }

    /**
     * Writes the edited name, phone number and preferred country to the current Parse user and
     * saves it. Username and email change only for an agent whose userType is "app" in any case
     * and whose username differs from the stored one, and only after agent.email is found unused.
     * Example: stored username a@x, agent.username b@x, agent.email b@x. If any user has email or
     * username b@x, the result is false and nothing is written; otherwise all five fields are set
     * and saved.
     */
    public io.b.c_2<Boolean> saveProfile(final Agent mProfile) {

        final Agent agent = mProfile;

        final ParseUser currentUser = ParseUser.getCurrentUser();

        //if current user is app user, check if email has changed
        if(agent.userType.equalsIgnoreCase("app")) {

            //check if we have changed email before saving
            if( currentUser.getUsername().equalsIgnoreCase(agent.username) ) {

                currentUser.put("name", agent.name);
                currentUser.put("phoneNumber", agent.phoneNumber);
                currentUser.put("preferredCountry", agent.preferredCountry);

                return saveUser(currentUser);

            } else {

                //checking for the new email
                ParseQuery query1 = ParseUser.getQuery().whereEqualTo("email", agent.email);
                // Both fields are checked because the sign-up methods store the address in each; a
                // match on either blocks the change.
                ParseQuery query2 = ParseUser.getQuery().whereEqualTo("username", agent.email);

                return ParseTasks.findAll(ParseQuery.or(new ArrayList<>(Arrays.asList(query1, query2))))
                        .b(io.b.h.a_2.b())
                        .f()
                        .n_()
                        .c(new io.b.d.e_2() {
                            @Override
                            public Object a(Object o) {

                                // Any match ends in false, including a match on the current user's
                                // own record.
                                List<ParseUser> results = (List) o;
                                if( results != null && results.size() > 0 ) {

                                    // Rebuilds profile from currentUser, which this branch has not
                                    // changed, so the cached profile drops the rejected edits.
                                    profile = userRepository.map(currentUser);

                                    //email is already being used
                                    return io.b.c_2.b(false);
                                } else {

                                    //go ahead with the user change
                                    currentUser.put("name", agent.name);
                                    currentUser.put("phoneNumber", agent.phoneNumber);
                                    currentUser.put("preferredCountry", agent.preferredCountry);
                                    // This is the only place where username and email take new
                                    // values.
                                    currentUser.setUsername(agent.username);
                                    currentUser.setEmail(agent.email);

                                    return saveUser(currentUser);
                                }

                            }
                        });
            }

        } else {
            //our user is a non-app user
            //only proceed to save those parts we have modified
            currentUser.put("name", agent.name);
            // On this path username and email are never written, whatever agent holds.
            currentUser.put("phoneNumber", agent.phoneNumber);
            currentUser.put("preferredCountry", agent.preferredCountry);

            return saveUser(currentUser);
        }


    }

    /**
     * Null is ignored, leaving the previous profile in place.
     */
    public void setCurrentUser(ParseUser user) {
        if( user != null ) {
            profile = userRepository.map(user);
        }
    }

    /**
     * True only when a current Parse user reports itself authenticated. As a side effect it
     * refreshes profile from that user; when it returns false, profile is left as it was rather
     * than cleared.
     */
    public boolean isLoggedIn() {

        boolean loggedIn = false;

        ParseUser user = ParseUser.getCurrentUser();
        if( user != null && user.isAuthenticated() ) {
            loggedIn = true;
            profile = userRepository.map(user);
        }

        return loggedIn;
    }

    public Agent getCurrentProfile() {
        return profile;
    }

    /**
     * Maps the user produced by ParseTasks.logIn to a Boolean; a non-null user also replaces
     * profile.
     */
    public io.b.c_2<Boolean> logInWithCredentials(final String email, final String password) {

        return ParseTasks.logIn(email, password).d(new io.b.d.e_2() {
            @Override
            public Object a(Object o) {

                ParseUser user = (ParseUser)o;

                if( user != null ) {
                    //found a user, set them as current user
                    profile = userRepository.map(user);
                    return true;
                } else {
                    return false;
                }
            }
        });

    }

    /**
     * Calls the "requestVerifyEmail" cloud function with the email. Any ParseException gives false
     * and any reply gives true; d.m_ follows in both cases.
     */
    public io.b.c_2<Boolean> requestEmailVerification(String email) {
        Map<String, Object> params = new HashMap<>();
        params.put("email", email);

        return io.b.c_2.a(new io.b.e_2<Boolean>() {
            @Override
            public void a(final io.b.d_2<Boolean> d) throws Exception {

                ParseCloud.callFunctionInBackground("requestVerifyEmail", params, new FunctionCallback<Object>() {
                    @Override
                    public void done(Object object, ParseException e) {
                        if (e != null) {
                            d.a(false);
                        } else {
                            d.a(true);
                        }

                        d.m_();
                    }
                });

            }
        });

    }

    /**
     * Same pattern as requestEmailVerification for "requestVerifyPhoneNumber", sent with the keys
     * "username" and "phonenumber". Failures are also passed to Logger.d.
     */
    public io.b.c_2<Boolean> requestPhoneVerification(String username, String phoneNumber) {

        Map<String, Object> params = new HashMap<>();
        params.put("username", username);
        params.put("phonenumber", phoneNumber);

        return io.b.c_2.a(new io.b.e_2<Boolean>() {
            @Override
            public void a(final io.b.d_2<Boolean> d) throws Exception {

                ParseCloud.callFunctionInBackground("requestVerifyPhoneNumber", params, new FunctionCallback<Object>() {
                    @Override
                    public void done(Object object, ParseException e) {
                        if (e != null) {
                            Logger.d(e);
                            d.a(false);
                        } else {
                            d.a(true);
                        }

                        d.m_();
                    }
                });

            }
        });

    }

    /**
     * Sends username and the entered code under "verificationcode" to "verifyPhoneNumber". True
     * means only that the call returned without a ParseException, whatever object came back.
     */
    public io.b.c_2<Boolean> verifyPhoneCode(String username, String verificationCode) {

        Map<String, Object> params = new HashMap<>();
        params.put("username", username);
        params.put("verificationcode", verificationCode);

        return io.b.c_2.a(new io.b.e_2<Boolean>() {
            @Override
            public void a(final io.b.d_2<Boolean> d) throws Exception {

                ParseCloud.callFunctionInBackground("verifyPhoneNumber", params, new FunctionCallback<Object>() {
                    @Override
                    public void done(Object object, ParseException e) {
                        if (e != null) {
                            Logger.d(e);
                            d.a(false);
                        } else {
                            d.a(true);
                        }

                        d.m_();
                    }
                });

            }
        });

    }

    /**
     * Reloads the current Parse user from the server and emits the cached profile. On success the
     * profile is rebuilt first; on a ParseException the previous profile is emitted unchanged, so
     * an Agent is emitted either way.
     */
    public io.b.c_2<Agent> fetchCurrentUser() {

        // Read when this method is called, not when the fetch later runs.
        final ParseUser user = ParseUser.getCurrentUser();
        return io.b.c_2.a(new io.b.e_2<Agent>() {
            @Override
            public void a(final io.b.d_2<Agent> d) throws Exception {

                user.fetchInBackground(new GetCallback<ParseObject>() {
                    @Override
                    public void done(ParseObject object, ParseException e) {

                        if( e == null ) {
                            setCurrentUser((ParseUser)object);
                        }

                        d.a(getCurrentProfile());
                        d.m_();
                    }
                });

            }
        });
    }

    /**
     * Confirms password by logging in again with the current user's username, then sets
     * newPassword on the returned user and saves it. A rejected old password and a failed save
     * both give false, and profile is not refreshed.
     */
    public io.b.c_2<Boolean> reauthenticateWithPassword(String password, String newPassword) {

        final ParseUser currentUser = ParseUser.getCurrentUser();

        final String _password = password;
        final String _newPassword = newPassword;

        return io.b.c_2.a(new io.b.e_2<Boolean>() {
            @Override
            public void a(final io.b.d_2<Boolean> d) throws Exception {

                // A successful login makes the returned user Parse's current user before the new
                // password is saved.
                ParseUser.logInInBackground(currentUser.getUsername(), _password, new LogInCallback() {
                    @Override
                    public void done(ParseUser user, ParseException e) {

                        if( e != null ) {
                            //old password was rejected
                            d.a(false);
                            d.m_();
                            return;
                        }

                        user.setPassword(_newPassword);

                        user.saveInBackground(new SaveCallback() {
                            @Override
                            public void done(ParseException e) {

                                if( e != null ) {
                                    d.a(false);
                                    d.m_();
                                    return;
                                }

                                d.a(true);
                                d.m_();
                            }
                        });

                    }
                });

            }
        });

    }

    /**
     * The Parse logout is started in the background and not awaited, so this returns before the
     * server session ends; the Facebook LoginManager session is cleared right after. profile is
     * not reset, so getCurrentProfile still returns the last Agent.
     */
    public void logOut() {

        //log out locally first
        sessionStore.logout();

        //then remotely
        ParseUser.logOutInBackground();
        LoginManager.getInstance().logOut();
    }

    /*
        Signs up a Facebook user by email, or logs in when a
        Facebook account already uses that email.
     */
    public io.b.c_2<Boolean> checkEmailAndSignUp(final String name, String email, String password) {

        final String _email = email;
        final String _password = password;
        final String _name = name;

        //check if email exists first
        ParseQuery query = new ParseQuery("_User");
        query.whereEqualTo("email", _email);


        return ParseTasks.findAll(query)
                .b(io.b.h.a_2.b())
                .f()
                .n_()
                .c(new io.b.d.e_2() {
                    @Override
                    public Object a(Object o) {

                        List<ParseObject> users = (List)o;

                        if( users != null && users.size() > 0 ) {

                            // Only the first matching row decides the outcome. A UserType of
                            // "facebook" in any case logs in with the given password. An empty or
                            // different UserType yields an Exception carrying a user-facing
                            // message.
                            ParseObject user = users.get(0);
                            String userType = user.getString("UserType");
                            // The login result goes through IsAuthenticatedFunction, so a null
                            // user gives false; this branch leaves profile unchanged.
                            if( TextUtils.isEmpty(userType) == false && userType.equalsIgnoreCase("facebook") ) {

                                //the same email, same fb account,
                                //go ahead and login
                                return ParseTasks.logIn(_email, _password)
                                        .b(io.b.h.a_2.b())
                                        .d(IsAuthenticatedFunction.instance());

                            } else {
                                //return email is already used
                                return io.b.c_2.b(new Exception("That email has already been used for a different account, please review what you’ve entered and then try again."));
                            }


                        } else {

                            //proceed to sign up normally
                            //force logout current session if any
                            ParseUser.logOut();

                            // Same fields as signUpWithEmail except that UserType is "Facebook".
                            // The password given here becomes the account password, so later calls
                            // with this email must pass the same password to reach the login
                            // branch.
                            final ParseUser user = new ParseUser();
                            user.setUsername(_email);
                            user.setPassword(_password);
                            user.setEmail(_email);
                            user.put("name", _name);
                            user.put("UserType", "Facebook");
                            user.put("isAgent", false);
                            user.put("role", 0);

                            return io.b.c_2.a(new io.b.e_2<Boolean>() {
                                @Override
                                public void a(final io.b.d_2<Boolean> d) throws Exception {

                                    user.signUpInBackground(new SignUpCallback() {
                                        @Override
                                        public void done(ParseException e) {
                                            if( e != null ) {
                                                // The sign-up error goes to d.a; on success profile
                                                // is cached before true.
                                                d.a(e);
                                            } else {
                                                setCurrentUser(user);
                                                d.a(true);
                                                d.m_();
                                            }
                                        }
                                    });

                                }
                            });

                        }

                    }
                });
    }

}
