// Stands in for richtext.unit.TextUnit (used by richtext.RichTextBuilder; the first commit lacks
// it): styled text. A colour of 0 is no colour. A text size of 0 keeps the view's size; other
// sizes are in dip, and scaling lines the segment up with the view's text: 1 at the top, 2 at the
// centre, 3 (or no view given) on the baseline.
package richtext.unit;

import android.widget.TextView;

public class TextUnit extends SpanUnit {
    public static final int UNDERLINE = 1;
    public static final int STRIKETHROUGH = 2;
    public static final int BOLD = 4;

    private final int textColor;
    private final int backgroundColor;
    private final int styles;
    private final float textSize;
    private final TextView textView;
    private final int scaling;
    private final ClickableUnit clickableUnit;

    public TextUnit(String text, int matchMode, int textColor, int backgroundColor, int styles,
            float textSize, TextView textView, int scaling, ClickableUnit clickableUnit) {
        super(text, matchMode);
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.styles = styles;
        this.textSize = textSize;
        this.textView = textView;
        this.scaling = scaling;
        this.clickableUnit = clickableUnit;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public boolean isUnderline() {
        return (styles & UNDERLINE) != 0;
    }

    public boolean isStrikethrough() {
        return (styles & STRIKETHROUGH) != 0;
    }

    public boolean isBold() {
        return (styles & BOLD) != 0;
    }

    public float getTextSize() {
        return textSize;
    }

    public TextView getTextView() {
        return textView;
    }

    public int getScaling() {
        return scaling;
    }

    public ClickableUnit getClickableUnit() {
        return clickableUnit;
    }
}
