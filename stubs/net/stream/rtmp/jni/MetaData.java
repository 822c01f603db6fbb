// Stands in for net.stream.rtmp.jni.MetaData of the RTMP native library (not served): the last
// metadata text of a stream and its time.
package net.stream.rtmp.jni;

public class MetaData {
    /** JSON text of the last metadata; empty while the stream carried none. */
    public String metaData = "";
    public long pts;
}
