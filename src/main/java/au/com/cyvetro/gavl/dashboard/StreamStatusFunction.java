/*
 * Applies the status passed to observeStream to each listing that call fetches. It mirrors the
 * status step in notifyStatusChange but changes neither the page nor the cache.
 */
package au.com.cyvetro.gavl.dashboard;

import au.com.cyvetro.gavl.listing.AuctionStatusHolder.AuctionStatus;
import au.com.cyvetro.gavl.listing.Listing;
import au.com.cyvetro.gavl.listing.StreamState.StreamStatus;

final class StreamStatusFunction implements io.b.d.e_2 {
    private final StreamStatus status;

    private StreamStatusFunction(StreamStatus status) {
        this.status = status;
    }

    public static io.b.d.e_2 create(StreamStatus status) {
        return new StreamStatusFunction(status);
    }

    @Override
    public Object a(Object listing) {
        final Listing streamListing = (Listing) listing;
        // Mutates the fetched listing in place and returns that same object.
        streamListing.stream.state.status = status;
        // Only live and paused force the auction status to LiveNow. Any other status, such as
        // stopped, sets just the stream state and leaves the fetched auction status as it was.
        if ((status == StreamStatus.GVLStreamStatusLive) || (status == StreamStatus
                .GVLStreamStatusPaused)) {

            streamListing.status.status = AuctionStatus.LiveNow;
        }
        return streamListing;
    }

}
