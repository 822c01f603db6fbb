// Stands in for richtext.unit.ClickableUnit (used by richtext.RichTextBuilder; the first commit
// lacks it): a clickable stretch of a TextView's text. A click goes to the listener; while
// pressed the stretch shows the pressed colours (0 keeps the normal ones), and so do the image
// and label spans linked to it.
package richtext.unit;

import android.view.View;
import android.widget.TextView;

import java.util.List;

import richtext.click.TouchableSpan;

public class ClickableUnit extends SpanUnit {
    private final TextView textView;
    private final View.OnClickListener listener;
    private final int pressedTextColor;
    private final int pressedBackgroundColor;
    private int textColor;
    private int backgroundColor;
    private List<TouchableSpan> linkedSpans;

    public ClickableUnit(String text, int matchMode, TextView textView, View.OnClickListener listener,
            int pressedTextColor, int pressedBackgroundColor) {
        super(text, matchMode);
        this.textView = textView;
        this.listener = listener;
        this.pressedTextColor = pressedTextColor;
        this.pressedBackgroundColor = pressedBackgroundColor;
    }

    public TextView getTextView() {
        return textView;
    }

    public View.OnClickListener getListener() {
        return listener;
    }

    public int getPressedTextColor() {
        return pressedTextColor;
    }

    public int getPressedBackgroundColor() {
        return pressedBackgroundColor;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public List<TouchableSpan> getLinkedSpans() {
        return linkedSpans;
    }

    public void setLinkedSpans(List<TouchableSpan> linkedSpans) {
        this.linkedSpans = linkedSpans;
    }
}
