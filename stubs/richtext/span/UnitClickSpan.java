// Stands in for richtext.span.UnitClickSpan (used by richtext.RichTextBuilder; the first commit
// lacks it): the clickable span of a ClickableUnit. It draws the unit's colours (its pressed
// colours while pressed, passing the pressed state on to the linked spans) and hands clicks to
// the unit's listener.
package richtext.span;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import java.util.List;

import richtext.click.TouchableSpan;
import richtext.unit.ClickableUnit;

public class UnitClickSpan extends ClickableSpan implements TouchableSpan {
    private final ClickableUnit unit;
    private boolean pressed;

    public UnitClickSpan(ClickableUnit unit) {
        this.unit = unit;
    }

    @Override
    public void onClick(View widget) {
        if (unit.getListener() != null) {
            unit.getListener().onClick(widget);
        }
    }

    @Override
    public void setPressed(boolean pressed) {
        this.pressed = pressed;
        List<TouchableSpan> linked = unit.getLinkedSpans();
        if (linked != null) {
            for (TouchableSpan span : linked) {
                span.setPressed(pressed);
            }
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        int textColor = pressed && unit.getPressedTextColor() != 0 ? unit.getPressedTextColor() : unit.getTextColor();
        int backgroundColor = pressed && unit.getPressedBackgroundColor() != 0
                ? unit.getPressedBackgroundColor() : unit.getBackgroundColor();
        if (textColor != 0) {
            ds.setColor(textColor);
        }
        if (backgroundColor != 0) {
            ds.bgColor = backgroundColor;
        }
        ds.setUnderlineText(false);
    }
}
