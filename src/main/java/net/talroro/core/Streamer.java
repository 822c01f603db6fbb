/*
 * Sits between the player and the next StreamSink. For type 1 events it asks the
 * FeedbackController for bitrate and framerate according to the QualityMode, starts a BitrateTask
 * thread that reconfigures the shared static encoders, and then forwards a type 2 event carrying
 * packet loss and the current video settings. Other events pass to the sink unchanged, so sink
 * must be set before any event arrives.
 */
package net.talroro.core;

import android.annotation.SuppressLint;

import net.stream.rtmp.jni.RTMPStream;

public class Streamer implements StreamSink
{
	protected static RTMPStream rtmpStream;
	private static AudioEncoder audioEncoder;
	private static VideoEncoder videoEncoder;
	private static Log2.LogCallback logger;

	private FeedbackController controller;
	private StreamSink sink;
	private QualityMode policy;
	/**
	 * When true, an audio bitrate recommendation is also fetched and applied to the audio encoder.
	 */
	private boolean useExtra;
	
	public static BasePlayer create()
	{
		return new RtmpPlayer();
		
	}

	public static Log2.LogCallback getLogger()
	{
		return logger;
	}
	
	
	@SuppressLint("UseValueOf")
	@Override
	public void process(PlayerEvent event)
	{
		int recommendedBitrate = 0;
		int recommendedFramerate = 0;

		if (event.getType() == 1)
		{
			if (policy != null && controller != null)
			{
				switch (policy.getMode())
				{
					case QUALITY_DEGRADE:
					    recommendedBitrate = controller.recommendBitrate(event);
						// Negative recommendations are logged but not applied. Only a positive one
						// flushes the stream (when the controller requires it) and starts a task.
						if (recommendedBitrate != 0)
						{
							Log2.log(Log2.LogLevel.ERROR, this.getClass().getName(), policy.getMode().name() + ": RecBitrate: " + String.valueOf(recommendedBitrate));

							if (recommendedBitrate > 0)
							{
                                if (rtmpStream != null && controller.isFlushRequired()) {
                                    rtmpStream.FlushBuffer();
                                }

								BitrateTask t;
								// The audio recommendation travels in the frameDrops slot and is
								// later passed to applyBitrate.
								if (useExtra)
								{
									recommendedFramerate = controller.recommendAudioBitrate(event);
									t = new BitrateTask(recommendedBitrate, 0, false, recommendedFramerate);
								}
								else
									t = new BitrateTask(recommendedBitrate, 0, false);
								
								// A new thread per event keeps codec rebuilds off the caller's
								// thread; each encoder's rebuild still runs under that encoder's
								// locks.
								new Thread(t).start();
							}
						}
					break;
					case QUALITY_DEGRADE_AND_FRAME_DROP:
					    recommendedBitrate = controller.recommendBitrate(event);
						recommendedFramerate = controller.recommendFramerate(recommendedBitrate);

						// With useExtra, the framerate is not applied, because the four-argument
						// constructor ignores fr and requests no key frame. Otherwise bitrate and
						// framerate are both applied with a key frame.
						if (recommendedFramerate != 0 && recommendedBitrate != 0)
						{
							Log2.log(Log2.LogLevel.ERROR, this.getClass().getName(), policy.getMode().name() + ": RecBitrate: " + String.valueOf(recommendedBitrate));
							Log2.log(Log2.LogLevel.ERROR, this.getClass().getName(), policy.getMode().name() + ": RecFramerate:" + String.valueOf(recommendedFramerate));

						    if (recommendedFramerate > 0)
							{
								if (rtmpStream != null && controller.isFlushRequired()) {
									rtmpStream.FlushBuffer();
								}

								BitrateTask t;
								if (useExtra)
								{
									recommendedFramerate = controller.recommendAudioBitrate(event);
									t = new BitrateTask(recommendedBitrate, 0, false, recommendedFramerate);
								}
								else
									t = new BitrateTask(recommendedBitrate, recommendedFramerate, true);
								
								new Thread(t).start();
							}
						}
					break;
					case FRAME_DROP:
						recommendedBitrate = controller.recommendBitrate(event);
						recommendedFramerate = controller.recommendFramerate(recommendedBitrate);
					break;
					default:
				}	  					
			}
		}
		
		if (event.getType() == 1)
		{
			long timeMs = event.getTimestamp();
			// Loss in hundredths of a percent: 3 lost of 200 gives 0.015 × 10000 = 150. With a
			// total of 0, zero losses give NaN and longValue 0, while any loss gives Infinity and
			// Long.MAX_VALUE.
			Double ratio = new Double(event.getLostCount() / (double)event.getTotalCount() * 100d * 100d);		
			long calculatedLostFT = ratio.longValue();

			long currentBitrate = 0;
			long currentFramerate = 0;
			
			// Without a video encoder, the reported bitrate and framerate are 0.
			if (videoEncoder != null)
			{
				currentBitrate = videoEncoder.bitrate;
				currentFramerate = videoEncoder.frameRate;
			}
			
			PlayerEvent backendEvent = new PlayerEvent(2, 0, timeMs, calculatedLostFT, currentBitrate, currentFramerate);
			this.sink.process(backendEvent);
		}
		else
			this.sink.process(event);
	}
	
	final class BitrateTask implements Runnable
	{
		private Integer framerate = null;
		private Integer bitrate = null;
		private Integer frameDrops = null;
		private boolean keyFrame;
		
		/**
		 * Zero arguments stay null, which reconfigure and applyBitrate treat as keeping the
		 * current value.
		 */
		public BitrateTask(int br, int fr, boolean useFR)
		{
			if (fr != 0)
				this.framerate = fr;
			if (br != 0)
				this.bitrate = br;
			
			this.keyFrame = useFR;
		}

		public BitrateTask(int br, int fr, boolean useFR, int frDrops)
		{
			if (br != 0)
				this.bitrate = br;
			if (frDrops != 0)
				this.frameDrops = frDrops;
			
			this.keyFrame = false;
		}

		@Override
		public final void run()
		{
			// Video is reconfigured first, then audio; each call blocks on its own encoder's
			// locks.
			if (videoEncoder != null)
				videoEncoder.reconfigure(bitrate, framerate, keyFrame);
			
			if (useExtra == true && audioEncoder != null)
				audioEncoder.applyBitrate(frameDrops);
		}
	}
	

}
