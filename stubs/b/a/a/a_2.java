// Stands in for cn.iwgang.simplifyspan.SimplifySpanBuild under its shrunk name (SimplifySpan is
// not served): a(String) appends text, a(d_2) appends a label, a() builds. The work is done by the
// project's own richtext.RichTextBuilder, which places each label span over its own text.
package b.a.a;

import android.text.SpannableStringBuilder;

import richtext.RichTextBuilder;

public class a_2 {
    private final RichTextBuilder builder = new RichTextBuilder();

    public a_2 a(String text) {
        builder.appendText(text);
        return this;
    }

    public a_2 a(b.a.a.c.d_2 label) {
        builder.addSpan(label);
        return this;
    }

    /** The built text; empty, not null, when nothing was appended. */
    public CharSequence a() {
        SpannableStringBuilder text = builder.build();
        return text != null ? text : new SpannableStringBuilder();
    }
}
