// Stands in for net.stream.rtmp.jni.RTMPStream of the RTMP native library (not served): the
// publishing connection. There is no native library here, so nothing is ever queued to send.
package net.stream.rtmp.jni;

public class RTMPStream {

    /** Drops the data waiting to be sent; with no connection there is none. */
    public void FlushBuffer() {
    }
}
