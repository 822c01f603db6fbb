/*
 * Accepts agents that are not hidden; being stateless, one shared instance serves every
 * getWatchers call.
 */
package au.com.cyvetro.gavl.auction;

import au.com.cyvetro.gavl.listing.Agent;
import d.b.b.n;

final class VisibleWatcherPredicate implements n<Agent> {
    private static final VisibleWatcherPredicate INSTANCE = new VisibleWatcherPredicate();

    private VisibleWatcherPredicate() {
    }

    public static n<Agent> instance() {
        return INSTANCE;
    }

    @Override
    public boolean a(Agent agent) {
        return !agent.hidden;
    }
}
