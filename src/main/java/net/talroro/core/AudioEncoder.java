/*
 * Captures microphone PCM with an AudioRecord and sets up an AAC ("audio/mp4a-latm") MediaCodec
 * encoder for it, and can rebuild both at a new bitrate while encoding runs. createCodec picks the
 * encoder instance, and initEncoder replaces the recorder and codec and configures the codec.
 * applyBitrate stores the new bitrate; only in the RUNNING state, and while holding lock and then
 * codecLock, it stops the old codec, reinitializes, starts the recorder and codec, and refreshes
 * the buffer arrays. Sample rate and bitrate are static, so every instance reads and writes the
 * same values.
 */
package net.talroro.core;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaCodec;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.media.MediaRecorder;
import android.os.Build;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

final class AudioEncoder extends BaseEncoder
{
	/**
	 * Number of input channels; initEncoder turns every value except 2 into 1 and writes the
	 * result back here.
	 */
	private int channelCount;
    public MediaCodec codec;
    private EncoderState state;

    public AudioRecord recorder;

    /**
     * Static, so shared by all instances; used for both the recorder and the encoder format.
     */
    private static int sampleRate = 44100;
    /**
     * Static and written by applyBitrate, so a new value reaches every instance at its next
     * initEncoder.
     */
    private static int bitrate = 64000;
    /**
     * Codec names scanned by createCodec; when null or empty, creation goes straight to the
     * type-based fallback.
     */
    private List<String> codecNames;
    /**
     * applyBitrate takes lock first and then codecLock, and releases them in reverse order.
     */
    private ReentrantLock lock = new ReentrantLock();
    private ReentrantLock codecLock = new ReentrantLock();
    /**
     * Fetched again after each restart in applyBitrate, because the arrays belong to the codec
     * instance they came from.
     */
    private ByteBuffer[] inputBuffers;
    private ByteBuffer[] outputBuffers;

    private MediaCodec createCodec()
    {
        MediaCodec res = null;
        MediaCodecList.getCodecCount();
        if ((this.codecNames != null) && (this.codecNames.size() > 0))
        {
            // On devices with an Aricent codec, prefer the Google software encoder
            boolean useContains = false;
            for (String codecName : this.codecNames)
            {
                if ((codecName != null) && (codecName.contains("OMX.ARICENT") || codecName.contains("OMX.aricent")))
                {
                    useContains = true;
                    break;
                }
            }
            // Names are tried in list order. A creation failure is logged and the next
            // "OMX.google" name is tried, and the first success ends the loop.
            if (useContains)
            {
                for (String codecName : this.codecNames)
                {
                    if ((codecName != null) && (codecName.contains("OMX.google")))
                    {
                        try
                        {
                            Log2.log(Log2.LogLevel.INFO, "AudioEncoder", "Creating Instance of: " + codecName);
                            res = MediaCodec.createByCodecName(codecName);
                        }
                        catch (Throwable e)
                        {
                            Log2.log(Log2.LogLevel.ERROR, "AudioEncoder", "Failed creating encoder", e);
                        }
                        if (res != null) break;
                    }
                }
            }
        }
        // Reached when the list is empty, when no name has the checked prefix, or when no
        // "OMX.google" name could be created. Returns null if this also fails, so callers must
        // handle null.
        if (res == null)
            try
            {
                String mimeType = "audio/mp4a-latm";
                Log2.log(Log2.LogLevel.ERROR, "AudioEncoder", "Creating encoder by type");
                res = MediaCodec.createEncoderByType(mimeType);
            } catch (Exception e) {
                Log2.log(Log2.LogLevel.ERROR, "AudioEncoder", "Failed creating encoder", e);
                res = null;
            }
        return res;
    }

    private void initEncoder()
    {
        Log2.log(Log2.LogLevel.DEBUG, "AudioEncoder", "initEncoder");

        int inputChannelConfig;
        // Example: a channel count of 6 or 0 becomes mono with channelCount set to 1; only 2 keeps
        // stereo.
        if (channelCount == 2)
        {
        	inputChannelConfig = AudioFormat.CHANNEL_IN_STEREO;
        }
        else
        {
        	Log2.log(Log2.LogLevel.INFO, "AudioEncoder", "Change Channel count from " + channelCount + " into 1");
        	inputChannelConfig = AudioFormat.CHANNEL_IN_MONO;
        	channelCount = 1;
        }

        // This device check runs after the channel choice and overrides it, so on that device even
        // a stereo request is recorded and encoded as mono.
        if (Build.DEVICE.equals("shamu"))
        {
        	Log2.log(Log2.LogLevel.DEBUG, "AudioEncoder", "Nexus 6 detected, force AudiEncoder to use CHANNEL_IN_MONO");
        	inputChannelConfig = AudioFormat.CHANNEL_IN_MONO;
        	channelCount = 1;
        }

        // The previous recorder is released before a new one is built, so repeated calls do not
        // keep several recorders open.
        if (this.recorder != null)
        {
            this.recorder.release();
        }
        // The buffer is the platform minimum for this rate, channel layout and 16-bit PCM. The
        // recorder is only created here; applyBitrate starts it.
        this.recorder = new AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate, inputChannelConfig, AudioFormat.ENCODING_PCM_16BIT, AudioRecord.getMinBufferSize(sampleRate, inputChannelConfig, AudioFormat.ENCODING_PCM_16BIT));
        // Releases any existing codec, including one that applyBitrate could not release because
        // its stop call threw.
        if (this.codec != null)
        {
            this.codec.release();
            this.codec = null;
        }

        // May be null. The format is then still built, but configure is skipped and the codec
        // field stays null.
        this.codec = createCodec();
        MediaFormat format = MediaFormat.createAudioFormat("audio/mp4a-latm", sampleRate, this.channelCount);
        if (format != null)
        {
            // These keys repeat the mime, rate and channel values that createAudioFormat already
            // set, and add bitrate and profile; channelCount here is the adjusted value.
            format.setString("mime", "audio/mp4a-latm");
            format.setInteger("bitrate", bitrate);
            format.setInteger("channel-count", this.channelCount);
            format.setInteger("sample-rate", sampleRate);
            format.setInteger("aac-profile", 2);
            format.setInteger("max-input-size", 0);

            String txt = "Audio Format:";
            String newLine = "\n";
            txt += newLine + " MimeType: " + "audio/mp4a-latm";
            txt += newLine + " Bitrate: " + bitrate;
            txt += newLine + " Channel Count: " + channelCount;
            txt += newLine + " Samplerate: " + sampleRate;
            txt += newLine + " AAC Profile: " + 2;
            Log2.log(Log2.LogLevel.ERROR, "AudioEncoder", txt);

            if (this.codec != null)
            {
                // Only configures; the caller starts the codec, as applyBitrate does after
                // starting the recorder.
                this.codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            }
        }
    }

    /**
     * Null keeps the current static bitrate. The value is stored before any lock is taken, so when
     * the encoder is not RUNNING it takes effect at the next initEncoder. Streamer's BitrateTask
     * passes the recommended audio bitrate here.
     */
    public final void applyBitrate(Integer bitrate)
    {
        if (bitrate != null)
            AudioEncoder.bitrate = bitrate;

        lock.lock();
        try
        {
            this.codecLock.lock();
            try
            {
                if (EncoderState.RUNNING.equals(this.state))
                {
                    // Each step has its own catch. A failing stop is logged and the rebuild
                    // continues; a failing init leaves RUNNING and ends it.
                    try
                    {
                        // If stop throws, release is skipped here, but initEncoder still releases
                        // the old codec because the field still holds it.
                        this.codec.stop();
                        this.codec.release();
                    }
                    catch (Exception e)
                    {
                        Log2.log(Log2.LogLevel.ERROR, "AudioEncoder", "applayBitrate MediaCodec::stop threw exception", e);
                    }
                    try
                    {
                        initEncoder();
                        // The recorder is started only after initEncoder has replaced it. A
                        // failure in either step sets the state to INITIALIZED and returns, and
                        // the finally blocks still release both locks.
                        this.recorder.startRecording();
                    }
                    catch (Exception e)
                    {
                        Log2.log(Log2.LogLevel.ERROR, "AudioEncoder", "applyBitrate InitEncoder threw exception", e);
                        this.state = EncoderState.INITIALIZED;
                        return;
                    }

                    try
                    {
                        // A start failure is only logged; the buffer arrays are still fetched and
                        // the state still changes below.
                        this.codec.start();
                    }
                    catch (Exception e)
                    {
                        Log2.log(Log2.LogLevel.ERROR, "AudioEncoder", "applyBitrate MediaCodec::start threw exception", e);
                    }

                    if (this.codec != null)
                    {
                        this.inputBuffers = this.codec.getInputBuffers();
                        this.outputBuffers = this.codec.getOutputBuffers();
                    }
                    // After any completed rebuild the state becomes INITIALIZED, so later calls
                    // skip the rebuild until the state is set to RUNNING again.
                    this.state = EncoderState.INITIALIZED;
                }
            }
            finally
            {
                this.codecLock.unlock();
            }
        }
        finally
        {
            lock.unlock();
        }
    }
}
