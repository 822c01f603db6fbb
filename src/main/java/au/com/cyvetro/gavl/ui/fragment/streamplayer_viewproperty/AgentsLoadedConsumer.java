/*
 * Receives the agent list requested by ContactAgentClickListener and opens a ContactAgentDialog
 * for the first agent; the fragment's progress, shown on click, is hidden whatever the list held.
 */
package au.com.cyvetro.gavl.ui.fragment.streamplayer_viewproperty;

import au.com.cyvetro.gavl.listing.Agent;
import au.com.cyvetro.gavl.ui.view.ContactAgentDialog;

import io.b.d.d_2;

import java.util.List;

final class AgentsLoadedConsumer implements d_2 {
    private final StreamPlayerViewPropertyFragment fragment;

    private AgentsLoadedConsumer(StreamPlayerViewPropertyFragment fragment) {
        this.fragment = fragment;
    }

    public static d_2 create(StreamPlayerViewPropertyFragment fragment) {
        return new AgentsLoadedConsumer(fragment);
    }

    @Override
    public void a(Object p1) {
        List<Agent> agents = (List<Agent>) p1;
        // With two or more agents only the first is used; an empty list opens nothing.
        if (agents.size() > 0) {
            new ContactAgentDialog(fragment.getContext())
                    .setAgent(agents.get(0))
                    .show();
        }
        fragment.hideProgress();
    }
}
