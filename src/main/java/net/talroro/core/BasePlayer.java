package net.talroro.core;

import android.media.MediaFormat;
import android.view.Surface;
import android.widget.MediaController;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the stream players. Playback control follows MediaController.MediaPlayerControl; the
 * surface is handed over through the surface callbacks.
 */
public abstract class BasePlayer implements MediaController.MediaPlayerControl {

    /** Told of every PlayerEvent of the player. */
    public interface EventListener {
        void onPlayerEvent(PlayerEvent event, BasePlayer source);
    }

    /** Told of each metadata object the stream carries, at its play time. */
    public interface MetadataListener {
        void onMetadata(JSONObject metadata);
    }

    /**
     * What to play and how. The server URL and the stream name together name the stream, the
     * license is the key the source is created with. Times are in milliseconds; an availability
     * timeout of 0 or less marks a live stream, which is waited for until it appears.
     */
    public class DataSource {
        private String url = "";
        private String streamName = "";
        private String username = "";
        private String password = "";
        private String license = "";
        private int receiveTimeout = 10000;
        private int availabilityTimeout = 0;
        private int bufferTime = 500;
        private boolean audioEnabled = true;
        private boolean videoEnabled = true;
        private boolean repeat = false;
        private boolean initFlag = false;
        private FrameDropMode frameDropMode = FrameDropMode.DROP_NO_FRAMES;
        private final List<String> extraParams = new ArrayList<String>();

        public void copyFrom(DataSource other) {
            url = other.url;
            streamName = other.streamName;
            username = other.username;
            password = other.password;
            license = other.license;
            receiveTimeout = other.receiveTimeout;
            availabilityTimeout = other.availabilityTimeout;
            bufferTime = other.bufferTime;
            audioEnabled = other.audioEnabled;
            videoEnabled = other.videoEnabled;
            repeat = other.repeat;
            initFlag = other.initFlag;
            frameDropMode = other.frameDropMode;
            extraParams.clear();
            extraParams.addAll(other.extraParams);
        }

        public void setServerUrl(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }

        public void setStreamName(String streamName) {
            this.streamName = streamName;
        }

        public String getStreamName() {
            return streamName;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getUsername() {
            return username;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public String getPassword() {
            return password;
        }

        public void setLicense(String license) {
            this.license = license;
        }

        public String getSourceKey() {
            return license;
        }

        /** Longest time without received data before the connection counts as lost. */
        public void setTimeout(int timeoutMs) {
            this.receiveTimeout = timeoutMs;
        }

        public int getReceiveTimeout() {
            return receiveTimeout;
        }

        public int getAvailabilityTimeout() {
            return availabilityTimeout;
        }

        public void setAvailabilityTimeout(int availabilityTimeout) {
            this.availabilityTimeout = availabilityTimeout;
        }

        public int getBufferTime() {
            return bufferTime;
        }

        public boolean isAudioEnabled() {
            return audioEnabled;
        }

        public boolean isVideoEnabled() {
            return videoEnabled;
        }

        public boolean isRepeat() {
            return repeat;
        }

        public boolean isInitFlagSet() {
            return initFlag;
        }

        public FrameDropMode getFrameDropMode() {
            return frameDropMode;
        }

        public List<String> getExtraParams() {
            return extraParams;
        }
    }

    public abstract MediaFormat getVideoFormat();

    public abstract MediaFormat getAudioFormat();

    public abstract void surfaceCreated(Surface surface);

    public abstract void surfaceChanged(Surface surface, int width, int height);

    public abstract void surfaceDestroyed(Surface surface);

    public abstract void addListener(MetadataListener listener);

    public abstract void setEventListener(EventListener listener);

    public abstract void setDataSource(DataSource dataSource);

    public abstract void stop();

    public abstract void reset();

    public abstract void release();
}
