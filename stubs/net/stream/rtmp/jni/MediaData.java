// Stands in for net.stream.rtmp.jni.MediaData of the RTMP native library (not served): the
// sample buffer a source fills on GetData/GetTrackFormat.
package net.stream.rtmp.jni;

import java.nio.ByteBuffer;

/**
 * One media sample: its bytes in an array-backed buffer, their count, times in milliseconds, the
 * frame type and whether the bytes are codec configuration.
 */
public class MediaData {
    public ByteBuffer buffer;
    public int datasize;
    public long pts;
    public long dts;
    public int frameType;
    public boolean config;

    /** Makes the buffer hold up to capacity bytes; nothing is held yet. */
    public void init(int capacity) {
        buffer = ByteBuffer.allocate(capacity);
        datasize = 0;
    }
}
