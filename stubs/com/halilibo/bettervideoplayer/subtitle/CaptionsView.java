// Stands in for com.halilibo.bettervideoplayer.subtitle.CaptionsView (BetterVideoPlayer, not
// served), here only as the holder of its caption line type, named a_2 as the code calls it.
package com.halilibo.bettervideoplayer.subtitle;

public final class CaptionsView {

    private CaptionsView() {
    }

    /** One caption line: its text, shown from one time to another (milliseconds). */
    public static class a_2 {
        private final long from;
        private final long to;
        private final CharSequence text;

        public a_2(long from, long to, CharSequence text) {
            this.from = from;
            this.to = to;
            this.text = text;
        }
    }
}
