package net.talroro.core;

/**
 * Media tracks of a source. The value is the track number passed to the source.
 */
public enum TrackType {
    TRACK_VIDEO(0),
    TRACK_AUDIO(1);

    private final int value;

    TrackType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
