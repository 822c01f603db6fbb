/*
 * On click, shows the fragment's progress, requests the listing's watchers from shareService and
 * routes the resulting agent list to AgentsLoadedConsumer, which hides that progress again.
 */
package au.com.cyvetro.gavl.ui.fragment.streamplayer_viewproperty;

import android.view.View;

import au.com.cyvetro.gavl.listing.Agent;
import au.com.cyvetro.gavl.listing.Listing;

import java.util.ArrayList;

final class ContactAgentClickListener implements View.OnClickListener {
    private final StreamPlayerViewPropertyFragment fragment;
    private final Listing property;

    private ContactAgentClickListener(StreamPlayerViewPropertyFragment fragment, Listing property) {
        this.fragment = fragment;
        this.property = property;
    }

    public static View.OnClickListener create(StreamPlayerViewPropertyFragment fragment, Listing property) {
        return new ContactAgentClickListener(fragment, property);
    }

    @Override
    public void onClick(View v) {
        fragment.showProgress();
        // The chain is added to fragment.disposables so releaseViews reaches it; the empty
        // ArrayList given to c is the list type AgentsLoadedConsumer casts to.
        fragment.disposables.a(fragment.shareService.getWatchers(property)
                .b(io.b.h.a_2.b())
                .a(io.b.a.b.a_2.a())
                .c(new ArrayList<Agent>())
                .b(AgentsLoadedConsumer.create(fragment)));
    }
}
