// Stands in for richtext.span.BitmapSpan (used by richtext.RichTextBuilder; the first commit lacks
// it): draws an ImageUnit's bitmap in place of the covered text, at half opacity while pressed.
// The builder's source text is not needed.
package richtext.span;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import richtext.click.TouchableSpan;
import richtext.unit.ImageUnit;

public class BitmapSpan extends ReplacementSpan implements TouchableSpan {
    private final ImageUnit unit;
    private boolean pressed;

    public BitmapSpan(String source, ImageUnit unit) {
        this.unit = unit;
    }

    @Override
    public void setPressed(boolean pressed) {
        this.pressed = pressed;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Bitmap bitmap = unit.getBitmap();
        if (fm != null) {
            Align.fit(unit.getGravity(), paint, fm, bitmap.getHeight());
        }
        return bitmap.getWidth();
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
            int bottom, Paint paint) {
        Bitmap bitmap = unit.getBitmap();
        Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
        if (pressed) {
            bitmapPaint.setAlpha(128);
        }
        canvas.drawBitmap(bitmap, x, Align.top(unit.getGravity(), paint, y, bitmap.getHeight()), bitmapPaint);
    }
}
