// Part of the stand-ins for the richtext.span classes (the first commit lacks them): places a box
// drawn in a line against that line's text, by gravity 1 top, 2 centre, else bottom.
package richtext.span;

import android.graphics.Paint;

final class Align {

    private Align() {
    }

    /** The top of a box of the given height, for text drawn with paint on baseline y. */
    static float top(int gravity, Paint paint, float y, float height) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        float textTop = y + fm.ascent;
        float textBottom = y + fm.descent;
        if (gravity == 1) {
            return textTop;
        }
        if (gravity == 2) {
            return (textTop + textBottom - height) / 2;
        }
        return textBottom - height;
    }

    /** Fills fm with the line's metrics, grown where the box reaches past them. */
    static void fit(int gravity, Paint paint, Paint.FontMetricsInt fm, float height) {
        paint.getFontMetricsInt(fm);
        int boxTop = (int) Math.floor(top(gravity, paint, 0, height));
        int boxBottom = (int) Math.ceil(boxTop + height);
        if (boxTop < fm.ascent) {
            fm.ascent = boxTop;
            fm.top = Math.min(fm.top, boxTop);
        }
        if (boxBottom > fm.descent) {
            fm.descent = boxBottom;
            fm.bottom = Math.max(fm.bottom, boxBottom);
        }
    }
}
