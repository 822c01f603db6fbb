// Stands in for cn.iwgang.simplifyspan.unit.SpecialLabelUnit under its shrunk name (SimplifySpan
// is not served). It is the project's own richtext LabelUnit (matched at its first occurrence)
// with the library's setters: a(float) label background radius, a(int) padding, b(int) left
// padding, c(int) right padding, d(int) gravity (1 top, 2 centre, 3 bottom), e() bold text.
// Sizes are in pixels.
package b.a.a.c;

import richtext.unit.LabelUnit;

public class d_2 extends LabelUnit {

    public d_2(String text, int textColor, float textSize, int backgroundColor) {
        super(text, 1, textColor, textSize, backgroundColor);
    }

    public d_2 a(float radius) {
        this.radius = radius;
        return this;
    }

    public d_2 a(int padding) {
        this.padding = padding;
        return this;
    }

    public d_2 b(int padding) {
        this.paddingLeft = padding;
        return this;
    }

    public d_2 c(int padding) {
        this.paddingRight = padding;
        return this;
    }

    public d_2 d(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public d_2 e() {
        this.bold = true;
        return this;
    }
}
