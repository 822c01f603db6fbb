/*
 * Plays 16-bit PCM through a streaming AudioTrack and rebuilds the track when a MediaFormat
 * reports a different sample rate or channel count. play, stop and updateFormat use or swap the
 * track under one lock, and write returns -1 whenever no track exists.
 */
package net.talroro.core;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.media.MediaFormat;

class AudioPlayer
{
	/**
	 * Only the sample rate, channel layout and buffer size are used. The track is always on the
	 * music stream, 16-bit PCM and in streaming mode.
	 */
	public AudioPlayer(RtmpPlayer rtmpPlayer, int inputSource, int sampleRateInHz, int channelConfig, int audioFormat, int bufferSizeInBytes, int mode)
    {
    	track = new AudioTrack(AudioManager.STREAM_MUSIC, sampleRateInHz, channelConfig, AudioFormat.ENCODING_PCM_16BIT, bufferSizeInBytes, AudioTrack.MODE_STREAM);
    }
	
    public int write(byte[] audioData, int offsetInBytes, int sizeInBytes)
    {
    	if (track != null)
    	{
    		return track.write(audioData, offsetInBytes, sizeInBytes);
    	}
    	else
    		return -1;
    }

	private AudioTrack track = null;


	private final Object lock = new Object();

	public void play()
	{
		synchronized (lock)
		{
			if (track != null)
			{
				track.play();
			}
		}
	}
	
	/**
	 * Returns true only when the track was rebuilt. Null input, missing keys, or an unchanged rate
	 * and channel count all return false.
	 */
	public boolean updateFormat(MediaFormat format)
	{	
		boolean ret = false;
		
		synchronized(lock)
		{
			if ((track != null) && (format != null))
			{
				int oldSampleRate = track.getSampleRate();
				int oldChannelCount = track.getChannelCount();
				
				if (!format.containsKey(MediaFormat.KEY_SAMPLE_RATE) || !format.containsKey(MediaFormat.KEY_CHANNEL_COUNT))
					return false;
				
				int newSampleRate = format.getInteger(MediaFormat.KEY_SAMPLE_RATE);
				int newChannelCount = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
				
				// Example: a 44100 Hz stereo track given 48000 Hz with 2 channels is torn down and
				// replaced by a 48000 Hz stereo track that starts playing at once.
				if ((oldSampleRate != newSampleRate) || (oldChannelCount != newChannelCount))
				{
					Log2.log(Log2.LogLevel.INFO, "LivePlayer", "Switching audio format");
					int channelConfig;
					
					track.pause();
					track.flush();
					track.release();
					track = null;
					
					// Any count other than 1, such as 6, maps to stereo.
					switch (newChannelCount)
					{
						case 1:
							channelConfig = AudioFormat.CHANNEL_OUT_MONO;
							break;
						default:
							channelConfig = AudioFormat.CHANNEL_OUT_STEREO;
					}
					
					// The new track gets twice the platform minimum buffer for the new rate and
					// layout.
					int minMultiple = 2;
					int size = AudioTrack.getMinBufferSize(newSampleRate, channelConfig, AudioFormat.ENCODING_PCM_16BIT);
					
					track = new AudioTrack(AudioManager.STREAM_MUSIC, newSampleRate, channelConfig, AudioFormat.ENCODING_PCM_16BIT, (int)(minMultiple * size), AudioTrack.MODE_STREAM);
					
					if (track != null)
					{
						track.play();
						ret = true;
					}
				}
			}
		}
		
		return ret;
	}

	public void stop()
	{
		synchronized (lock)
		{
			if (track != null)
			{
				track.stop();
			}
		}
	}

	public void release()
	{
		if (track != null)
		{
			track.release();
			track = null;
		}
	}

}
