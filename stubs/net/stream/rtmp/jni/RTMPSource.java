// Stands in for net.stream.rtmp.jni.RTMPSource of the RTMP native library (not served). There is
// no native RTMP client behind it: it connects to nothing. The library checks its licence key in
// Create; no licence can be checked here, so Create refuses every key (License invalid), like a
// licence server that always refuses. Init reports a failed TCP connect, and a source that is not
// connected has no tracks and no data, so the player's error path runs.
package net.stream.rtmp.jni;

import android.media.MediaFormat;

/**
 * Source of an RTMP stream. Calls answer with the library's codes (see ErrorMessages): 0 done,
 * 1 not created, 8 no such track, 10 invalid state, 100 licence invalid, 0x00C9 TCP connect failed.
 */
public class RTMPSource {

    private static final int OK = 0;
    private static final int NOT_INITIALIZED = 1;
    private static final int TRACK_NOT_FOUND = 8;
    private static final int INVALID_STATE = 10;
    private static final int LICENSE_INVALID = 100;
    private static final int TCP_CONNECT_FAILED = 0x00C9;

    private boolean created;

    /** Checks the licence key: none is valid here. */
    public int Create(String key, String logFile, int logLevel, int logSize) {
        created = true;
        return LICENSE_INVALID;
    }

    /** Opens the stream at url/stream. No network client is behind this stand-in. */
    public int Init(String url, String stream, boolean video, boolean audio, String username,
                    String password, int flags, String... extraParams) {
        return created ? TCP_CONNECT_FAILED : NOT_INITIALIZED;
    }

    public int GetTrackFormat(int track, MediaFormat format, MediaData config) {
        config.datasize = 0;
        return TRACK_NOT_FOUND;
    }

    public int GetData(int track, MediaData data) {
        data.datasize = 0;
        return INVALID_STATE;
    }

    /** Leaves the metadata empty: no stream has carried any. */
    public void GetMetaData(MetaData metaData) {
        metaData.metaData = "";
        metaData.pts = 0;
    }

    public long GetDuration() {
        return 0;
    }

    public int CanSeek() {
        return INVALID_STATE;
    }

    public int CanPause() {
        return INVALID_STATE;
    }

    public int Seek(int timeMs) {
        return INVALID_STATE;
    }

    public void PauseTime(int timeMs) {
    }

    public void UnpauseTime(long timeMs) {
    }

    public void ClearAVConfig() {
    }

    public void Close() {
    }

    public void Release() {
        created = false;
    }
}
