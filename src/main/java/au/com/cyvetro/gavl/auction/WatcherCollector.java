package au.com.cyvetro.gavl.auction;

import com.parse.ParseUser;

import java.util.List;

import au.com.cyvetro.gavl.common.ParseTasks;
import au.com.cyvetro.gavl.listing.Agent;
import d.b.b.e_2;
import io.b.c_2;

/**
 * Appends to the caller's list in the order agents arrive.
 */
final class WatcherCollector implements e_2<Agent> {
    private final List<c_2<ParseUser>> watchers;

    private WatcherCollector(List<c_2<ParseUser>> watchers) {
        this.watchers = watchers;
    }

    public static e_2<Agent> create(List<c_2<ParseUser>> watchers) {
        return new WatcherCollector(watchers);
    }

    @Override
    public void a(Agent agent) {
        // The _User pointer is built from agent.objectId without loading, so the fetch fills in its
        // fields.
        watchers.add(ParseTasks.fetchObject((ParseUser) ParseUser.createWithoutData("_User", agent.objectId)));
    }
}
