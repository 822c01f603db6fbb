package net.talroro.core;

/**
 * States of a player. IDLE until a data source is set, INITIALIZED after it, BUFFERING while a
 * started player waits for its first frame, and STOPPING/STOPPED when playback ends.
 */
public enum PlayerState {
    IDLE,
    INITIALIZED,
    BUFFERING,
    STARTED,
    PAUSED,
    SEEKING,
    PLAYBACKCOMPLETED,
    STOPPING,
    STOPPED
}
