/*
 * Builds and rebuilds an H.264 ("video/avc") MediaCodec encoder from the stored width, height,
 * bitrate, frame rate and I-frame interval. initEncoder first retries the codec name and color
 * format remembered from an earlier run. Otherwise it takes the first AVC encoder other than
 * "OMX.google.h264.encoder", picks the first preferred color format that encoder lists, falls back
 * to type-based creation, and configures the codec. reconfigure stores new settings and, only when
 * RUNNING and under lock then codecLock, rebuilds and restarts the codec and refreshes startTime
 * and the buffers.
 */
package net.talroro.core;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.concurrent.locks.ReentrantLock;

final class VideoEncoder
{  
	/**
	 * Streamer reads these directly to report the current settings; reconfigure writes both before
	 * taking any lock.
	 */
	protected int frameRate;
	protected int bitrate;

	private int width;
	private int height;

    private MediaCodec codec;
    private long startTime;
    
    /**
     * 0 means no color format has been chosen yet. A nonzero value together with codecName makes
     * initEncoder try the remembered setup first.
     */
    private int colorFormat;
    private EncoderState state;
    /**
     * Earlier entries win over later ones. Must be non-null whenever probing finds color formats.
     */
    private int[] preferredColorFormats;
    /**
     * Set during probing to the first matching encoder's name, even if creating that encoder then
     * fails.
     */
    private String codecName;
    private ByteBuffer[] inputBuffers;
    private ByteBuffer[] outputBuffers;
    private int iFrameInterval;

    /**
     * reconfigure takes lock and then codecLock, and releases them in reverse order.
     */
    private ReentrantLock lock = new ReentrantLock();
    private ReentrantLock codecLock = new ReentrantLock();
    
    private Clock clock;
    /**
     * True from just before reconfigure takes lock until its finally block, which also runs on an
     * early return.
     */
    private boolean applying = false;
    
    /**
     * reconfigure only ever sets this to true, so a false argument leaves an earlier request in
     * place.
     */
    private boolean keyFrameRequested = false;
    
    private void initEncoder() throws CodecException
    {
        // Counts 16×16 macroblocks, rounding each dimension up (+ binds tighter than >>). Example:
        // 1280×720 gives 80 × 45 = 3600, and at 30 fps that is 108000 per second.
        long numberOfMB = (long)(this.width+15>>4) * (this.height+15>>4);
        long numberOfMBPerSec = (long) numberOfMB * this.frameRate;
        // The first branch where both the macroblock limit and the per-second limit hold wins;
        // 3600 and 108000 first fit the AVCLevel31 branch.
        int level;

        // The computed H.264 level is not passed to the encoder
        if ( (numberOfMB <= 99) && (numberOfMBPerSec <= 1485) ){
            level = MediaCodecInfo.CodecProfileLevel.AVCLevel1;
        }else if ( (numberOfMB <= 396) && (numberOfMBPerSec <= 3000) ){
            level = MediaCodecInfo.CodecProfileLevel.AVCLevel11;
        }else if ( (numberOfMB <= 396) && (numberOfMBPerSec <= 6000) ){
            level = MediaCodecInfo.CodecProfileLevel.AVCLevel12;
        }else if ( (numberOfMB <= 396) && (numberOfMBPerSec <= 11880) ){
            level = MediaCodecInfo.CodecProfileLevel.AVCLevel13;
        }else if ( (numberOfMB <= 396) && (numberOfMBPerSec <= 11880) ){
            level = MediaCodecInfo.CodecProfileLevel.AVCLevel2;
        }else if ( (numberOfMB <= 792) && (numberOfMBPerSec <= 19800) ){
            level = MediaCodecInfo.CodecProfileLevel.AVCLevel21;
        }else if ( (numberOfMB <= 1620) && (numberOfMBPerSec <= 20250) ){
            level = MediaCodecInfo.CodecProfileLevel.AVCLevel22;
        }else if ( (numberOfMB <= 1620) && (numberOfMBPerSec <= 40500) ){
            level = MediaCodecInfo.CodecProfileLevel.AVCLevel3;
        }else if ( (numberOfMB <= 3600) && (numberOfMBPerSec <= 108000) ){
            level = MediaCodecInfo.CodecProfileLevel.AVCLevel31;
        }else if ( (numberOfMB <= 5120) && (numberOfMBPerSec <= 216000) ){
            level = MediaCodecInfo.CodecProfileLevel.AVCLevel32;
        }else if ( (numberOfMB <= 8192) && (numberOfMBPerSec <= 245760) ){
            level = MediaCodecInfo.CodecProfileLevel.AVCLevel4;
        }else if ( (numberOfMB <= 8192) && (numberOfMBPerSec <= 245760) ){
            level = MediaCodecInfo.CodecProfileLevel.AVCLevel41;
        }else if ( (numberOfMB <= 8704) && (numberOfMBPerSec <= 522240) ){
            level = MediaCodecInfo.CodecProfileLevel.AVCLevel42;
        }else if ( (numberOfMB <= 22080) && (numberOfMBPerSec <= 589824) ){
            level = MediaCodecInfo.CodecProfileLevel.AVCLevel5;
        }else
        {
            level = MediaCodecInfo.CodecProfileLevel.AVCLevel51;
        }

        int profileLevel;
        // Bitrate maps to a second level in the same way; for example, 1,500,000 falls into the
        // AVCLevel2 branch.
        if (this.bitrate <= 64000){
            profileLevel = MediaCodecInfo.CodecProfileLevel.AVCLevel1;
        }else if (this.bitrate <= 192000){
            profileLevel = MediaCodecInfo.CodecProfileLevel.AVCLevel11;
        }else if (this.bitrate <= 384000){
            profileLevel = MediaCodecInfo.CodecProfileLevel.AVCLevel12;
        }else if (this.bitrate <= 768000){
            profileLevel = MediaCodecInfo.CodecProfileLevel.AVCLevel13;
        }else if (this.bitrate <= 2000000){
            profileLevel = MediaCodecInfo.CodecProfileLevel.AVCLevel2;
        }else if (this.bitrate <= 4000000){
            profileLevel = MediaCodecInfo.CodecProfileLevel.AVCLevel21;
        }else if (this.bitrate <= 4000000){
            profileLevel = MediaCodecInfo.CodecProfileLevel.AVCLevel22;
        }else if (this.bitrate <= 10000000){
            profileLevel = MediaCodecInfo.CodecProfileLevel.AVCLevel3;
        }else if (this.bitrate <= 14000000){
            profileLevel = MediaCodecInfo.CodecProfileLevel.AVCLevel31;
        }else if (this.bitrate <= 20000000){
            profileLevel = MediaCodecInfo.CodecProfileLevel.AVCLevel32;
        }else if (this.bitrate <= 20000000){
            profileLevel = MediaCodecInfo.CodecProfileLevel.AVCLevel4;
        }else if (this.bitrate <= 50000000){
            profileLevel = MediaCodecInfo.CodecProfileLevel.AVCLevel41;
        }else if (this.bitrate <= 50000000){
            profileLevel = MediaCodecInfo.CodecProfileLevel.AVCLevel42;
        }else if (this.bitrate <= 135000000){
            profileLevel = MediaCodecInfo.CodecProfileLevel.AVCLevel5;
        }else {
            profileLevel = MediaCodecInfo.CodecProfileLevel.AVCLevel51;
        }

        // The level constants grow with the level, so this keeps the higher of the two and never
        // goes below AVCLevel2. Example: 1280×720 at 30 fps and 1.5 Mbps yields AVCLevel31.
        level = Math.max(Math.max(level, profileLevel),MediaCodecInfo.CodecProfileLevel.AVCLevel2);

        String initUseTestLogs = "InitEncoder:";
        String newLine = "\n";
        initUseTestLogs += newLine + " Width: " + this.width;
        initUseTestLogs += newLine + " Height: " + this.height;
        initUseTestLogs += newLine + " Bitrate: " + this.bitrate;
        initUseTestLogs += newLine + " Framerate: " + this.frameRate;
        initUseTestLogs += newLine + " I Frame Interval: " + this.iFrameInterval;
        initUseTestLogs += newLine + " Profile: Auto";
        initUseTestLogs += newLine + " Level: Auto";
        Log2.log(Log2.LogLevel.INFO, "VideoEncoder", initUseTestLogs);

        MediaFormat format = MediaFormat.createVideoFormat("video/avc", this.width, this.height);
        format.setInteger("bitrate", this.bitrate);
        format.setInteger("frame-rate", this.frameRate);
        format.setInteger("i-frame-interval", iFrameInterval);
        // A default value that the remembered or probed color format replaces below.
        format.setInteger("color-format", 21);

        boolean success = false;
        
        // Taken only after an earlier run has set colorFormat. If the remembered codec fails to
        // create or configure, control drops through to probing.
        if ((this.colorFormat != 0) && !"".equalsIgnoreCase(this.codecName))
        {
            try
            {
            	format.setInteger("color-format", this.colorFormat);
                this.codec = MediaCodec.createByCodecName(this.codecName);
                this.codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
                success = true;
                Log2.log(Log2.LogLevel.INFO, "VideoEncoder", "Initialized video encoder using previous values");
            }
            catch (Exception e)
            {
            	Log2.log(Log2.LogLevel.INFO, "VideoEncoder", "Failed to initialize video encoder using previous values", e);
            	// Releasing and clearing the half-built codec is required, because the probe below
            	// falls back to type-based creation only while codec is null.
            	if (this.codec != null)
            	{
            		this.codec.release();
            		this.codec = null;
            	}
            }
        }

        if (!success)
        {
        	// Reset so the preferred-format search can tell whether it found a match.
        	this.colorFormat = 0;

        	MediaCodecInfo.CodecCapabilities capabilities = null;
        	int[] probeColorFormats = null;
        	
            int n = MediaCodecList.getCodecCount();
            boolean decoderFound = false;
            
            for (int i = 0; i < n; i++)
            {
                MediaCodecInfo info = MediaCodecList.getCodecInfoAt(i);
                // Only encoders are considered, and the encoder with this exact name is skipped.
                if (info.isEncoder() && !info.getName().equals("OMX.google.h264.encoder"))
                {
                	for (String mimeType : info.getSupportedTypes())
                    {
                        if (mimeType.equals("video/avc"))
                        {
                            try
                            {
                                this.codecName = info.getName();
                                if (this.codecName != null)
                                    Log2.log(Log2.LogLevel.INFO, "VideoEncoder", "Encoder : " + this.codecName);
                                this.codec = MediaCodec.createByCodecName(this.codecName);

                                capabilities = info.getCapabilitiesForType("video/avc");
                                Log2.log(Log2.LogLevel.INFO, "VideoEncoder", "Capabilities: " + capabilities + ", colorFormats: " + Arrays.toString(capabilities.colorFormats));
                                probeColorFormats = capabilities.colorFormats;
                            }
                            catch (Exception e)
                            {
                                Log2.log(Log2.LogLevel.ERROR, "VideoEncoder", "Failed creating encoder", e);
                            }
                            // Set even when creation failed, so the scan always stops at the first
                            // AVC encoder found; a failed creation leaves codec null for the
                            // fallback below.
                            decoderFound = true;
                            break;
                        }
                    }
                	if (decoderFound)
                	{
                		break;
                	}
                }
            }
            
            // Reached when no listed encoder matched or creating it failed; a failure here leaves
            // codec null.
            if (this.codec == null)
            {
            	try
                {
                	this.codec = MediaCodec.createEncoderByType("video/avc");
                    Log2.log(Log2.LogLevel.INFO, "VideoEncoder", "Created Encoder by type video/avc");
                }
                catch (Exception e)
                {
                    Log2.log(Log2.LogLevel.ERROR, "VideoEncoder", "Failed creating encoder with standard mime-type", e);
                }
            }
            
            if (probeColorFormats != null)
            {
            	// The outer loop follows preference order: with preferences [A, B] and an encoder
            	// that lists [B, A], A is chosen.
            	for (int colorFormatValue : this.preferredColorFormats)
            	{
            		for (int i : probeColorFormats)
            		{
            			if (i == colorFormatValue)
            			{
            				this.colorFormat = i;
            				format.setInteger("color-format", this.colorFormat);
            				Log2.log(Log2.LogLevel.INFO, "VideoEncoder", "Found preferred color format: " + this.colorFormat);
            				break;
            			}
            		}
            		if (this.colorFormat != 0)
            		{
            			break;
            		}
            	}            	
            }
            
            // With no match, the default already in the format is kept and remembered, which
            // enables the fast path on the next call.
            if (this.colorFormat == 0)
            {
            	Log2.log(Log2.LogLevel.ERROR, "VideoEncoder", "Could not find suitable color format, trying standard mediaformat");  
            	this.colorFormat = 21;
            }
            
            try
            {
            	Log2.log(Log2.LogLevel.INFO, "VideoEncoder", "Resolution: " + this.width + "x" + this.height);
            	// If no codec exists at this point, the null dereference is caught below and
            	// reported the same way as a configure failure.
            	this.codec.setVideoScalingMode(MediaCodec.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
                this.codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            }
            catch (Exception e)
            {
                Log2.log(Log2.LogLevel.ERROR, "VideoEncoder", "Failed to configure video encoder", e);
                // Code 23 with the message ErrorMessages gives for it; reconfigure catches this
                // and sets the state to INITIALIZED.
                throw new CodecException(23, ErrorMessages.getErrorMessage(23));

            }
        }
    }
    
	/**
	 * A null bitrate or framerate keeps the current value. useKeyFrame is unboxed, so it must not
	 * be null. New values are always stored, but they are applied now only if the encoder is
	 * RUNNING.
	 */
	public final void reconfigure(Integer bitrate, Integer framerate, Boolean useKeyFrame)
	{
		// The framerate is logged and set only when it differs; the bitrate is set whenever it is
		// given, even if unchanged.
		if ((framerate != null) && (this.frameRate != framerate))
		{
			Log2.log(Log2.LogLevel.INFO, "VideoEncoder", "Change framerate from " + this.frameRate + " into " + framerate);
			this.frameRate = framerate;
		}
		if (bitrate != null)
		{
			Log2.log(Log2.LogLevel.INFO, "VideoEncoder", "Change bitrate from " + this.bitrate + " into " + bitrate);
			this.bitrate = bitrate;
		}
		if (useKeyFrame)
		{
			this.keyFrameRequested = useKeyFrame;
		}

		// This local nanoTime value only times the call and is separate from the startTime field.
		long startTime = System.nanoTime();

		applying = true;
		lock.lock();
		try
        {
			this.codecLock.lock();
	        try
	        {
	            // Only a RUNNING encoder is rebuilt, and it stays RUNNING unless initEncoder fails. In
	            // other states the new values apply at the next initEncoder.
	            if (EncoderState.RUNNING.equals(this.state))
	            {
	                try
	                {
	                    // Clearing codec after release lets initEncoder's type-based fallback run
	                    // if probing finds no encoder.
	                    this.codec.stop();
	                    this.codec.release();
	                    this.codec = null;
	                }
	                catch (Exception e)
	                {
	                	Log2.log(Log2.LogLevel.ERROR, "applyBitrate", "MediaCodec::stop threw exception", e);
	                }
	                try
	                {
	                    initEncoder();
	                }
	                catch (Exception e)
	                {
	                	Log2.log(Log2.LogLevel.ERROR, "applyBitrate", "InitEncoder threw exception", e);
	                	this.state = EncoderState.INITIALIZED;
	                	// This early return still runs both finally blocks, which unlock and clear
	                	// applying, but it skips the duration log.
	                	return;
	                }
	
	                try
	                {
	                    this.codec.start();
	                }
	                catch (Exception e)
	                {
	                	Log2.log(Log2.LogLevel.ERROR, "applyBitrate", "MediaCodec::start threw exception", e);
	                }
	
	                // Example: a wall clock of 10,000 ms and an elapsed time of 4,000 ms give
	                // 6,000, so startTime plus elapsed still equals the wall clock. clock must be
	                // non-null here.
	                this.startTime = System.currentTimeMillis() - this.clock.getElapsedTime();
	                // Fetched again because the old arrays came from the released codec.
	                this.inputBuffers = this.codec.getInputBuffers();
	                this.outputBuffers = this.codec.getOutputBuffers();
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
            applying = false;
        }
		
		long endTime = System.nanoTime();
		// Converts nanoseconds to milliseconds, truncating: 45,600,000 ns logs 45.
		long curLen = (endTime - startTime) / 1000000;
		Log2.log(Log2.LogLevel.DEBUG, "applyBitrate", "duration : " + curLen);
    }
}
