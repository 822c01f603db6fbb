// Stands in for richtext.unit.LabelUnit (used by richtext.RichTextBuilder; the first commit lacks
// it): its text drawn as a label on a rounded background. Sizes are in pixels. padding is the
// space above and below the text, and left and right too unless paddingLeft/paddingRight are
// set; gravity places the label against the line (1 top, 2 centre, 3 bottom).
package richtext.unit;

public class LabelUnit extends SpanUnit {
    private final int textColor;
    private final float textSize;
    private final int backgroundColor;
    protected float radius;
    protected int padding;
    protected int paddingLeft = -1;
    protected int paddingRight = -1;
    protected int gravity = 3;
    protected boolean bold;
    protected boolean clickable;

    public LabelUnit(String text, int matchMode, int textColor, float textSize, int backgroundColor) {
        super(text, matchMode);
        this.textColor = textColor;
        this.textSize = textSize;
        this.backgroundColor = backgroundColor;
    }

    public int getTextColor() {
        return textColor;
    }

    public float getTextSize() {
        return textSize;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public float getRadius() {
        return radius;
    }

    public int getPadding() {
        return padding;
    }

    public int getPaddingLeft() {
        return paddingLeft >= 0 ? paddingLeft : padding;
    }

    public int getPaddingRight() {
        return paddingRight >= 0 ? paddingRight : padding;
    }

    public int getGravity() {
        return gravity;
    }

    public boolean isBold() {
        return bold;
    }

    public boolean isClickable() {
        return clickable;
    }
}
