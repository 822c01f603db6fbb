package net.talroro.core;

/**
 * Which non-reference video frames the player drops before decoding. Unreferenced P frames are
 * only dropped from H.264 Baseline streams.
 */
public enum FrameDropMode {
    DROP_NO_FRAMES,
    DROP_UNREFERENCED_P_FRAMES,
    DROP_ALL_UNREFERENCED_FRAMES
}
