package net.talroro.core;

/**
 * Frame type values a source puts in MediaData.frameType.
 */
public final class FrameType {

    /** Key frame: decoding can start here. */
    public static final int FRAME_I = 1;

    private FrameType() {
    }
}
