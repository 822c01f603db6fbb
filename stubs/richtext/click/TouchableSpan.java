// Stands in for richtext.click.TouchableSpan (used by richtext.RichTextBuilder; the first commit
// lacks it): a span that shows whether the clickable stretch it belongs to is pressed.
package richtext.click;

public interface TouchableSpan {
    void setPressed(boolean pressed);
}
