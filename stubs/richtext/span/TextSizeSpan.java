// Stands in for richtext.span.TextSizeSpan (used by richtext.RichTextBuilder; the first commit
// lacks it): sets the covered text to size dip and shifts its baseline so that it lines up with
// the TextView's own text at the top (scaling 1) or centre (2). It sizes whatever it covers, so
// the builder's source and segment text are not needed.
package richtext.span;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;
import android.widget.TextView;

public class TextSizeSpan extends MetricAffectingSpan {
    private final float sizePx;
    private final TextView view;
    private final int scaling;

    public TextSizeSpan(String source, String text, int size, TextView view, int scaling) {
        this.sizePx = size * view.getResources().getDisplayMetrics().density;
        this.view = view;
        this.scaling = scaling;
    }

    private void apply(TextPaint paint) {
        Paint.FontMetrics normal = view.getPaint().getFontMetrics();
        paint.setTextSize(sizePx);
        Paint.FontMetrics own = paint.getFontMetrics();
        if (scaling == 1) {
            paint.baselineShift += (int) (normal.ascent - own.ascent);
        } else if (scaling == 2) {
            paint.baselineShift += (int) ((normal.ascent + normal.descent - own.ascent - own.descent) / 2);
        }
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        apply(paint);
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        apply(paint);
    }
}
