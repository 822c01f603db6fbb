/*
 * Receives the TreeMap built from bid history for VOD playback and gives it to the player as a
 * caption track.
 */
package au.com.cyvetro.gavl.ui.activity.vodplayer;

import io.b.d.d_2;

import java.util.TreeMap;

final class CaptionTrackConsumer implements d_2 {
    private final VODPlayerActivity activity;

    private CaptionTrackConsumer(VODPlayerActivity activity) {
        this.activity = activity;
    }

    public static d_2 create(VODPlayerActivity activity) {
        return new CaptionTrackConsumer(activity);
    }

    @Override
    public void a(Object result) {
        // An empty map leaves the player as it is instead of setting an empty track.
        if (((TreeMap) result).size() > 0) {
            activity.videoPlayer.setCaptionTrack((TreeMap) result);
        }
    }
}
