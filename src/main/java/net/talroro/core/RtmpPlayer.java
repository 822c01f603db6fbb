/*
 * Plays an RTMP stream by pulling compressed video and audio samples from a native RTMPSource,
 * feeding them to MediaCodec decoders, and pacing the decoded output against the wall clock. The
 * outer class holds player state shared across threads and maps MediaPlayer-style calls (start,
 * pause, seekTo, stop and the surface callbacks) onto a PlayerThread. PlayerThread connects,
 * configures the decoders and starts one render thread per track. It then loops, reading samples
 * into decoder input buffers until a stop, a read error or a receive timeout. VideoRenderThread
 * and AudioRenderThread dequeue decoded buffers and hold each one until its timestamp is due
 * relative to an anchor time and offset; seeks, pauses and resumes move that anchor. Events reach
 * the EventListener through notifyEvent, and JSON metadata reaches MetadataListeners on the main
 * looper.
 */
package net.talroro.core;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import net.stream.rtmp.jni.MediaData;
import net.stream.rtmp.jni.MetaData;
import net.stream.rtmp.jni.RTMPSource;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Instances are not confined to one thread: state, seeking, lastActivityTime and frameDiff are
 * read and written by the caller, the player thread, both render threads and the seek task without
 * locks. The locks below guard only decoder access, metadata reads and the surface callbacks.
 */
public class RtmpPlayer extends BasePlayer {

    private Object userData;
    private EventListener listener;
    private int maxBufferMs;
    private MediaFormat videoFormat = null;
    private MediaFormat audioFormat = null;
    /**
     * Toggled by pause(): true from pausePlayback until the next resumePlayback. setDataSource
     * resets it to false.
     */
    private Boolean paused = false;
    /**
     * Set by requestSeek and cleared by whichever render thread first releases a buffer after the
     * seek. While it is true, GetData code 207 and the receive timeout are ignored.
     */
    private Boolean seeking = false;
    /**
     * Read from the source once a track result is known; getDuration truncates it to int.
     */
    private long duration;
    /**
     * Serializes the three surface callbacks, so surface and the player thread's setSurface see
     * one change at a time.
     */
    private ReentrantLock surfaceLock = null;
    /**
     * While true, the next sample read from each track records its original dts in firstVideoPts
     * or firstAudioPts and is stamped 0. It is cleared after the first read pass in which either
     * track delivered a sample.
     */
    private Boolean resetTimestamps = true;
    /**
     * Subtracted from the pts and dts of every sample once resetTimestamps has been cleared.
     */
    private long timestampOffset = 0;
    /**
     * Long.MAX_VALUE marks a track that has not delivered a sample since start(), so Math.min in
     * the read loop picks the other track's value.
     */
    private long firstVideoPts = Long.MAX_VALUE;
    private long firstAudioPts = Long.MAX_VALUE;
    private long lastActivityTime; // last data receive time, used for connection timeout check
    /**
     * Set together with timestampOffset. It makes the next video sample be skipped and its shifted
     * dts stored in frameDiff.
     */
    private boolean offsetPending = false;
    /**
     * Extra delay in ms that both render threads add to every buffer's due time; e.g. 40 makes
     * each buffer wait 40 ms longer than its pts alone would require.
     */
    private long frameDiff = 0;
    /**
     * When non-null, its log path plus file name, log level and log size are passed to
     * RTMPSource.Create; otherwise Create gets an empty path and zeros.
     */
    private Log2.LogCallback streamConfig = null;
    /**
     * Written from several threads. The render threads move SEEKING, BUFFERING or PAUSED to
     * STARTED on the first buffer they release while not paused.
     */
    private PlayerState state = PlayerState.IDLE;
    /**
     * Filled by setDataSource through copyFrom and handed to each new PlayerThread; release() sets
     * it to null, after which getFrameDropMode falls back to its default.
     */
    private DataSource dataSource = new DataSource();
    /**
     * Latest surface from the callbacks; start() gives it to the new PlayerThread, which
     * configures the video decoder with it.
     */
    private Surface surface = null;

    /**
     * Called on the main looper for each parsed metadata object; a listener added twice is called
     * twice.
     */
    private List<MetadataListener> listeners;

    /**
     * Last metadata string taken from the source; it starts empty so the first non-empty string
     * counts as new.
     */
    private String metadata;
    
    /**
     * Audio decoder / output renderer thread.
     */
    final class AudioRenderThread extends Thread {

        private RtmpPlayer player;
        private MediaCodec codec = null;
        private AudioPlayer audioTrack = null;
        private boolean stopRequested = false;
        private boolean endOfStream = false;
        /**
         * Wall-clock ms at which a buffer whose pts equals anchorOffset becomes due; set by
         * startAt and seek.
         */
        private long anchorTime = 0;
        /**
         * Stream position in ms that maps to anchorTime: 0 after start, and the pause position or
         * seek target after a resume or seek.
         */
        private long anchorOffset = 0;
        /**
         * While true the thread stops waiting for due times and, after its current buffer, blocks
         * in the 10 ms sleep loop; only seek() clears it.
         */
        private Boolean paused = false;
        /**
         * Presentation time in ms of the last dequeued output buffer, read by getPlaybackTime from
         * other threads.
         */
        private int lastTimestampMs = 0;

        public AudioRenderThread(MediaCodec audioCodec, AudioPlayer audioTrackPlayer) {
            super();
            this.player = RtmpPlayer.this;
            this.codec = audioCodec;
            this.audioTrack = audioTrackPlayer;
        }

        public final void requestStop() {
            stopRequested = true;
        }

        /**
         * Called once per thread: Thread.start throws if the thread has already been started, so
         * later re-anchoring must go through seek.
         */
        public final void startAt(long ms) {
            this.anchorTime = ms;
            this.start();
        }

        /**
         * Re-anchors the timeline: a buffer with pts timePos becomes due at wall time ms, and
         * later pts values follow it one to one. It also ends the pause loop. E.g. seek(now +
         * 1000, 30000) releases pts 30040 at now + 1040.
         */
        public final void seek(long ms, long timePos) {
            this.anchorTime = ms;
            this.anchorOffset = timePos;
            this.paused = false;
        }

        /**
         * Lets the thread drain: it stops at the next dequeue that times out with no output,
         * instead of at once as requestStop does.
         */
        public final void setEndOfStream() {

            this.endOfStream = true;
        }

        public final int getLastTimestamp() {

            return lastTimestampMs;
        }

        public final void pauseRendering() {
            paused = true;
        }

        @Override
        public final void run() {
            // Output buffer indices refer into this array, so it is fetched again whenever the
            // codec reports INFO_OUTPUT_BUFFERS_CHANGED.
            ByteBuffer[] codecOutputBuffers = codec.getOutputBuffers();
            MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();

            while (!stopRequested && !Thread.interrupted()) {

                int outputBufferIndex = -1;
                try {
                    // The timeout is 1000 µs, i.e. 1 ms. If dequeue throws, the index stays -1,
                    // which equals INFO_TRY_AGAIN_LATER, so a failure is handled like an empty
                    // poll.
                    outputBufferIndex = codec.dequeueOutputBuffer(bufferInfo, 1000);
                } catch (IllegalStateException e) {

                    Log2.log(Log2.LogLevel.WARN, getClass().getCanonicalName(), "Wasn't able to dequeue output buffer", e);
                }

                switch (outputBufferIndex) {
                    case MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED: {
                        Log2.log(Log2.LogLevel.DEBUG, "RenderThreadAudio", "INFO_OUTPUT_BUFFERS_CHANGED");
                        codecOutputBuffers = codec.getOutputBuffers();

                    }
                    break;

                    case MediaCodec.INFO_OUTPUT_FORMAT_CHANGED: {
                        final MediaFormat format = codec.getOutputFormat();
                        Log2.log(Log2.LogLevel.INFO, "RenderThreadAudio", "New audio format " + format);
                        if (format != null) {
                            // Hands the decoder's new output format to AudioPlayer so that PCM
                            // written afterwards matches it.
                            audioTrack.updateFormat(format);
                        } else {
                            Log2.log(Log2.LogLevel.ERROR, "RenderThreadAudio", "New audio format null");
                        }
                    }
                    break;

                    case MediaCodec.INFO_TRY_AGAIN_LATER: {
                        // With endOfStream set, an empty 1 ms poll means the decoder has nothing
                        // left after the reader stopped, so the thread ends.
                        if (endOfStream == true) {
                            stopRequested = true;
                        }
                    }
                    break;

                    default: {

                        // Decoded output counts as activity for the player thread's
                        // receive-timeout check.
                        lastActivityTime = System.currentTimeMillis();

                        ByteBuffer outputBuffer = codecOutputBuffers[outputBufferIndex];
                        Log2.log(Log2.LogLevel.WARN, "RenderThreadAudio", "Output Audio: " + bufferInfo.presentationTimeUs / 1000);
                        lastTimestampMs = (int) (bufferInfo.presentationTimeUs / 1000);

                        // Copies the decoded PCM out so the codec buffer can be returned. The
                        // write to AudioPlayer happens before the pacing wait, so the wait delays
                        // the release of this buffer and the next dequeue, not this write.
                        final byte[] chunk = new byte[bufferInfo.size];

                        outputBuffer.get(chunk); // Read the buffer all at once
                        ((Buffer) outputBuffer).clear();

                        if (chunk.length > 0) {

                            audioTrack.write(chunk, 0, chunk.length);
                        }

                        // Waits in 1 ms steps until pts_ms <= now - anchorTime - frameDiff +
                        // anchorOffset. E.g. with anchorTime 10000, anchorOffset 0 and frameDiff
                        // 0, pts 500 is released at wall time 10500. Pausing, stopping or an
                        // interrupt ends the wait early.
                        while (!stopRequested && !paused && bufferInfo.presentationTimeUs / 1000 > System.currentTimeMillis() - this.anchorTime - frameDiff + this.anchorOffset) {

                            try {
                                sleep(1);
                            } catch (InterruptedException e) {

                                e.printStackTrace();
                                break;
                            }
                        }

                        try {

                            // The first buffer released while not paused after a seek, buffering
                            // or pause announces STARTED with event (0, 0) and clears seeking.
                            // Either render thread may be the one that does this.
                            if (!paused && (state.equals(PlayerState.SEEKING) || state.equals(PlayerState.BUFFERING) || state.equals(PlayerState.PAUSED))) {

                                state = PlayerState.STARTED;
                                notifyEvent(0, 0);
                                seeking = false;
                            }

                            // Audio buffers are released without rendering because their PCM was
                            // already written above.
                            codec.releaseOutputBuffer(outputBufferIndex, false);

                        } catch (IllegalStateException e) {

                            Log2.log(Log2.LogLevel.WARN, getClass().getCanonicalName(), "Wasn't able to release output buffer", e);
                        }
                    }

                    break;
                }

                // Pause loop: blocks here until seek() clears paused or a stop is requested; an
                // interrupt breaks out early.
                while (!stopRequested && paused) {

                    try {

                        sleep(10);
                    } catch (InterruptedException e) {

                        e.printStackTrace();
                        break;
                    }
                }

                // All decoded frames have been rendered, we can stop playing now
                if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    Log2.log(Log2.LogLevel.DEBUG, "RenderThreadAudio", "OutputBuffer BUFFER_FLAG_END_OF_STREAM");
                    break;
                }
            }
        }
    }

    /**
     * Video counterpart of AudioRenderThread, with the same dequeue, pacing and state handling. It
     * releases buffers to the decoder's configured surface instead of copying data out.
     */
    final class VideoRenderThread extends Thread {

        private RtmpPlayer player;
        private MediaCodec codec = null;
        private boolean stopRequested = false;
        private boolean endOfStream = false;
        private long anchorTime = 0;
        private int lastTimestampMs = 0;

        private long anchorOffset = 0;
        private Boolean paused = false;
        /**
         * False when there is no surface; buffers are then released without rendering.
         */
        private Boolean renderEnabled = true;

        public VideoRenderThread(MediaCodec videoCodec) {
            super();
            this.player = RtmpPlayer.this;
            this.codec = videoCodec;
        }

        public final void requestStop() {
            stopRequested = true;
        }

        public final void setRenderEnabled(boolean enabled) {

            renderEnabled = enabled;
        }

        public final void startAt(long ms) {
            this.anchorTime = ms;
            this.start();
        }

        public final void seek(long ms, long timePos) {
            this.anchorTime = ms;
            this.anchorOffset = timePos;
            this.paused = false;
        }

        /**
         * Changes only the offset and keeps anchorTime; setSurface uses it before startAt.
         */
        public final void setOffset(long offset) {

            this.anchorOffset = offset;
        }

        public final void setEndOfStream() {
            this.endOfStream = true;
        }

        public final int getLastTimestamp() {

            return lastTimestampMs;
        }

        public final void pauseRendering() {

            paused = true;
        }

        @Override
        public final void run() {
            // Frames go to the surface, so the output arrays are never read and the returned value
            // is not kept.
            codec.getOutputBuffers();
            MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();

            while (!stopRequested && !Thread.interrupted()) {

                int outputBufferIndex = -1;
                try {

                    outputBufferIndex = codec.dequeueOutputBuffer(bufferInfo, 1000);
                } catch (IllegalStateException e) {

                    Log2.log(Log2.LogLevel.WARN, getClass().getCanonicalName(), "Wasn't able to dequeue output buffer", e);
                }

                switch (outputBufferIndex) {

                    case MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED: {
                        Log2.log(Log2.LogLevel.DEBUG, "RenderThreadVideo", "INFO_OUTPUT_BUFFERS_CHANGED");
                        codec.getOutputBuffers();
                    }
                    break;

                    case MediaCodec.INFO_OUTPUT_FORMAT_CHANGED: {
                        Log2.log(Log2.LogLevel.DEBUG, "RenderThreadVideo", "New format " + codec.getOutputFormat());
                    }
                    break;

                    case MediaCodec.INFO_TRY_AGAIN_LATER: {
                        if (endOfStream == true) {
                            stopRequested = true;
                        }
                    }
                    break;

                    default: {

                        lastActivityTime = System.currentTimeMillis();
                        Log2.log(Log2.LogLevel.WARN, "RenderThreadVideo", "Output Video:  " + bufferInfo.presentationTimeUs / 1000);
                        lastTimestampMs = (int) (bufferInfo.presentationTimeUs / 1000);

                        // Same due-time rule as the audio thread, written in a different order.
                        // Because video threads are anchored 150 ms later, a video frame is due
                        // 150 ms after an audio buffer with the same pts.
                        while (!stopRequested && !paused && bufferInfo.presentationTimeUs / 1000 > System.currentTimeMillis() - this.anchorTime + this.anchorOffset - frameDiff) {

                            try {

                                sleep(1);
                            } catch (InterruptedException e) {

                                e.printStackTrace();
                                break;
                            }
                        }

                        try {

                            if (!paused && (state.equals(PlayerState.SEEKING) || state.equals(PlayerState.BUFFERING) || state.equals(PlayerState.PAUSED))) {

                                state = PlayerState.STARTED;
                                notifyEvent(0, 0);
                                seeking = false;
                            }
                            // Renders to the surface only when one is present and the thread is
                            // not paused; in every case the buffer goes back to the codec.
                            codec.releaseOutputBuffer(outputBufferIndex, renderEnabled && !paused);

                        } catch (IllegalStateException e) {

                            Log2.log(Log2.LogLevel.WARN, getClass().getCanonicalName(), "Wasn't able to release output buffer", e);
                        }
                    }
                    break;
                }

                while (!stopRequested && paused) {

                    try {

                        sleep(10);
                    } catch (InterruptedException e) {

                        e.printStackTrace();
                        break;
                    }
                }

                // All decoded frames have been rendered, we can stop playing now
                if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    Log2.log(Log2.LogLevel.DEBUG, "RenderThreadVideo", "OutputBuffer BUFFER_FLAG_END_OF_STREAM");
                    break;
                }
            }
        }
    }

    /**
     * Owns the RTMPSource, both decoders, the AudioPlayer and the render threads for one start()
     * call. Its run() repeats the whole connect-play-teardown cycle while the data source asks for
     * repeat.
     */
    final class PlayerThread extends Thread {

        private Boolean canSeek = false;
        /**
         * True from beginSeek until endSeek; while it is set, the read loop discards held samples
         * and does not call GetData.
         */
        private Boolean seekPending = false;
        /**
         * Last value returned by getPlaybackTime, kept when neither render thread exists.
         */
        private int playbackTime = 0;
        private Boolean pausable = false;

        private Surface surface;
        private DataSource dataSource;
        private MediaCodec videoDecoder = null;
        private MediaCodec audioDecoder = null;
        private VideoRenderThread videoThread = null;
        private AudioRenderThread audioThread = null;
        private AudioPlayer audioOut;
        /**
         * Both are taken from the data source at each pass; a disabled track is never configured
         * or read.
         */
        private boolean hasVideo = true;
        private boolean hasAudio = true;
        private boolean stopRequested = false;
        /**
         * Filled by source.GetTrackFormat; setSurface reuses videoOutFormat to rebuild the decoder
         * on a new surface.
         */
        private MediaFormat videoOutFormat = new MediaFormat();
        private MediaFormat audioOutFormat = new MediaFormat();
        /**
         * Set only once the track's decoder has been created and configured; it gates feeding that
         * track in the read loop.
         */
        private boolean videoReady = false;
        private boolean audioReady = false;
        private ByteBuffer[] videoInputBuffers = null;
        private ByteBuffer[] audioInputBuffers = null;
        /**
         * Sample holders, each initialized with a capacity argument of 1 MiB. A holder with
         * datasize > 0 is still waiting for a decoder input buffer and is retried on the next
         * pass.
         */
        private MediaData videoData = null;
        private MediaData audioData = null;
        private MetaData metaData = null;
        /**
         * Counts video samples queued to the current decoder; while it is 0, only config data or
         * an I-frame is accepted.
         */
        private long videoFramesSent;
        /**
         * metaPts is the first positive metadata pts, and metadata times are made relative to it;
         * firstMeta stays true until it is set.
         */
        private long metaPts = 0;
        private boolean firstMeta = true;
        /**
         * videoLock guards videoDecoder, videoData and videoFramesSent between the read loop and
         * setSurface, resume and the seek task. audioLock guards the audio decoder in the read
         * loop and in releaseAudioDecoder. metaLock guards metaData.
         */
        private ReentrantLock videoLock = null;
        private ReentrantLock audioLock = null;
        private ReentrantLock metaLock = null;
        private RTMPSource source = null;
        /**
         * Wall-clock anchor in ms for audio; video threads use this plus 150. setSurface reuses it
         * when it starts a replacement video thread.
         */
        private long resumeTime = 0;
        /**
         * Stream position in ms paired with resumeTime; set by a pause or a seek, and 0 otherwise.
         */
        private long pauseTime = 0;
        /**
         * Defaults used until configureAudioDecoder reads the real values from the track format.
         */
        private int sampleRate = 44100;
        private int channelCount = 2;
        private boolean repeat = false;
        /**
         * True when the availability timeout is 0 or less; the configure loop then retries without
         * a count limit.
         */
        private boolean live = false;
        /**
         * Set on the first code 10 from GetData in a run and cleared only when run() starts again,
         * so later code 10 results are not reported and the source is closed at the end of each
         * pass.
         */
        private boolean readError = false;
        /**
         * Wall time sampled at the start of each read-loop pass and compared with
         * lastActivityTime.
         */
        private long now;
        private long timeoutMs;

        /**
         * Must be constructed on a thread with a Looper, because the no-argument Handler
         * constructor throws otherwise; start() inherits this requirement.
         */
        public PlayerThread(Surface surface, DataSource dataSource) {
            super();

            if (null != surface) {
                this.surface = surface;
            } else {
                this.surface = null;
            }

            this.dataSource = dataSource;
            this.videoLock = new ReentrantLock();
            this.audioLock = new ReentrantLock();
            this.metaLock = new ReentrantLock();
            this.videoFramesSent = 0;
            this.videoData = new MediaData();
            // Each holder is initialized with 1 * 1024 * 1024 = 1048576 as its size argument.
            this.videoData.init(1 * 1024 * 1024);
            this.audioData = new MediaData();
            this.audioData.init(1 * 1024 * 1024);
            this.metaData = new MetaData();
            new Handler();
            this.now = 0;
            // Restarts the shared activity clock so the receive timeout counts from construction.
            lastActivityTime = System.currentTimeMillis();
            this.timeoutMs = dataSource.getReceiveTimeout();
            readError = false;
        }

        /**
         * Returns GetTrackFormat's code. The decoder is created and configured, but not started,
         * only when that code is 0, and videoReady is set only if creation succeeds. A 0 return
         * therefore does not by itself mean a decoder exists.
         */
        private int configureVideoDecoder() {

            int ret = source.GetTrackFormat(TrackType.TRACK_VIDEO.getValue(), videoOutFormat, this.videoData);
            if (0 == ret) {
                String videoMime = videoOutFormat.getString(MediaFormat.KEY_MIME);
                try {

                    videoDecoder = MediaCodec.createDecoderByType(videoMime);
                    videoOutFormat.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, 0);
                    videoDecoder.configure(videoOutFormat, surface, null, 0);
                    videoReady = true;
                } catch (Throwable t) {

                    t.printStackTrace();
                }
            }
            return ret;
        }

        /**
         * Same contract as configureVideoDecoder. It also reads the sample rate and channel count
         * that run() uses to build the AudioPlayer.
         */
        private int configureAudioDecoder() {

            int ret = source.GetTrackFormat(TrackType.TRACK_AUDIO.getValue(), audioOutFormat, this.audioData);
            if (0 == ret) {

                String audioMime = audioOutFormat.getString(MediaFormat.KEY_MIME);
                sampleRate = audioOutFormat.getInteger(MediaFormat.KEY_SAMPLE_RATE);
                channelCount = audioOutFormat.getInteger(MediaFormat.KEY_CHANNEL_COUNT);

                // Copies any bytes GetTrackFormat left in audioData (datasize bytes from the
                // backing array at its offset) into a fresh buffer and sets it as csd-0. The
                // rewind puts the position back to 0 after the put.
                if (audioData.datasize > 0) {
                    ByteBuffer csd = ByteBuffer.allocate(audioData.datasize);
                    ((Buffer) csd).clear();
                    int dataoffset = audioData.buffer.arrayOffset();
                    csd.put(audioData.buffer.array(), dataoffset, audioData.datasize);
                    ((Buffer) csd).rewind();
                    audioOutFormat.setByteBuffer("csd-0", csd);
                }

                try {

                    audioDecoder = MediaCodec.createDecoderByType(audioMime);
                    audioDecoder.configure(audioOutFormat, null, null, 0);
                    audioReady = true;
                } catch (Throwable t) {

                    t.printStackTrace();
                }
            }
            return ret;
        }

        /**
         * Stop and release are tried separately, so a failed stop still releases; the field is
         * nulled under videoLock.
         */
        private void releaseVideoDecoder() {

            videoLock.lock();
            try {
                if (null != videoDecoder) {
                    try {
                        videoDecoder.stop();
                    } catch (Exception e) {
                        Log2.log(Log2.LogLevel.WARN, "PlayerThread", "Failed to stop video decoder");
                    }
                    try {
                        videoDecoder.release();
                    } catch (Exception e) {
                        Log2.log(Log2.LogLevel.WARN, "PlayerThread", "Failed to release video decoder");
                    }
                    videoDecoder = null;
                }
            } finally {
                videoLock.unlock();
            }
        }

        private void releaseAudioDecoder() {

            audioLock.lock();
            try {
                if (null != audioDecoder) {
                    try {
                        audioDecoder.stop();
                    } catch (Exception e) {
                        Log2.log(Log2.LogLevel.WARN, "PlayerThread", "Failed to stop audio decoder");
                    }
                    try {
                        audioDecoder.release();
                    } catch (Exception e) {
                        Log2.log(Log2.LogLevel.WARN, "PlayerThread", "Failed to release audio decoder");
                    }
                    audioDecoder = null;
                }
            } finally {
                audioLock.unlock();
            }
        }

        /**
         * Returns false without effect unless the source can seek and no seek is running or
         * pending. Otherwise it pauses both render threads, marks SEEKING with event (0, 9) and
         * runs the seek in a SeekTask. The caller is then blocked for a further 250 ms.
         */
        public final Boolean requestSeek(int msec) {

            Boolean success = false;

            if (canSeek && !seeking && !seekPending) {

                if (null != source) {
                    Log2.log(Log2.LogLevel.DEBUG, "PlayerThread", "SeekTo: " + msec + " ms");

                    beginSeek();

                    if (videoThread != null) {
                        videoThread.pauseRendering();
                    }

                    if (audioThread != null) {
                        audioThread.pauseRendering();
                    }

                    seeking = true;
                    state = PlayerState.SEEKING;
                    notifyEvent(0, 9);

                    SeekTask task = new SeekTask();
                    task.execute(new Integer[]{msec});
                    success = true;

                    // give the seek task time to start
                    try {

                        Thread.sleep(250);
                    } catch (InterruptedException e) {

                        e.printStackTrace();
                    }
                }
            }

            return success;
        }

        private void beginSeek() {

            this.seekPending = true;
        }

        /**
         * Only sets flags: the read loop ends on its next pass, and the do-while does not repeat
         * because repeat is cleared.
         */
        public final void stopThread() {
            this.stopRequested = true;

            this.repeat = false;
            this.live = false;
        }

        public final void setPauseTime(long pauseTimeMs) {

            this.pauseTime = pauseTimeMs;
        }

        /**
         * Called from the surface callbacks on another thread. A different or null surface stops
         * and joins the current video render thread and discards the held video sample. It then
         * rebuilds the decoder from videoOutFormat on the new surface and starts a fresh render
         * thread on the existing timeline.
         */
        public final void setSurface(Surface surface) {
            if (this.surface != null
                    && surface != null
                    && this.surface == surface) {
                // Same surface reference: a resize is assumed
                Log2.log(Log2.LogLevel.INFO, "PlayerThread", "setSurface: Ignored due to same reference - Resize assumed");
                return;
            }

            this.surface = surface;

            //video part
            if (videoThread != null) {
                // Rendering is turned off first, so buffers released while the thread winds down
                // do not target the old surface.
                if (null == surface) {
                    videoThread.setRenderEnabled(false);
                }

                videoThread.requestStop();
                try {
                    videoThread.join();
                } catch (InterruptedException e) {

                    Log2.log(Log2.LogLevel.WARN, getClass().getCanonicalName(), "Wasn't able to join video render thread", e);
                }
                videoThread = null;
            }

            videoReady = false;
            videoLock.lock();

            try {
                // Resetting the count makes the read loop drop samples until config data or an
                // I-frame reaches the new decoder.
                videoFramesSent = 0;
                if (videoData != null) {
                    videoData.datasize = 0;
                    if (videoData.buffer != null) {
                        ((Buffer) videoData.buffer).clear();
                    }
                }
                if (videoDecoder != null) {

                    try {
                        videoDecoder.stop();
                    } catch (IllegalStateException e) {

                        Log2.log(Log2.LogLevel.WARN, getClass().getCanonicalName(), "Wasn't able to stop video decoder", e);
                    }
                    if (null != videoDecoder) {
                        videoDecoder.release();
                    }
                    videoDecoder = null;
                }
            } finally {
                videoLock.unlock();
            }
            Surface tmpSurface = this.surface;
            String videoMime = videoOutFormat.getString(MediaFormat.KEY_MIME);
            // No mime means no video format was ever obtained, so no decoder is rebuilt and
            // videoReady stays false.
            if (videoMime != null && !videoMime.isEmpty()) {

                try {
                    videoDecoder = MediaCodec.createDecoderByType(videoMime);

                    videoOutFormat.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, 0);

                    if (videoDecoder != null) {
                        videoDecoder.configure(videoOutFormat, tmpSurface, null, 0);
                        videoDecoder.start();
                        videoInputBuffers = videoDecoder.getInputBuffers();
                        videoThread = new VideoRenderThread(videoDecoder);
                        if (null != videoThread) {
                            // A seek or pause in progress keeps the new thread paused until
                            // resumePlayback or the seek task calls seek() on it.
                            if (seekPending) {
                                videoThread.pauseRendering();
                            }

                            // E.g. a stream started at wall time 20000 with no pause or seek has
                            // resumeTime 20000 + buffer time and pauseTime 0. The new thread then
                            // releases frames on the same schedule as the one it replaced.
                            videoThread.setOffset(this.pauseTime);
                            videoThread.setRenderEnabled(tmpSurface != null);
                            videoThread.startAt(this.resumeTime + 150);
                        }
                        videoReady = true;
                    }
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            }
        }

        public final void endSeek() {
            this.seekPending = false;
        }

        public final void setResumeTime(long resumeTimeMs) {
            this.resumeTime = resumeTimeMs;
        }

        public final Boolean isSeekable() {

            return this.canSeek;
        }

        public final Boolean isPausable() {

            return pausable;
        }

        /**
         * Uses beginSeek, so the read loop stops pulling data while paused. The position is the
         * last rendered timestamp; it is passed to source.PauseTime and kept as pauseTime for the
         * resume.
         */
        public final void pausePlayback() {

            beginSeek();

            int pauseTime = getPlaybackTime();

            if (source != null) {

                source.PauseTime(pauseTime);
            }

            if (videoThread != null) {

                videoThread.pauseRendering();
            }

            if (audioThread != null) {

                audioThread.pauseRendering();
            }

            state = PlayerState.PAUSED;
            notifyEvent(0, 10);

            this.pauseTime = pauseTime;

            Log2.log(Log2.LogLevel.DEBUG, "PlayerThread", "Pause Time : " + pauseTime);
        }

        /**
         * Flushes both decoders so pre-pause output is dropped, then re-anchors: the paused
         * position becomes due bufferTime ms from now, with video 150 ms later. E.g. paused at
         * 12000 with buffer time 500: audio pts 12000 plays at now + 500 and video at now + 650.
         */
        public final void resumePlayback() {

            final long pause = this.pauseTime;
            lastActivityTime = System.currentTimeMillis();

            if (source != null) {
                source.UnpauseTime(pause);
            }

            videoLock.lock();
            try {
                if (videoDecoder != null) {
                    try {
                        videoDecoder.flush();
                    } catch (IllegalStateException e) {
                        Log2.log(Log2.LogLevel.WARN, getClass().getCanonicalName(), "Wasn't able to flush video decoder", e);
                    }
                }
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } finally {
                videoLock.unlock();
            }

            if (audioDecoder != null) {

                try {
                    audioDecoder.flush();
                } catch (IllegalStateException e) {

                    Log2.log(Log2.LogLevel.WARN, getClass().getCanonicalName(), "Wasn't able to flush audio decoder", e);
                }
            }

            int buffering = dataSource.getBufferTime();
            long seekPos = System.currentTimeMillis() + buffering;
            this.resumeTime = seekPos;

            Log2.log(Log2.LogLevel.DEBUG, "PlayerThread", "Resume: " + pause + " ms");

            // With a buffer time of 0, no BUFFERING event is sent and state stays PAUSED until a
            // render thread releases a buffer.
            if (buffering > 0) {
                state = PlayerState.BUFFERING;
                notifyEvent(0, 4);
            }

            if (videoThread != null) {

                videoThread.seek(seekPos + 150, pause);
            }

            if (audioThread != null) {

                audioThread.seek(seekPos, pause);
            }

            // seekPending is cleared last, so the read loop resumes only after both render threads
            // are re-anchored.
            endSeek();
        }
        
        /**
         * Runs the blocking part of a seek on an AsyncTask: source.Seek, a decoder flush, then
         * re-anchoring both render threads at bufferTime ms from now with the seek target as
         * offset.
         */
        public class SeekTask extends AsyncTask {

            private PlayerThread playerThread;

            public SeekTask() {
                super();
                this.playerThread = PlayerThread.this;
            }

            @Override
            protected Object doInBackground(Object[] params) {
                return seekWork((Integer[]) params);
            }

            private Boolean seekWork(Integer... params) {

                int timeMs = params[0];

                if (null != playerThread.source) {

                    // The steps below run whatever Seek returns; ret only decides the task's
                    // Boolean result, which is true only for 0.
                    final int ret = playerThread.source.Seek(timeMs);

                    playerThread.videoLock.lock();
                    try {
                        if (playerThread.videoDecoder != null) {
                            try {
                                playerThread.videoDecoder.flush();
                            } catch (IllegalStateException e) {
                                Log2.log(Log2.LogLevel.WARN, getClass().getCanonicalName(), "Wasn't able to flush video decoder", e);
                            }
                        }
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    } finally {
                        playerThread.videoLock.unlock();
                    }

                    if (playerThread.audioDecoder != null) {
                        try {
                            playerThread.audioDecoder.flush();
                        } catch (IllegalStateException e) {
                            Log2.log(Log2.LogLevel.WARN, getClass().getCanonicalName(), "Wasn't able to flush audio decoder", e);
                        }
                    }

                    int buffering = playerThread.dataSource.getBufferTime();
                    long seekPos = System.currentTimeMillis() + buffering;
                    playerThread.setResumeTime(seekPos);
                    // The seek target becomes pauseTime, so a later setSurface keeps this
                    // timeline.
                    playerThread.setPauseTime((long) timeMs);

                    if (playerThread.videoThread != null) {

                        playerThread.videoThread.seek(seekPos + 150, timeMs);
                    }

                    if (playerThread.audioThread != null) {

                        playerThread.audioThread.seek(seekPos, timeMs);
                    }

                    // This lets the read loop fetch data again; the outer seeking flag stays true
                    // until a render thread releases a buffer.
                    playerThread.endSeek();

                    if (0 == ret) {

                        return true;
                    }
                }

                return false;
            }
        }

        /**
         * Prefers the video thread's last output timestamp, then the audio thread's; with neither
         * thread it returns the previous value.
         */
        public final int getPlaybackTime() {

            if (this.videoThread != null) {

                this.playbackTime = this.videoThread.getLastTimestamp();
            } else if (this.audioThread != null) {

                this.playbackTime = this.audioThread.getLastTimestamp();
            }

            return this.playbackTime;
        }

        /**
         * Each do-while pass creates or reuses the source and calls Init. It configures the
         * decoders, retrying every 100 ms, and starts the render threads. It then reads and feeds
         * samples until a stop, a read error or a timeout, and tears down. The pass repeats while
         * repeat is set.
         */
        @Override
        public final void run() {
            stopRequested = false;
            seekPending = false;
            videoFramesSent = 0;
            videoReady = false;
            audioReady = false;
            readError = false;
            sampleRate = 44100;
            channelCount = 2;

            repeat = dataSource.isRepeat();
            live = (dataSource.getAvailabilityTimeout() <= 0);
            // round the timeout up to a multiple of 100 ms
            if (dataSource.getAvailabilityTimeout() % 100 > 0) {
                dataSource.setAvailabilityTimeout(dataSource.getAvailabilityTimeout() + (100 - dataSource.getAvailabilityTimeout() % 100));
            }
            // E.g. a timeout of 250 is rounded to 300, which gives 3 configure attempts 100 ms
            // apart. A timeout of 0 or less is not rounded, because the remainder is not positive,
            // and yields 1, although live sources do not count attempts.
            int availabilityCheckTimes = (int) (dataSource.getAvailabilityTimeout() / 100);
            availabilityCheckTimes = (availabilityCheckTimes <= 0) ? 1 : availabilityCheckTimes;

            int ret;
            do {

                // The source survives between repeat passes unless it was closed at the end of the
                // previous pass, so Create runs only on the first pass or after a close.
                if (null == this.source) {
                    this.source = new RTMPSource();

                    Log2.LogCallback config = streamConfig;
                    if (config != null) {
                        ret = this.source.Create(dataSource.getSourceKey(), config.getLogPath() + config.getLogFileName(), config.getLogLevel(), config.getLogSize());
                    } else {
                        ret = this.source.Create(dataSource.getSourceKey(), "", 0, 0);
                    }

                    // A failed Create reports notifyEvent(3, ret) and requests a stop; Init is
                    // still attempted below.
                    if (0 != ret) {

                        notifyEvent(3, ret);

                        Log2.log(Log2.LogLevel.ERROR, "PlayerThread", "RTMPSource Init failed with code: " + ret + " - " + ErrorMessages.getErrorMessage(ret));
                        stopThread();
                    }
                }

                // Every extra parameter is cast to String, so a non-String entry throws
                // ClassCastException here.
                String[] exstrs = new String[dataSource.getExtraParams().size()];
                for (int i = 0; i < dataSource.getExtraParams().size(); ++i) {
                    exstrs[i] = (String) dataSource.getExtraParams().get(i);
                }

                ret = this.source.Init(dataSource.getUrl(), dataSource.getStreamName(), true, true, dataSource.getUsername(), dataSource.getPassword(), dataSource.isInitFlagSet() ? 1 : 0, exstrs);

                if (0 != ret) {

                    notifyEvent(3, ret);
                    Log2.log(Log2.LogLevel.ERROR, "PlayerThread", "RTMPSource Init failed with code: " + ret + " - " + ErrorMessages.getErrorMessage(ret));
                    stopThread();
                }

                this.hasVideo = dataSource.isVideoEnabled();
                this.hasAudio = dataSource.isAudioEnabled();

                boolean configureV = this.hasVideo;
                boolean configureA = this.hasAudio;

                // Both results start at 8. A disabled track never changes its value, and if both
                // still equal 8 after the loop, the else branch below stops or repeats the pass.
                int retV = 8;
                int retA = 8;

                videoReady = false;
                audioReady = false;
                int count = 0;
                // Each pass retries only tracks not yet configured. Non-live sources give up after
                // availabilityCheckTimes passes; live ones keep trying until both tracks return 0
                // or a stop is requested.
                while ((count < availabilityCheckTimes) && (configureV || configureA) && !stopRequested) {
                    if (!live) {
                        count++;
                    }

                    if (this.hasVideo && retV != 0) {
                        retV = configureVideoDecoder();
                        if (0 == retV) {
                            configureV = false;
                        }
                    }

                    if (this.hasAudio && retA != 0) {
                        retA = configureAudioDecoder();
                        if (0 == retA) {
                            configureA = false;
                        }
                    }

                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }

                // A stop during configuration keeps the decoders from being started below.
                if (stopRequested) {
                    audioReady = false;
                    videoReady = false;
                }

                // Proceeds if either track result differs from 8, even when that result is an
                // error and no decoder is ready.
                if (retV != 8 || retA != 8) {

                    // CanSeek and CanPause report success as 0; both values and the duration are
                    // refreshed once per pass.
                    duration = this.source.GetDuration();
                    canSeek = (0 == this.source.CanSeek());
                    pausable = (0 == this.source.CanPause());
                    if (videoReady) {
                        videoFormat = videoOutFormat;
                        Log2.log(Log2.LogLevel.INFO, "PlayerThread", "Video Format : " + videoFormat);
                        notifyEvent(0, 7);
                    }
                    if (audioReady) {
                        audioFormat = audioOutFormat;
                        Log2.log(Log2.LogLevel.INFO, "PlayerThread", "Audio Format : " + audioFormat);
                        notifyEvent(0, 8);
                    }

                } else {
                    // In a do-while, continue jumps to the repeat check, so the pass restarts from
                    // Init.
                    if (repeat) {
                        continue;
                    }
                    state = PlayerState.STOPPED;
                    notifyEvent(0, 6);
                    stopRequested = true;
                }

                if (videoReady) {
                    // The decoder is started only here, after configuration. Its input buffer
                    // array is fetched once, and the read loop indexes into it.
                    videoDecoder.start();
                    try {
                        videoInputBuffers = videoDecoder.getInputBuffers();
                    } catch (IllegalStateException e) {
                        Log2.log(Log2.LogLevel.WARN, getClass().getCanonicalName(), "Wasn't able to get input buffer", e);
                    }
                    videoThread = new VideoRenderThread(videoDecoder);
                }

                if (audioReady) {
                    // A channel count of 1 maps to mono; any other count is played as stereo.
                    int channel = AudioFormat.CHANNEL_OUT_STEREO;
                    switch (this.channelCount) {
                        case 1:
                            channel = AudioFormat.CHANNEL_OUT_MONO;
                            break;
                        default:
                            channel = AudioFormat.CHANNEL_OUT_STEREO;
                            break;
                    }

                    int audiobufLength = AudioTrack.getMinBufferSize(sampleRate, channel, AudioFormat.ENCODING_PCM_16BIT);
                    double candicate = 2.0;
                    // Doubles the platform minimum for 16-bit PCM; e.g. a minimum of 7056 bytes
                    // gives a 14112-byte buffer.
                    audiobufLength = (int) (audiobufLength * candicate);

                    Log2.log(Log2.LogLevel.DEBUG, "PlayerThread", "Min Audio Buffer Size SampleRate * ChannelCount * 2 (PCM 16 Bit) * 2: " +
                            sampleRate + " * " + channelCount + " * 4 = " + (audiobufLength) + "byte => 200 ms Buffer");

                    audioOut = new AudioPlayer(RtmpPlayer.this,
                            AudioManager.STREAM_MUSIC,
                            sampleRate,
                            channel,
                            AudioFormat.ENCODING_PCM_16BIT,
                            audiobufLength,
                            AudioTrack.MODE_STREAM);

                    // The AudioPlayer starts playing before any PCM exists; the audio render
                    // thread writes decoded data as it arrives.
                    audioOut.play();

                    audioDecoder.start();

                    try {
                        audioInputBuffers = audioDecoder.getInputBuffers();
                    } catch (IllegalStateException e) {
                        Log2.log(Log2.LogLevel.WARN, getClass().getCanonicalName(), "Wasn't able to get intput buffer", e);
                    }
                    audioThread = new AudioRenderThread(audioDecoder, audioOut);
                }

                new MediaCodec.BufferInfo();

                // Playback starts bufferTime ms from now: audio pts 0 is due at seekPostime and
                // video 150 ms later. Offset 0 matches the zeroed first timestamps.
                long seekPostime = System.currentTimeMillis() + dataSource.getBufferTime();
                this.resumeTime = seekPostime;
                if (videoReady && null != videoThread) {
                    if (!videoThread.isAlive()) {
                        videoThread.startAt((long) (seekPostime + 150));
                    } else {
                        videoThread.seek((long) (seekPostime + 150), 0);
                    }
                }

                if (audioReady && null != audioThread) {
                    audioThread.startAt(seekPostime);
                }

                ((Buffer) videoData.buffer).clear();
                // Drops anything left in the holders from configuration or an earlier pass.
                videoData.datasize = 0;
                ((Buffer) audioData.buffer).clear();
                audioData.datasize = 0;

                boolean bReadError = false;
                // profile_idc from the last SPS seen in this pass; the frame-drop rule compares it
                // with 66, H.264 Baseline.
                byte profile = 0x0;

                while (!stopRequested && !Thread.interrupted()) {

                    now = System.currentTimeMillis();

                    // Read once per pass, so the video and audio blocks act on the same seek state
                    // even if it changes meanwhile.
                    final boolean isSeeking = seekPending;
                    if (isSeeking) {
                        try {
                            sleep(1);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }

                    if (!bReadError) {

                        metaLock.lock();
                        try {
                            this.source.GetMetaData(metaData);

                            String metaDataStr = metaData.metaData;
                            long pts = metaData.pts;

                            if (metadata != metaDataStr) {
                                metadata = metaDataStr;
                                if (!metadata.isEmpty()) {

                                    if (firstMeta && pts > 0) {
                                        firstMeta = false;
                                        metaPts = pts;
                                    }

                                    // Metadata times are made relative to the first positive pts.
                                    // E.g. with metaPts 1000, a pts of 6000 becomes 5000; at
                                    // playback time 4200 the listeners run 800 ms later on the
                                    // main thread. A pts of 0 or one already passed runs at once.
                                    pts = pts - metaPts;

                                    long ts = pts - getPlaybackTime();
                                    if ((0 == pts) || (ts < 0)) {
                                        ts = 0;
                                    }

                                    try {

                                        // Only text that parses as JSON reaches listeners; a parse
                                        // error is printed and the metadata is skipped.
                                        final JSONObject json = new JSONObject(metadata);
                                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {

                                            @Override
                                            public final void run() {

                                                for (MetadataListener listener : listeners) {
                                                    listener.onMetadata(json);
                                                }
                                            }

                                        }, ts);

                                    } catch (JSONException e) {

                                        e.printStackTrace();
                                    }
                                }
                            }
                        } finally {
                            metaLock.unlock();
                        }

                        videoLock.lock();
                        try {
                            if (videoReady) {

                                // During a seek or pause a held video sample is discarded, so
                                // pre-seek data never reaches the flushed decoder.
                                if (isSeeking) {
                                    videoData.datasize = 0;
                                }

                                boolean isAvailableVideo = (videoData.datasize > 0);

                                // A new sample is fetched only when none is waiting for an input
                                // buffer.
                                if (!isAvailableVideo && !isSeeking) {

                                    ret = this.source.GetData(TrackType.TRACK_VIDEO.getValue(), videoData);
                                    if (0 == ret) {

                                        isAvailableVideo = (videoData.datasize > 0);

                                        // During the reset, the track's first sample is stamped 0
                                        // and its original dts recorded; afterwards every sample
                                        // is shifted by timestampOffset.
                                        if (resetTimestamps) {
                                            firstVideoPts = videoData.dts;
                                            videoData.pts = 0;
                                            videoData.dts = 0;
                                        } else {
                                            videoData.pts -= timestampOffset;
                                            videoData.dts -= timestampOffset;
                                        }

                                        // The first video sample after the offset is fixed is not
                                        // decoded; its shifted dts becomes frameDiff. E.g. offset
                                        // 4980 and dts 5040 give frameDiff 60, so all rendering is
                                        // delayed 60 ms.
                                        if (offsetPending) {

                                            // discard this frame
                                            offsetPending = false;
                                            frameDiff = videoData.dts;
                                            isAvailableVideo = false;
                                            Log2.log(Log2.LogLevel.DEBUG, "PlayerThread", "Diff between 1 and 2 video frame : " + frameDiff);
                                        }

                                    } else if (206 == ret) {

                                        // Code 206 ends the read loop after this pass with state
                                        // STOPPED and event (0, 6).
                                        bReadError = true;
                                        state = PlayerState.STOPPED;
                                        notifyEvent(0, 6);

                                        Log2.log(Log2.LogLevel.ERROR, "PlayerThread", "RTMPSource GetData failed with code: " + ret + " - " + ErrorMessages.getErrorMessage(ret));
                                    } else if (207 == ret && !seeking) {

                                        // Code 207, ignored while seeking, clears the source's AV
                                        // configuration. It sends event (0, 5) only on the first
                                        // change to PLAYBACKCOMPLETED and ends the read loop.
                                        source.ClearAVConfig();

                                        if (!state.equals(PlayerState.PLAYBACKCOMPLETED)) {

                                            notifyEvent(0, 5);
                                        }
                                        state = PlayerState.PLAYBACKCOMPLETED;

                                        Log2.log(Log2.LogLevel.ERROR, "PlayerThread", "RTMPSource GetData failed with code: " + ret + " - " + ErrorMessages.getErrorMessage(ret));
                                        bReadError = true;
                                    } else if (10 == ret && !readError) {

                                        // Code 10 is reported with event (0, 2) once per run. Any
                                        // other non-zero code is ignored, and GetData is retried
                                        // on the next pass.
                                        readError = true;
                                        state = PlayerState.STOPPED;
                                        notifyEvent(0, 2);
                                        Log2.log(Log2.LogLevel.ERROR, "PlayerThread", "RTMPSource GetData failed with code: " + ret + " - " + ErrorMessages.getErrorMessage(ret));
                                        bReadError = true;
                                    }
                                }
                                try {

                                    // Unless frame dropping is off, the scan looks for the first
                                    // H.264 start code 00 00 01 whose NAL type is SPS (7), PPS
                                    // (8), IDR slice (5) or non-IDR slice (1), and stops there.
                                    if (getFrameDropMode() != FrameDropMode.DROP_NO_FRAMES) {

                                        if (isAvailableVideo && 4 < videoData.datasize) {
                                            int offset2 = videoData.buffer.arrayOffset();
                                            byte[] data = videoData.buffer.array();
                                            byte naltype;
                                            byte refbit;
                                            for (int i = offset2; i < offset2 + videoData.datasize - 5; i++) {
                                                if (0x00 == data[i] && 0x00 == data[i + 1] && 0x01 == data[i + 2]) {
                                                    // refbit holds the top three header bits, the
                                                    // forbidden bit plus nal_ref_idc, so it is 0 only
                                                    // for a non-reference NAL unit.
                                                    refbit = (byte) ((data[i + 3] & ~0x1F) >> 5);
                                                    naltype = (byte) (data[i + 3] & 0x1F);

                                                    if (7 == naltype || 8 == naltype || 5 == naltype) {
                                                        if (7 == naltype) {
                                                            // The byte after an SPS header is profile_idc; it is
                                                            // kept for later samples in this pass.
                                                            profile = data[i + 4];
                                                        }
                                                        break;
                                                    }
                                                    // A non-reference slice is dropped in
                                                    // DROP_ALL_UNREFERENCED_FRAMES mode, or in
                                                    // DROP_UNREFERENCED_P_FRAMES mode once a Baseline
                                                    // SPS has been seen.
                                                    if (1 == naltype) {
                                                        // check for non reference frame (66 = H.264 Baseline profile)
                                                        if ((0x00 == refbit) && (((66 == profile) && (getFrameDropMode() == FrameDropMode.DROP_UNREFERENCED_P_FRAMES))
                                                                || getFrameDropMode() == FrameDropMode.DROP_ALL_UNREFERENCED_FRAMES)) {
                                                            Log2.log(Log2.LogLevel.WARN, "PlayerThread", "Drop video data non reference: "
                                                                    + videoData.pts + " , " + videoData.datasize);
                                                            // Clearing datasize keeps the sample from being
                                                            // queued below.
                                                            videoData.datasize = 0;
                                                        }
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    Log2.log(Log2.LogLevel.ERROR, "PlayerThread", "Failed to check frame type: "
                                            + videoData.pts + " , " + videoData.datasize);
                                }

                                if (isAvailableVideo && videoData.datasize > 0) {

                                    lastActivityTime = System.currentTimeMillis();

                                    // After start or setSurface, samples that are neither config
                                    // data nor I-frames are dropped until one sample is queued, so
                                    // the decoder always begins from config data or an I-frame.
                                    if (0 >= videoFramesSent
                                            && !videoData.config
                                            && videoData.frameType != FrameType.FRAME_I) {
                                        Log2.log(Log2.LogLevel.WARN, "PlayerThread", "Drop video data after reset: "
                                                + videoData.pts + " , " + videoData.datasize);
                                        videoData.datasize = 0;
                                    } else {
                                        if (0 >= videoFramesSent) {
                                            Log2.log(Log2.LogLevel.WARN, "PlayerThread", "First video data after reset: "
                                                    + videoData.pts + " , " + videoData.datasize);
                                        }
                                        int inputBufferIndex = -1;
                                        try {
                                            inputBufferIndex = videoDecoder.dequeueInputBuffer(1000);
                                        } catch (IllegalStateException e) {
                                            Log2.log(Log2.LogLevel.WARN, getClass().getCanonicalName(), "Wasn't able to dequeue input buffer", e);
                                        }
                                        // If no input buffer frees up within 1 ms, datasize stays
                                        // set and the same sample is retried next pass; a dequeue
                                        // failure leaves the index at -1 with the same effect.
                                        if (inputBufferIndex >= 0) {
                                            ByteBuffer inputBuffer = videoInputBuffers[inputBufferIndex];
                                            byte[] data = null;
                                            int dataoffset = videoData.buffer.arrayOffset();
                                            data = videoData.buffer.array();
                                            ((Buffer) inputBuffer).clear();
                                            inputBuffer.put(data, dataoffset, videoData.datasize);
                                            Log2.log(Log2.LogLevel.WARN, "PlayerThread", "Input Video: " + videoData.pts + " , " + videoData.datasize);
                                            videoDecoder.queueInputBuffer(inputBufferIndex, 0, videoData.datasize, (videoData.pts) * 1000, 0); //ms -> us
                                            videoFramesSent++;
                                            videoData.datasize = 0;
                                        }
                                    }
                                }
                            }
                        } finally {
                            videoLock.unlock();
                        }

                        audioLock.lock();
                        try {
                            if (audioReady) {

                                // discard audio data because of seek
                                if (isSeeking) {
                                    audioData.datasize = 0;
                                }

                                boolean isAvailableAudio = (audioData.datasize > 0);

                                if (!isAvailableAudio && !isSeeking) {

                                    ret = this.source.GetData(TrackType.TRACK_AUDIO.getValue(), audioData);
                                    if (0 == ret) {

                                        isAvailableAudio = (audioData.datasize > 0);

                                        // Same timestamp handling as video, but without the
                                        // frameDiff step.
                                        if (resetTimestamps) {
                                            firstAudioPts = audioData.dts;
                                            audioData.pts = 0;
                                            audioData.dts = 0;
                                        } else {
                                            audioData.pts -= timestampOffset;
                                            audioData.dts -= timestampOffset;
                                        }

                                    } else if (206 == ret) {

                                        bReadError = true;
                                        state = PlayerState.STOPPED;
                                        // The audio block reports event (0, 6) for this code only
                                        // when no video track is ready.
                                        if (!videoReady) {
                                            notifyEvent(0, 6);
                                        }
                                        Log2.log(Log2.LogLevel.ERROR, "PlayerThread", "RTMPSource GetData failed with code: " + ret + " - " + ErrorMessages.getErrorMessage(ret));

                                    } else if (207 == ret && !seeking) {

                                        if (!state.equals(PlayerState.PLAYBACKCOMPLETED)) {
                                            notifyEvent(0, 5);
                                        }

                                        state = PlayerState.PLAYBACKCOMPLETED;
                                        Log2.log(Log2.LogLevel.ERROR, "PlayerThread", "RTMPSource GetData failed with code: " + ret + " - " + ErrorMessages.getErrorMessage(ret));
                                        bReadError = true;
                                    } else if (10 == ret && !readError) {

                                        readError = true;
                                        state = PlayerState.STOPPED;
                                        notifyEvent(0, 2);
                                        Log2.log(Log2.LogLevel.ERROR, "PlayerThread", "RTMPSource GetData failed with code: " + ret + " - " + ErrorMessages.getErrorMessage(ret));
                                        bReadError = true;
                                    }
                                }

                                if (isAvailableAudio && audioData.datasize > 0) {

                                    lastActivityTime = System.currentTimeMillis();

                                    int inputBufferIndex = -1;

                                    try {
                                        inputBufferIndex = audioDecoder.dequeueInputBuffer(1000);
                                    } catch (IllegalStateException e) {
                                        Log2.log(Log2.LogLevel.WARN, getClass().getCanonicalName(), "Wasn't able to dequeue input buffer", e);

                                    }

                                    if (inputBufferIndex >= 0) {

                                        ByteBuffer inputBuffer = audioInputBuffers[inputBufferIndex];
                                        byte[] data = null;
                                        int dataoffset = audioData.buffer.arrayOffset();
                                        data = audioData.buffer.array();
                                        ((Buffer) inputBuffer).clear();
                                        inputBuffer.put(data, dataoffset + 0, audioData.datasize);
                                        Log2.log(Log2.LogLevel.WARN, "PlayerThread", "Input Audio: " + audioData.pts + " , " + audioData.datasize);

                                        try {
                                            // A failed queue still clears datasize below, so that
                                            // audio sample is dropped rather than retried.
                                            audioDecoder.queueInputBuffer(inputBufferIndex, 0, audioData.datasize, (audioData.pts) * 1000, 0); //ms -> us
                                        } catch (IllegalStateException e) {
                                            Log2.log(Log2.LogLevel.WARN, getClass().getCanonicalName(), "Wasn't able to queue input buffer", e);
                                        }

                                        audioData.datasize = 0;
                                    }
                                }
                            }
                        } finally {
                            audioLock.unlock();
                        }

                        // Runs once, after the first pass of the read loop in which either track
                        // delivered a sample. The offset is the earlier of the two first dts values. A track that never delivered keeps
                        // Long.MAX_VALUE, so the other track's value wins. From the next pass on,
                        // every sample is shifted by this offset, and the next video sample sets
                        // frameDiff.
                        if (resetTimestamps && (firstVideoPts != Long.MAX_VALUE || firstAudioPts != Long.MAX_VALUE)) {
                            resetTimestamps = false;
                            offsetPending = true;
                            timestampOffset = Math.min(firstVideoPts, firstAudioPts);
                            Log2.log(Log2.LogLevel.INFO, "PlayerThread", "First Video timestamp: " + firstVideoPts + " ms");
                            Log2.log(Log2.LogLevel.INFO, "PlayerThread", "First Audio timestamp: " + firstAudioPts + " ms");
                            Log2.log(Log2.LogLevel.INFO, "PlayerThread", "Timestamp offset: " + timestampOffset + " ms");
                        }

                        // Check if timeout limit is reached, finish GetData loop if yes
                        if (now - lastActivityTime > timeoutMs && !isSeeking && !bReadError && !seeking) {

                            // E.g. with timeoutMs 10000, more than 10 s without a sample read or
                            // decoded outside a seek ends the pass with state STOPPED and event
                            // (0, 12).
                            state = PlayerState.STOPPED;
                            notifyEvent(0, 12);
                            Log2.log(Log2.LogLevel.ERROR, "PlayerThread", "RTMPSource GetData reveive timeout / disconnect: ");
                            bReadError = true;
                        }
                    }

                    // Finish GetData loop if not possible to receive more data
                    if (bReadError) {
                        break;
                    }

                }

                // After a read error each render thread drains its decoder before exiting;
                // otherwise it stops at once. join blocks until the thread has ended.
                if (null != videoThread) {

                    if (bReadError) {
                        videoThread.setEndOfStream();
                    } else {
                        videoThread.requestStop();
                    }
                    try {
                        videoThread.join();
                    } catch (InterruptedException e) {
                        Log2.log(Log2.LogLevel.WARN, getClass().getCanonicalName(), "Wasn't able to join video render thread", e);
                    }
                    videoThread = null;
                }

                if (null != audioThread) {
                    if (bReadError) {
                        audioThread.setEndOfStream();
                    } else {
                        audioThread.requestStop();
                    }
                    try {
                        audioThread.join();
                    } catch (InterruptedException e) {
                        Log2.log(Log2.LogLevel.WARN, getClass().getCanonicalName(), "Wasn't able to join audio render thread", e);
                    }
                    audioThread = null;
                }

                if (!repeat || readError) {
                    // Close the RTMP source if looping is not activated or a read error occurred
                    if (null != this.source) {
                        this.source.Close();
                        this.source.Release();
                        this.source = null;
                    }
                }

                // Decoders, the AudioPlayer and the sample holders are reset every pass; a repeat
                // pass creates new ones.
                releaseVideoDecoder();
                releaseAudioDecoder();

                if (audioOut != null) {

                    audioOut.stop();
                    audioOut.release();
                    audioOut = null;
                }

                if (videoData != null) {
                    videoData.datasize = 0;
                    if (videoData.buffer != null) {
                        ((Buffer) videoData.buffer).clear();
                    }
                }

                if (audioData != null) {
                    audioData.datasize = 0;
                    if (audioData.buffer != null) {
                        ((Buffer) audioData.buffer).clear();
                    }
                }

            } while (repeat);
        }
    }

    /**
     * Current player thread; each start() replaces it, and a completed stopPlayback sets it to
     * null.
     */
    private PlayerThread playerThread;

    public RtmpPlayer() {

        setEventListener(null);
        setUserData(null);
        setMaxBufferMs(80);

        playerThread = null;
        duration = 0;
        surfaceLock = new ReentrantLock();
        resetTimestamps = true;
        timestampOffset = 0;
        frameDiff = 0;
        listeners = new ArrayList<MetadataListener>();
        metadata = "";
    }

    @Override
    public MediaFormat getVideoFormat() {
        return videoFormat;
    }

    @Override
    public MediaFormat getAudioFormat() {
        return audioFormat;
    }

    public PlayerState getState() {
        return  state;
    }

    /**
     * Read by the player thread for every video sample; falls back to DROP_NO_FRAMES once
     * release() has cleared dataSource.
     */
    public FrameDropMode getFrameDropMode() {

        final FrameDropMode mode = FrameDropMode.DROP_NO_FRAMES;
        return (dataSource != null) ? dataSource.getFrameDropMode() : mode;
    }

    public void setMaxBufferMs(int maxBufferMs) {

        this.maxBufferMs = maxBufferMs;
    }

    /**
     * Only records the surface for the next start(); a running thread learns of surfaces through
     * surfaceChanged and surfaceDestroyed.
     */
    @Override
    public void surfaceCreated(Surface surface) {

        surfaceLock.lock();

        try {
            Log2.log(Log2.LogLevel.INFO, "NanostreamPlayer", "surfaceCreated");
            this.surface = surface;
        } finally {
            surfaceLock.unlock();
        }
    }

    /**
     * Forwards the surface to the running thread; passing the same Surface object again is treated
     * there as a resize and ignored.
     */
    @Override
    public void surfaceChanged(Surface surface, int width, int height) {

        surfaceLock.lock();
        try {
            Log2.log(Log2.LogLevel.INFO, "NanostreamPlayer", "surfaceChanged: " + width + "x" + height);
            this.surface = surface;

            // inform the thread, we have a surface change
            if (playerThread != null) {
                playerThread.setSurface(this.surface);
            }

        } finally {
            surfaceLock.unlock();
        }
    }

    /**
     * The player thread rebuilds its video decoder without a surface and renders nothing until a
     * new surface arrives.
     */
    @Override
    public void surfaceDestroyed(Surface surface) {

        surfaceLock.lock();
        try {
            Log2.log(Log2.LogLevel.INFO, "NanostreamPlayer", "surfaceDestroyed");
            this.surface = null;

            // inform the thread, we have a surface destruction
            if (playerThread != null) {
                playerThread.setSurface(null);
            }
        } finally {
            surfaceLock.unlock();
        }
    }

    public void setUserData(Object userData) {

        this.userData = userData;
    }

    @Override
    public void addListener(MetadataListener listener) {

        listeners.add(listener);
    }

    @Override
    public void setEventListener(EventListener listener) {

        this.listener = listener;
    }

    /**
     * Moves state to INITIALIZED, which start() requires, and clears the per-stream timing, pause,
     * seek and format fields before copying the settings.
     */
    @Override
    public void setDataSource(DataSource dataSource) {

        this.state = PlayerState.INITIALIZED;
        this.duration = 0;
        this.paused = false;
        this.seeking = false;
        this.videoFormat = null;
        this.audioFormat = null;
        this.resetTimestamps = true;
        this.timestampOffset = 0;
        this.frameDiff = 0;

        this.dataSource.copyFrom(dataSource);
    }

    /**
     * Called from the caller, player, render and seek threads alike, so the listener receives
     * events on any of them.
     */
    private void notifyEvent(int category, int event) {

        if (listener != null) {

            listener.onPlayerEvent(new PlayerEvent(category, event), this);
        }
    }

    /**
     * Blocks the caller until the player thread has torn down. If the join is interrupted,
     * playerThread is kept, but state still becomes STOPPED.
     */
    public void stopPlayback(boolean silent) {

        if (playerThread != null) {

            // A thread already stopping, or stopped and ended, is neither stopped nor joined again.
            // Otherwise this blocks until the player thread ends. silent suppresses events 11 and 1.
            if (!getState().equals(PlayerState.STOPPING)
                    && (!getState().equals(PlayerState.STOPPED) || playerThread.isAlive())) {

                state = PlayerState.STOPPING;

                if (!silent) {
                    notifyEvent(0, 11);
                }

                playerThread.stopThread();
                try {
                    playerThread.join();
                    playerThread = null;
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                state = PlayerState.STOPPED;

                if (!silent) {
                    notifyEvent(0, 1);
                }
            }
        } else {
            state = PlayerState.STOPPED;
        }
    }

    // MediaPlayer Interface Implementation

    @Override
    public int getAudioSessionId() {

        return 0;
    }

    @Override
    public int getBufferPercentage() {

        return 0;
    }

    @Override
    public int getCurrentPosition() {

        // Position in ms of the last decoded buffer, or 0 without a player thread.
        return (playerThread != null) ? playerThread.getPlaybackTime() : 0;
    }

    @Override
    public int getDuration() {

        return (int) duration;
    }

    @Override
    public boolean isPlaying() {

        // True while the player thread is alive, including while paused, buffering or seeking.
        return (playerThread != null && playerThread.isAlive());
    }

    /**
     * On a pausable source each call toggles between pause and resume. A source that cannot pause
     * is stopped with events, and with no thread the call only sets STOPPED silently.
     */
    @Override
    public void pause() {

        if ((playerThread) != null) {

            if (playerThread.isPausable()) {

                if (!paused) {

                    playerThread.pausePlayback();
                    paused = true;
                } else {

                    playerThread.resumePlayback();
                    paused = false;
                }
            } else {

                // source can't pause: stop instead
                stopPlayback(false);
            }
        } else {

            stopPlayback(true);
        }
    }

    @Override
    public void seekTo(int msec) {

        if (playerThread != null) {

            // Ignored when there is no player thread or when the thread refuses the seek.
            playerThread.requestSeek(msec);
        }
    }

    /**
     * Throws while IDLE, i.e. before setDataSource or after reset or release. Otherwise it
     * silently stops any previous thread, resets the timestamp base and launches a new player
     * thread with the current surface, announcing BUFFERING with event (0, 4).
     */
    @Override
    public void start() {

        if (state.equals(PlayerState.IDLE)) {

            throw new IllegalStateException("No surface available!");
        }

        resetTimestamps = true;
        timestampOffset = 0;
        firstVideoPts = Long.MAX_VALUE;
        firstAudioPts = Long.MAX_VALUE;
        // Restarting the activity clock keeps the new thread's receive timeout from counting from
        // an old value.
        lastActivityTime = System.currentTimeMillis();

        stopPlayback(true);

        playerThread = new PlayerThread(surface, dataSource);

        if (playerThread != null && !playerThread.isAlive()) {

            playerThread.start();

            state = PlayerState.BUFFERING;
            notifyEvent(0, 4);
        }
    }

    @Override
    public void stop() {

        stopPlayback(false);
    }

    @Override
    public void reset() {

        stopPlayback(true);
        // Leaves state IDLE, so start() is refused until setDataSource is called again.
        state = PlayerState.IDLE;
    }

    @Override
    public void release() {

        // Afterwards dataSource is null; start() still throws first because state is IDLE.
        reset();

        dataSource = null;
        listener = null;
        playerThread = null;
        state = PlayerState.IDLE;
    }

    @Override
    public boolean canPause() {
        // Always true here; pause() itself falls back to stopping when the source cannot pause.
        return true;
    }

    @Override
    public boolean canSeekBackward() {
        // Both seek directions report the current pass's CanSeek result, or false before a player
        // thread exists.
        return (playerThread != null)
                ? playerThread.isSeekable()
                : false;
    }

    @Override
    public boolean canSeekForward() {
        return (playerThread != null)
                ? playerThread.isSeekable()
                : false;
    }
}
