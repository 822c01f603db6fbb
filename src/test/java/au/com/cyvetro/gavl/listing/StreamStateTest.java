/*
 * Checks how StreamState decodes a packed value into status and mode, rejects a status digit past
 * its table, and judges freshness from an update time in seconds.
 */
package au.com.cyvetro.gavl.listing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The packed stream state that the live-auction screens decode: tens digit status, ones digit mode. */
public class StreamStateTest {

    @Test
    public void decodesStatusAndModeFromThePackedValue() {
        StreamState state = new StreamState(131L, 0L);
        assertEquals(StreamState.StreamStatus.GVLStreamStatusLive, state.status);
        assertEquals(StreamState.StreamMode.GVLStreamModeNormal, state.mode);
        assertEquals("Paused - In Negotiation", new StreamState(42L, 0L).status.getLabel());
    }

    @Test(expected = ArrayIndexOutOfBoundsException.class)
    public void statusDigitOutOfRangeThrows() {
        // A status digit of 9 lies past the status table, so the lookup throws.
        new StreamState(90L, 0L);
    }

    @Test
    public void freshOnlyWithinTenSeconds() {
        // The update time is in seconds: a state 2 seconds old is fresh, one 60 seconds old is
        // not.
        long now = System.currentTimeMillis() / 1000;
        assertTrue(new StreamState(31L, now - 2).isFresh());
        assertFalse(new StreamState(31L, now - 60).isFresh());
    }
}
