// Stands in for richtext.click.TouchMovementMethod (used by richtext.RichTextBuilder; the first
// commit lacks it): routes touches on a TextView to the UnitClickSpan under the finger. Down
// presses it, up on the same span clicks it, moving off or cancelling releases it; touches
// elsewhere go to LinkMovementMethod.
package richtext.click;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

import richtext.span.UnitClickSpan;

public class TouchMovementMethod extends LinkMovementMethod {
    private static TouchMovementMethod instance;

    private UnitClickSpan pressedSpan;

    public static MovementMethod getInstance() {
        if (instance == null) {
            instance = new TouchMovementMethod();
        }
        return instance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            pressedSpan = spanAt(widget, buffer, event);
            if (pressedSpan != null) {
                pressedSpan.setPressed(true);
                Selection.setSelection(buffer, buffer.getSpanStart(pressedSpan), buffer.getSpanEnd(pressedSpan));
                widget.invalidate();
                return true;
            }
        } else if (pressedSpan != null) {
            UnitClickSpan span = pressedSpan;
            boolean onSpan = spanAt(widget, buffer, event) == span;
            if (action == MotionEvent.ACTION_MOVE && onSpan) {
                return true;
            }
            pressedSpan = null;
            span.setPressed(false);
            Selection.removeSelection(buffer);
            widget.invalidate();
            if (action == MotionEvent.ACTION_UP && onSpan) {
                span.onClick(widget);
            }
            return true;
        }
        return super.onTouchEvent(widget, buffer, event);
    }

    private static UnitClickSpan spanAt(TextView widget, Spannable buffer, MotionEvent event) {
        Layout layout = widget.getLayout();
        if (layout == null) {
            return null;
        }
        int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
        int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
        int line = layout.getLineForVertical(y);
        if (x < layout.getLineLeft(line) || x > layout.getLineRight(line)) {
            return null;
        }
        int offset = layout.getOffsetForHorizontal(line, x);
        UnitClickSpan[] spans = buffer.getSpans(offset, offset, UnitClickSpan.class);
        return spans.length > 0 ? spans[0] : null;
    }
}
