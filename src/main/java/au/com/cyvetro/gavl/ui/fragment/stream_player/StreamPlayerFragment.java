/*
 * Hosts a React Native view for one property's stream player. onCreate reads the property id, a
 * second string and the registered buyers from the arguments, then builds initial props from them,
 * the current profile and an environment name. It starts the app on the StreamPlayerActivity's
 * React instance manager. onCreateView returns that root view, and onDestroy unmounts it.
 * userSession must be injected before onCreate runs.
 */
package au.com.cyvetro.gavl.ui.fragment.stream_player;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import au.com.cyvetro.gavl.auction.AccountManager;
import au.com.cyvetro.gavl.common.AppPreferences;
import au.com.cyvetro.gavl.ui.activity.streamplayer.StreamPlayerActivity;
import au.com.cyvetro.gavl.ui.fragment.base.BaseFragment;
import au.com.cyvetro.gavl.ui.fragment.base.ComponentProvider;

import com.facebook.react.ReactRootView;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link StreamPlayerFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class StreamPlayerFragment extends BaseFragment {

    /** the user session */
    AccountManager userSession;

    private   ReactRootView reactRootView;

    // the fragment initialization parameters
    private static final String ARG_PROPERTY_ID = "PROPERTY_ID";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_REGISTERED_BUYERS = "registered_buyers";

    private String propertyId;
    private String secondParam;
    /**
     * May be null when no array was given; it is passed on as the "buyers" prop either way.
     */
    private String[] registeredBuyers;

    public StreamPlayerFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param propertyId Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment StreamPlayerFragment.
     */
    public static StreamPlayerFragment newInstance(String propertyId, String param2, String[] registeredBuyers) {
        StreamPlayerFragment fragment = new StreamPlayerFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PROPERTY_ID, propertyId);
        args.putString(ARG_PARAM2, param2);
        args.putStringArray(ARG_REGISTERED_BUYERS, registeredBuyers);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            propertyId = getArguments().getString(ARG_PROPERTY_ID);
            secondParam = getArguments().getString(ARG_PARAM2);
            registeredBuyers = getArguments().getStringArray(ARG_REGISTERED_BUYERS);
        }            reactRootView = new ReactRootView(getContext());

        // The host must be a StreamPlayerActivity, or this cast throws; its React instance manager
        // is used below.
        StreamPlayerActivity activity = (StreamPlayerActivity)getActivity();


        Bundle initialProps = new Bundle();
        initialProps.putString("propertyId", propertyId);
        // userSession is dereferenced here, so injection has to happen before onCreate, and
        // getCurrentProfile must return a profile or this throws NullPointerException.
        initialProps.putString("userId", userSession.getCurrentProfile().objectId);
        initialProps.putString("fullname", userSession.getCurrentProfile().name);

        initialProps.putStringArray("buyers", registeredBuyers);


        // isStaging gives "demo", otherwise isChina gives "production", and anything else keeps
        // "staging"; when both flags are true the result is still "demo" because isStaging is
        // checked first.
        String env = "staging";
        if(AppPreferences.getInstance().isStaging() ) {
            env = "demo";
        } else if (AppPreferences.getInstance().isChina()) {
            env = "production";
        }

        initialProps.putString("env", env);

        // Starts the React component registered as "MyReactNativeApp" with the props built above.
        reactRootView.startReactApplication(activity.getReactInstanceManager(), "MyReactNativeApp", initialProps);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Returns the view built in onCreate instead of inflating one, and ignores container.
        return reactRootView;
    }

    @Override
    public void onDestroy() {
        // The React app is unmounted before the superclass's onDestroy runs.
        reactRootView.unmountReactApplication();
        super.onDestroy();
    }

    /**
     * Nothing to set up or release here; the root view's lifetime follows onCreate and onDestroy
     * instead.
     */
    @Override
    protected void initViews() {

    }

    @Override
    protected void releaseViews() {

    }

    @Override
    protected void inject(ComponentProvider componentProvider) {
        // Builds the component from a StreamPlayerModule and injects userSession.
        StreamPlayerComponent.StreamPlayerComponentBuilder builder =
                (StreamPlayerComponent.StreamPlayerComponentBuilder) componentProvider.builderFor(StreamPlayerFragment.class);
        component = builder.module(new StreamPlayerModule(this)).build();
        ((StreamPlayerComponent)component).inject(this);
    }

}
