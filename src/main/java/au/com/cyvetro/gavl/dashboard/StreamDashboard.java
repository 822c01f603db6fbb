package au.com.cyvetro.gavl.dashboard;

import au.com.cyvetro.gavl.common.Constants;
import au.com.cyvetro.gavl.auction.AuctionRepository;
import au.com.cyvetro.gavl.listing.AuctionStatusHolder.AuctionStatus;
import au.com.cyvetro.gavl.listing.Listing;
import au.com.cyvetro.gavl.listing.ListingIndex;
import au.com.cyvetro.gavl.listing.ListingPage;
import au.com.cyvetro.gavl.listing.StreamState;
import au.com.cyvetro.gavl.listing.StreamState.StreamStatus;

import d.b.c.bb;

import io.b.g_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import com.orhanobut.logger.Logger;

/**
 * Holds the listing page, the live and paused stream statuses, and a cache of listings keyed by
 * objectId (store.listingsById). Keeps them in step as listings load and statuses change.
 */
public class StreamDashboard {
    /**
     * updatePropertyList appends to this same ListingPage and emits it again, so it only grows
     * until resetChanged clears it.
     */
    public io.b.i.a_2<ListingPage> propertyList = io.b.i.a_2.g();

    public io.b.i.a_2<Boolean> loadingSubject = io.b.i.a_2.g();

    // Statuses of live and paused streams, keyed by stream id
    public io.b.i.a_2<Map<String, StreamState>> streamStatusSubject = io.b.i.a_2.d(new HashMap<String, StreamState>());

    // Stream ids passed along when loading listings
    public List<String> streamIds = new ArrayList<>();

    // Stream states of hold-over listings, keyed by objectId
    public Map<String, StreamState> streamStatuses = new HashMap<>();

    /**
     * pruneUnchanged and resetChanged replace its listingsById map rather than edit it, so never
     * keep a reference to the map itself.
     */
    ListingIndex store;

    AuctionRepository streamApi;

    public StreamDashboard(ListingIndex store, AuctionRepository api) {
        this.store = store;
        this.streamApi = api;
    }

    /**
     * Appends one loaded page and modifies the list passed in. With a page size of 20, a reply of
     * 21 listings loses its last item and sets hasMore, so the next offset of 20 fetches that item
     * again.
     */
    private void updatePropertyList(List<Listing> newListings) {
        ListingPage propertyListModel;
        propertyListModel = propertyList.h();
        if (propertyListModel == null) {
            propertyListModel = new ListingPage();
        }
        // More than a page means further pages exist; the extra item is dropped.
        if (newListings.size() > Constants.PAGE_SIZE) {
            newListings.remove(newListings.size() - 1);
            propertyListModel.hasMore = true;
        } else {
            propertyListModel.hasMore = false;
        }
        propertyListModel.listings.addAll(newListings);
        // StreamMergeAction sends these listings through mergeStream, so the cache keeps any
        // shortlisted flag already recorded for an objectId.
        bb.a(newListings).b(StreamMergeAction.create(this));
        propertyList.a_(propertyListModel);
    }

    /**
     * Reloads the listing at streamId from the server and swaps it into the page and the cache
     * with streamStatus applied. Does nothing when the page has no listing with that objectId.
     */
    private void notifyStatusChange(final String streamId, final StreamStatus streamStatus) {
        final Listing currentStream = findStream(streamId);
        if (currentStream != null) {
            // Reload the stream and apply the new status to it
            streamApi.getAuction(streamId).c(1L, TimeUnit.SECONDS).b(io.b.h.a_2.b()).a(new g_2() {

                public void handleListing(final Listing newStream) {
                    newStream.stream.state.status = streamStatus;
                    // Live or paused shows the auction as LiveNow; other statuses leave the
                    // reloaded auction status as it came.
                    if (streamStatus == StreamStatus.GVLStreamStatusLive || streamStatus == StreamStatus.GVLStreamStatusPaused) {

                        newStream.status.status = AuctionStatus.LiveNow;
                    }
                    // Hold-over listings keep their stream state in streamStatuses, keyed by
                    // objectId.
                    if (newStream.status.status == AuctionStatus.HoldOver) {
                        streamStatuses.put(newStream.objectId, newStream.stream.state);
                    }

                    final ListingPage listModel = propertyList.h();
                    final List<Listing> list = listModel.listings;
                    // If the old listing is no longer in the page, nothing is replaced, but the
                    // cache is still updated and the page still emitted.
                    final int positionInList = list.indexOf(currentStream);
                    if (positionInList >= 0) {
                        list.set(positionInList, newStream);
                    }

                    // Carry over the flag of the listing being replaced
                    newStream.shortlisted = currentStream.shortlisted;

                    // Cache the reloaded listing
                    store.listingsById.put(newStream.objectId, newStream);

                    propertyList.a_(listModel);
                    Logger.d("dashboardProperties.onNext(propertyListModel);" + newStream.stream
                            .info);
                }

                @Override
                public void a_(Object listing) {
                    handleListing((Listing) listing);
                }

                @Override
                public void a(io.b.b.b_2 disposable) {
                }

                @Override
                public void a(Throwable throwable) {
                    Logger.d(throwable);
                }

                @Override
                public void l_() {
                }

            });
        }
    }

    /**
     * Keeps only cached listings without shortlisted and installs them as a new map.
     */
    final void pruneUnchanged() {
        final Map<String, Listing> unchanged = (Map<String, Listing>) bb.a(store.listingsById.entrySet()).a(HoldOverFilter.getInstance()).a(d.b.c.h.a
                (EntryKeyFunction.getInstance(), EntryValueFunction.getInstance()));
        store.listingsById = unchanged;
    }

    /**
     * Merges a listing into the cache, keeping the shortlisted flag of an already cached one
     *
     * @param source - The new stream from the backend
     */
    final void mergeStream(Listing source) {
        // Check to see if we have a Listing with that objectId
        final Listing target = store.listingsById.get(source.objectId);
        if (target == null) {
            // If not, great just stick the new value in there
            store.listingsById.put(source.objectId, source);
        } else {
            // If we have a Listing already, check to see if we have set the shortlisted flag
            // for it, and apply that flag here
            if (target.shortlisted) {
                // If we had a shortlisted flag for this property, set that and overwrite
                // with the new Listing
                source.shortlisted = true;
            }
            store.listingsById.put(source.objectId, source);
        }
    }

    /**
     * Opposite of pruneUnchanged: keeps only cached listings with shortlisted, as a new map, and
     * empties the page's listings without emitting it. resetStreams calls it before a new first
     * page is appended.
     */
    final void resetChanged() {
        final Map<String, Listing> changed = (Map<String, Listing>) bb.a(store.listingsById.entrySet
                ()).a(ChangedEntryFilter.getInstance()).a(d.b.c.h.a(EntryKeyMapper.getInstance(),
                EntryValueMapper.getInstance()));
        store.listingsById = changed;
        ListingPage listingPage = propertyList.h();
        if (listingPage != null) {
            listingPage.listings.clear();
        }
    }

    public io.b.b.b_2 watchStreams(String stateID) {
        return watchStreams(stateID, null);
    }

    /**
     * Loads the first page of auction listings, replacing the current list
     */
    public io.b.b.b_2 watchStreams(String location, List<String> prompts) {

        streamIds = new ArrayList<>(streamStatusSubject.h().keySet());
        if (prompts != null) {
            streamIds = prompts;
        }
        // Loads from offset 0. On success StreamResetConsumer replaces the shown listings instead
        // of appending to them; on error StreamErrorConsumer logs and clears the page.
        return streamApi.getAuctionListings(true, 0, location, streamIds).c(new
                ArrayList<Listing>()).a
                (io.b.h.a_2.a()).a(StreamResetConsumer.create(this), StreamErrorConsumer
                        .create(this));
    }

    /**
     * Loads the short list, prunes the cache and marks the loaded listings in it
     */
    public io.b.c_2<List<Listing>> getStreams() {
        // StreamsRefreshFunction prunes the cache and then emits the list unchanged.
        return streamApi.getShortList().c(new ArrayList<Listing>()).d(StreamsRefreshFunction
                .create(this));
    }

    public io.b.c_2<Listing> observeStream(String addr, StreamStatus previousStatus) {
        // StreamStatusFunction applies previousStatus to the loaded listing; neither the cache nor
        // the page is touched.
        return streamApi.getAuction(addr).c(1L, TimeUnit.SECONDS).b(io.b.h.a_2.b()).d(StreamStatusFunction.create(previousStatus));
    }

    /**
     * Helper to set the stream status of property
     */
    synchronized public void setStreamStatus(String streamId, StreamState streamState) {
        final Listing stream = findStream(streamId);

        // A change only counts when the page holds the stream and its status differs. streamState
        // must not be null, because its status is read on every path.
        if ((stream != null) && (stream.stream != null) && (stream.stream.state.status !=
                streamState.status)) {

            if (streamState.status == StreamStatus.GVLStreamStatusLive || streamState
                    .status ==
                    StreamStatus
                            .GVLStreamStatusPaused) {
                // If the stream is live or paused, update our stored live/paused statuses
                Map<String, StreamState> statuses = streamStatusSubject.h();
                // The status map is edited in place and the same instance is emitted again. These
                // methods are synchronized so their edits to it don't interleave.
                statuses.put(streamId, streamState);
                streamStatusSubject.a_(statuses);
                // If the current stream is not marked live yet, reload it with the new status
                if (stream.status.status != AuctionStatus.LiveNow) {
                    notifyStatusChange(stream.objectId, streamState.status);
                } else {
                    // Already marked live: just store the new state and dispatch the list.
                    stream.stream.state = streamState;
                    // Emitting the same page object again lets observers redraw after the in-place
                    // state change.
                    propertyList.a_(propertyList.h());
                }

            } else {

                // Any other status: mark the listing as before/after stream and dispatch the list
                stream.status.status = AuctionStatus.PreAfterStream;
                stream.stream.state = streamState;
                propertyList.a_(propertyList.h());

                // A stopped stream is no longer live or paused, so drop its stored status
                if (streamState.status == StreamStatus.GVLStreamStatusStopped) {
                    Map<String, StreamState> statuses = streamStatusSubject.h();
                    statuses.remove(streamId);
                    streamStatusSubject.a_(statuses);
                }
            }
        } else {
            // Unknown stream or unchanged status: only store it when it is live or paused
            if (streamState.status == StreamStatus.GVLStreamStatusLive || streamState.status
                    == StreamStatus
                    .GVLStreamStatusPaused) {
                // Statuses are kept even for streams not in the page; watchStreams passes the
                // map's keys as streamIds on the next load.
                Map<String, StreamState> statuses = streamStatusSubject.h();
                statuses.put(streamId, streamState);
                streamStatusSubject.a_(statuses);
            }
        }
    }

    /**
     * called when the listview is scrolled to the bottom;
     * gets the next batch of properties, if there are any
     */
    public io.b.b.b_2 loadMoreStreams(String location) {
        // The offset for the next page is the number of listings already shown, or 0 when no page
        // exists yet. After a first page of 20 it is 20.
        int start = 0;

        final ListingPage listingPage = propertyList.h();
        if (listingPage != null) {
            start = listingPage.listings.size();
        }

        // Reuses streamIds from the last watchStreams call. Failures are only logged, and the page
        // stays as it is.
        return streamApi.getAuctionListings(false, start, location, streamIds).a(io.b.h.a_2
                .a()).a
                (ListConsumer.create(this), ErrorLogger.getInstance());
    }

    /**
     * Loads the agent auctions and merges them into the cache
     *
     * @return observable of the loaded listings
     */
    public io.b.c_2<List<Listing>> getLiveStreams() {
        return streamApi.getAgentAuctions().a(StreamPutConsumer.create(this));
    }

    /**
     * Looks up a cached stream by property ID
     */
    public Listing getStream(String streamID) {
        // Keyed by objectId and matched exactly, unlike findStream, which ignores case.
        return store.listingsById.get(streamID);
    }

    /**
     * Loads the branch auctions and merges them into the cache
     *
     * @return observable of the loaded listings
     */
    public io.b.c_2<List<Listing>> getUpcomingStreams() {
        return streamApi.getBranchAuctions().a(StreamMergeConsumer.create(this));
    }

    /**
     * Loads the live auctions and merges them into the cache
     */
    public io.b.c_2<List<Listing>> getPastStreams() {
        return streamApi.getLiveAuctions().a(StreamSortConsumer.create(this));
    }

    /**
     * Looks up a stream by property ID; if the stream isn't cached, does a
     * server lookup
     */
    public io.b.c_2<Listing> getStreamOrFetch(String streamID) {
        Listing property = store.listingsById.get(streamID);
        if (property == null) {
            // StreamRecordConsumer caches the fetched listing, so later calls are answered from
            // the cache.
            return streamApi.getAuction(streamID).a(StreamRecordConsumer.create(this));
        } else {
            return io.b.c_2.b(property);
        }
    }

    synchronized public void clearStatuses() {
        // A new map is emitted, so a map obtained earlier keeps its entries.
        streamStatusSubject.a_(new HashMap<String, StreamState>());
    }

    synchronized public void removeStatus(String streamId) {
        // If the page has no listing with this id, the status is still removed and no reload
        // happens.
        Map<String, StreamState> statuses = streamStatusSubject.h();
        statuses.remove(streamId);
        streamStatusSubject.a_(statuses);
        // Reload the listing without a stream status
        notifyStatusChange(streamId, StreamStatus.GVLStreamStatusNone);
    }

    /**
     * Removes the first status that is no longer fresh and reloads its listing
     */
    synchronized public void removeStaleStatuses() {
        // Removes at most one stale status per call; any others wait for a later call. The entry
        // is dropped through the iterator before its listing is reloaded.
        final Map<String, StreamState> statuses = streamStatusSubject.h();
        final Iterator<Map.Entry<String, StreamState>> iterator = statuses.entrySet().iterator();
        while (iterator.hasNext()) {
            final Map.Entry<String, StreamState> snapshot = iterator.next();
            StreamState s = snapshot.getValue();
            final boolean fresh = s.isFresh();
            if (!fresh) {
                iterator.remove();
                streamStatusSubject.a_(statuses);
                notifyStatusChange(snapshot.getKey(), StreamStatus.GVLStreamStatusNone);
                break;
            }
        }

    }

    /**
     * Linear scan of the current page by objectId, ignoring case. Returns null when there is no
     * page or no match; null entries are skipped.
     */
    private Listing findStream(String streamId) {
        ListingPage listModel = propertyList.h();
        if (listModel != null) {
            List<Listing> list = listModel.listings;
            // Find the listing whose objectId matches, ignoring case
            for (int i = 0; i < list.size(); i++) {
                final Listing stream = list.get(i);
                // Null entries are skipped
                if ((stream != null) && stream.objectId.equalsIgnoreCase(streamId)) {
                    return stream;
                }
            }
        }
        return null;
    }

    // Helpers for the stream listeners of this package

    static StreamState streamStateOf(Listing listing) {
        // Throws NullPointerException when the listing has no stream; stateOf behaves the same
        // way.
        return listing.stream.state;
    }

    static String addressOf(Listing listing) {
        return listing.objectId;
    }

    static boolean isHoldOver(Listing listing) {
        return listing.status.status == AuctionStatus.HoldOver;
    }

    static StreamState stateOf(Listing listing) {
        return listing.stream.state;
    }

    static String keyOf(Listing listing) {
        return listing.objectId;
    }

    // Adds the hold-over statuses of a further page and appends its listings
    static void appendStreams(StreamDashboard dashboard, List<Listing> list) {
        // putAll adds to the existing statuses instead of replacing them, unlike resetStreams. The
        // subject is then emitted again with its current map so observers refresh.
        dashboard.streamStatuses.putAll((Map) bb.a(list).a(ListingPredicate.getInstance()).a(d.b.c.h.a(
                ListingKeyFunction.getInstance(), ListingValueFunction.getInstance())));
        dashboard.streamStatusSubject.a_(dashboard.streamStatusSubject.h());
        dashboard.updatePropertyList(list);
    }

    static void markShortlisted(StreamDashboard dashboard, Listing listing) {
        // The flag is set before caching, so resetChanged keeps this listing and pruneUnchanged
        // drops it.
        listing.shortlisted = true;
        dashboard.store.listingsById.put(listing.objectId, listing);
    }

    static void resetStreams(StreamDashboard dashboard, List<Listing> list) {
        // Rebuild the hold-over statuses from the new listings
        Map<String, StreamState> states = (Map<String, StreamState>) bb.a(list).a(ItemPredicate.getInstance()).a(d.b.c
                .h.a(LabelFunction.getInstance(), TitleFunction.getInstance()));
        // Replaces the map, so hold-over states from earlier pages are dropped.
        dashboard.streamStatuses = states;
        dashboard.streamStatusSubject.a_(dashboard.streamStatusSubject.h());
        // The page is cleared before updatePropertyList appends, so the new first page is not
        // added after the old listings.
        dashboard.resetChanged();
        dashboard.updatePropertyList(list);
    }

    static boolean isHeldOver(Listing listing) {
        // Same check as isHoldOver.
        return listing.status.status == AuctionStatus.HoldOver;
    }

}
