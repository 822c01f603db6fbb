/*
 * Builds the pages of the stream player, choosing the page set by whether bids are shown. Every
 * page gets the auction id. The bids page also gets the property id and the flag, and the player
 * page gets the property id and the titles. The final page is always an empty placeholder
 * fragment.
 */
package au.com.cyvetro.gavl.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import au.com.cyvetro.gavl.ui.fragment.stream_player.StreamPlayerFragment;
import au.com.cyvetro.gavl.ui.fragment.stream_player_empty.StreamPlayerEmptyFragment;
import au.com.cyvetro.gavl.ui.fragment.streamplayer_viewbids.StreamPlayerViewBidsFragment;
import au.com.cyvetro.gavl.ui.fragment.streamplayer_viewproperty.StreamPlayerViewPropertyFragment;

public class StreamPlayerPagerAdapter extends FragmentPagerAdapter {

    private String auctionId;
    /**
     * A boxed Boolean: a null value throws NullPointerException when getItem or getCount unboxes
     * it.
     */
    private Boolean showBids;
    private String[] titles;

    private String propertyId;

    public StreamPlayerPagerAdapter(FragmentManager fm, String auctionId, String propertyId, Boolean showBids, String[] titles) {
        super(fm);
        this.auctionId = auctionId;
        this.propertyId = propertyId;
        this.showBids = showBids;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // With bids shown the pages are bids, player, property, empty. Without bids they are bids,
        // property, empty, so the player page is left out and the property page moves to position
        // 1.
        if (showBids) {
            if (position == 0) {
                return StreamPlayerViewBidsFragment.newInstance(auctionId, propertyId, showBids);
            } else if (position == 1) {
                return StreamPlayerFragment.newInstance(auctionId, propertyId, titles);
            } else if (position == 2) {
                return StreamPlayerViewPropertyFragment.newInstance(auctionId);
            } else {
                return new StreamPlayerEmptyFragment();
            }
        } else {
            if (position == 0) {
                return StreamPlayerViewBidsFragment.newInstance(auctionId, propertyId, showBids);
            } else if (position == 1) {
                return StreamPlayerViewPropertyFragment.newInstance(auctionId);
            } else {
                return new StreamPlayerEmptyFragment();
            }
        }

    }

    @Override
    public int getCount() {
        // Matches the branches in getItem: 4 pages with bids, 3 without, each set counting the
        // trailing empty page.
        return showBids ? 4 : 3;
    }

}
