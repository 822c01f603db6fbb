// Stands in for com.halilibo.bettervideoplayer.BetterVideoPlayer (BetterVideoPlayer, not served):
// a plain view that keeps the source, title and caption track set on it. It decodes nothing.
package com.halilibo.bettervideoplayer;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.halilibo.bettervideoplayer.subtitle.CaptionsView;

import java.util.TreeMap;

public class BetterVideoPlayer extends FrameLayout {

    private Uri source;
    private String title;
    private TreeMap<Long, CaptionsView.a_2> captionTrack;

    public BetterVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSource(Uri source) {
        this.source = source;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /** Caption lines keyed by their start time in milliseconds. */
    public void setCaptionTrack(TreeMap<Long, CaptionsView.a_2> captionTrack) {
        this.captionTrack = captionTrack;
    }
}
