/*
 * Hosts a paged stream player: newInstance packs a property id, country, bidder flag and
 * registered user ids into the fragment arguments, and onCreateView unpacks them to build a
 * StreamPlayerPagerAdapter for a ViewPager whose page dots come from a TabLayout. Create instances
 * only through newInstance, because onCreateView reads the arguments without a null check.
 * showSecondPage works only after onCreateView has bound the pager.
 */
package au.com.cyvetro.gavl.ui.fragment.streamplayer_decorator;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import au.com.cyvetro.gavl.R;
import au.com.cyvetro.gavl.ui.adapter.StreamPlayerPagerAdapter;
import au.com.cyvetro.gavl.ui.fragment.base.BaseFragment;
import au.com.cyvetro.gavl.ui.fragment.base.ComponentProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class StreamPlayerDecoratorFragment extends BaseFragment {



    @BindView(R.id.stream_player_viewpager)
    ViewPager mViewPager;

    @BindView(R.id.stream_player_viewpager_dots)
    TabLayout mTabLayout;


    /**
     * No members are injected here, and the matching module is built with a null fragment.
     */
    @Override
    protected void inject(ComponentProvider componentProvider) {

    }

    /**
     * isRegisteredBidder is unboxed into the bundle and registeredUserIDs is read for its size, so
     * neither may be null; an empty list stores a zero-length array.
     */
    public static StreamPlayerDecoratorFragment newInstance(
            String propertyId,
            String countryId,
            Boolean isRegisteredBidder,
            List<String> registeredUserIDs) {

        StreamPlayerDecoratorFragment fragment = new StreamPlayerDecoratorFragment();
        Bundle args = new Bundle();

        args.putString("property_id_key", propertyId);
        args.putString("property_country_key", countryId);
        args.putBoolean("is_registered_bidder", isRegisteredBidder);
        String[] arr = new String[registeredUserIDs.size()];
        args.putStringArray("registered_users", registeredUserIDs.toArray(arr));

        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void initViews() {

    }

    @Override
    protected void releaseViews() {

    }

    public void showSecondPage() {
        // ViewPager clamps the index, so with a single page this stays on page 0.
        mViewPager.setCurrentItem(1);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_stream_player_decorate, container, false);


        ButterKnife.bind(this, view);


        Bundle bundle = getArguments();

        // Keys missing from the bundle fall back to empty strings and false; the user id array has
        // no default and comes back null if absent.
        final String propertyId = bundle.getString("property_id_key", "");
        final String propertyCountry = bundle.getString("property_country_key", "");
        final Boolean isRegisteredBidder = bundle.getBoolean("is_registered_bidder", false);
        final String[] userIds = bundle.getStringArray("registered_users");


        mViewPager.setAdapter(new StreamPlayerPagerAdapter(getChildFragmentManager(), propertyId, propertyCountry,
                isRegisteredBidder, userIds));

        // Keeps up to three pages on each side of the current one alive, so nearby pages are not
        // destroyed and recreated while swiping between them.
        mViewPager.setOffscreenPageLimit(3);
        // Passing true makes the dots rebuild whenever the adapter's page set changes.
        mTabLayout.setupWithViewPager(mViewPager, true);

        return view;
    }

}
