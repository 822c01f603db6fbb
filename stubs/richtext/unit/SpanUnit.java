// Stands in for the span units beside richtext.RichTextBuilder (the first commit lacks them): the
// base of every unit, a piece of text, how RichTextBuilder matches it in the text appended with
// it (1 first occurrence, 2 last, 3 every one) and the positions it found.
package richtext.unit;

public class SpanUnit {
    private final String text;
    private final int matchMode;
    private int[] positions;

    public SpanUnit(String text, int matchMode) {
        this.text = text;
        this.matchMode = matchMode;
    }

    public String getText() {
        return text;
    }

    public int getMatchMode() {
        return matchMode;
    }

    public int[] getPositions() {
        return positions;
    }

    public void setPositions(int[] positions) {
        this.positions = positions;
    }
}
