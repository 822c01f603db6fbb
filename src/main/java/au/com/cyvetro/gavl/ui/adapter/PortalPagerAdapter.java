/*
 * Builds three intro pages, each a PortalViewPagerFragment showing one message from a string-array
 * resource together with one drawable. The page count comes from the drawable array.
 */
package au.com.cyvetro.gavl.ui.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import au.com.cyvetro.gavl.R;
import au.com.cyvetro.gavl.ui.fragment.PortalViewPagerFragment;

public class PortalPagerAdapter extends FragmentPagerAdapter {

    String[] messages = {};

    int[] images = new int[] {
        R.drawable.mobile_1,
        R.drawable.mobile_2,
        R.drawable.mobile_3,
    };

    public PortalPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        // Replaces the empty default. The resource array may be shorter or longer than the three
        // images.
        messages = context.getResources().getStringArray(R.array.login_register_message);
    }

    @Override
    public Fragment getItem(int position) {
        // Each index is bounds-checked separately: with only 2 messages, page 2 gets an empty
        // string but still its third image.
        return PortalViewPagerFragment.newInstance
                ((position >= 0 && position < messages.length)
                        ? messages[position] : "", ((position >= 0 && position < images.length)
                                ? images[position] : 0));
    }

    @Override
    public int getCount() {
        // Always 3, so any extra messages in the resource are never shown.
        return images.length;
    }
}
