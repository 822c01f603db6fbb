package au.com.cyvetro.gavl.listing;

import java.util.Date;

/**
 * The stream part of a Listing, filled by StreamMapper. The URLs and names stay null and the times
 * unset until the mapper finds them.
 */
public class StreamInfo {
  public boolean live = false;
  public Date startTime;
  public Date stopTime;
  public String streamUrl;
  public String streamName;
  public String rtmpPlayouts;
  /** The VOD playout chosen for the viewer's region, or the highlight as a fallback. */
  public String vodPlayouts;
  public String highlightVod;
  public String info;
  public StreamState state = new StreamState();
}
