/*
 * Describes a live stream's status and playback mode, together with the time it was reported. The
 * no-argument constructor starts both at None, and the other unpacks a two-digit code into status
 * and mode. isFresh compares the timestamp with the current clock in whole seconds.
 */
package au.com.cyvetro.gavl.listing;

import java.util.Date;

public class StreamState {
  public enum StreamMode {
    GVLStreamModeNone,
    GVLStreamModeNormal,
    GVLStreamModePaused,
    GVLStreamModePaused_Freeze,
    GVLStreamModePaused_Stop,
    GVLStreamModeBackground,
    GVLStreamModeCall,
    GVLStreamModeAds1,
    GVLStreamModeAds2,
    GVLStreamModeMAX
  }

  public enum StreamStatus {
    GVLStreamStatusNone("None"),
    GVLStreamStatusPreStream("Streaming Soon"),
    GVLStreamStatusCheckIn("Streaming Soon."),
    GVLStreamStatusLive("Live Now"),
    GVLStreamStatusPaused("Paused - In Negotiation"),
    GVLStreamStatusStopped("Stream Ended"),
    GVLStreamStatusEnded("Ended"),
    GVLStreamStatusDead("Dead"),
    GVLStreamStatusMAX("Max");

    private final String label;

    StreamStatus(String label) {
      this.label = label;
    }

    public String getLabel() {
      return this.label;
    }
  }

  public StreamStatus status;
  public StreamMode mode;
  public Long timestamp;

  public StreamState() {
    this.status = StreamStatus.GVLStreamStatusNone;
    this.mode = StreamMode.GVLStreamModeNone;
    this.timestamp = 0L;
  }

  /** The ones digit of packedState is the mode, the tens digit the status. */
  public StreamState(Long packedState, Long timestamp) {
    // For example, 31 gives status index 3 (GVLStreamStatusLive) and mode index 1
    // (GVLStreamModeNormal). Digits from the hundreds up are ignored. A status digit of 9 is past
    // the nine statuses, so the values() lookup throws.
    int lastDigit = (int) (packedState % 10);
    int nextDigit = (int)((packedState / 10) % 10);

    this.status = StreamStatus.values()[nextDigit];
    this.mode = StreamMode.values()[lastDigit];
    this.timestamp = timestamp;
  }

  /** True when the timestamp (in seconds) is less than 10 seconds old. */
  public boolean isFresh() {
    // A timestamp in the future also counts as fresh, since the difference is then negative. A
    // state left at the default 0 timestamp is not fresh.
    Long now = (new Date()).getTime() / 1000;
    return now - this.timestamp < 10;
  }
}
