// Stands in for richtext.unit.RawSpanUnit (used by richtext.RichTextBuilder; the first commit
// lacks it): any span object, set over its text with its own flags.
package richtext.unit;

public class RawSpanUnit extends SpanUnit {
    private final Object span;
    private final int flags;

    public RawSpanUnit(String text, int matchMode, Object span, int flags) {
        super(text, matchMode);
        this.span = span;
        this.flags = flags;
    }

    public Object getSpan() {
        return span;
    }

    public int getFlags() {
        return flags;
    }
}
