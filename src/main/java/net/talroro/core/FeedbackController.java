package net.talroro.core;

/**
 * Turns feedback events (type 1) into encoder settings. A recommendation of 0 means "keep the
 * current value".
 */
public interface FeedbackController {
    int recommendBitrate(PlayerEvent event);

    int recommendAudioBitrate(PlayerEvent event);

    int recommendFramerate(int bitrate);

    /** Whether the queued stream data should be dropped before the new settings apply. */
    boolean isFlushRequired();
}
