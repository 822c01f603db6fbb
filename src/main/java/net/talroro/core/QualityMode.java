package net.talroro.core;

/**
 * How the streamer reacts to a congested connection: lower the bitrate, the framerate or both.
 */
public final class QualityMode {

    public enum Mode {
        QUALITY_DEGRADE,
        FRAME_DROP,
        QUALITY_DEGRADE_AND_FRAME_DROP
    }

    private final Mode mode;

    public QualityMode(Mode mode) {
        this.mode = mode;
    }

    public Mode getMode() {
        return mode;
    }
}
