// Stands in for richtext.span.LabelSpan (used by richtext.RichTextBuilder; the first commit lacks
// it): draws a LabelUnit's text on its rounded background in place of the covered text, at half
// opacity while pressed. The label measures its own text, so the builder's source text is not
// needed.
package richtext.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import richtext.click.TouchableSpan;
import richtext.unit.LabelUnit;

public class LabelSpan extends ReplacementSpan implements TouchableSpan {
    private final LabelUnit unit;
    private boolean pressed;

    public LabelSpan(String source, LabelUnit unit) {
        this.unit = unit;
    }

    @Override
    public void setPressed(boolean pressed) {
        this.pressed = pressed;
    }

    private Paint labelPaint(Paint paint) {
        Paint labelPaint = new Paint(paint);
        labelPaint.setTextSize(unit.getTextSize());
        labelPaint.setFakeBoldText(unit.isBold());
        return labelPaint;
    }

    private float height(Paint labelPaint) {
        Paint.FontMetrics fm = labelPaint.getFontMetrics();
        return fm.descent - fm.ascent + 2 * unit.getPadding();
    }

    private float width(Paint labelPaint) {
        return labelPaint.measureText(unit.getText()) + unit.getPaddingLeft() + unit.getPaddingRight();
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Paint labelPaint = labelPaint(paint);
        if (fm != null) {
            Align.fit(unit.getGravity(), paint, fm, height(labelPaint));
        }
        return Math.round(width(labelPaint));
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
            int bottom, Paint paint) {
        Paint labelPaint = labelPaint(paint);
        float height = height(labelPaint);
        float boxTop = Align.top(unit.getGravity(), paint, y, height);

        Paint background = new Paint(Paint.ANTI_ALIAS_FLAG);
        background.setColor(unit.getBackgroundColor());
        labelPaint.setColor(unit.getTextColor());
        if (pressed) {
            background.setAlpha(background.getAlpha() / 2);
            labelPaint.setAlpha(labelPaint.getAlpha() / 2);
        }
        RectF box = new RectF(x, boxTop, x + width(labelPaint), boxTop + height);
        canvas.drawRoundRect(box, unit.getRadius(), unit.getRadius(), background);
        canvas.drawText(unit.getText(), x + unit.getPaddingLeft(),
                boxTop + unit.getPadding() - labelPaint.getFontMetrics().ascent, labelPaint);
    }
}
