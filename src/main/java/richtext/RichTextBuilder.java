/*
 * Assembles a SpannableStringBuilder from plain text plus SpanUnit descriptions of styled, sized,
 * image, label, clickable and raw spans. Callers add content with appendText and addSpan, each
 * recording where a span starts in text, then call build. build shifts positions past any prefix,
 * merges pending clickables and trailing spans, and sets Android spans by unit type. Two strings
 * grow side by side: text is what is displayed, while rawText holds only the plain content and is
 * handed to size, image and label spans as their source. Clickable image and label spans are
 * linked back to the ClickableUnit whose range contains them.
 */
package richtext;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.media.ThumbnailUtils;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.widget.TextView;

import richtext.click.TouchMovementMethod;
import richtext.click.TouchableSpan;
import richtext.span.BitmapSpan;
import richtext.span.LabelSpan;
import richtext.span.TextSizeSpan;
import richtext.span.UnitClickSpan;
import richtext.unit.ClickableUnit;
import richtext.unit.ImageUnit;
import richtext.unit.LabelUnit;
import richtext.unit.RawSpanUnit;
import richtext.unit.SpanUnit;
import richtext.unit.TextUnit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RichTextBuilder {

    /**
     * Clickable ranges kept out of the prefix shift; build merges them into clickables only after
     * shifting.
     */
    private Map<ClickableUnit, Range> pendingClickables;
    /**
     * Ranges that attachClickable searches. build moves each start by the prefix length before
     * use.
     */
    private Map<ClickableUnit, Range> clickables;
    /**
     * Spans that build turns into Android spans, in list order. Each carries positions that index
     * into text.
     */
    private List<SpanUnit> styledSpans;
    /**
     * The displayed string; every stored position and range indexes into it.
     */
    private StringBuilder text;
    /**
     * Inserted at the front of text by build, which then moves styledSpans positions and
     * clickables starts by its length.
     */
    private StringBuilder prefix;
    /**
     * Passed as source to TextSizeSpan, BitmapSpan and LabelSpan. addSpan never writes here, so it
     * can be shorter than text.
     */
    private StringBuilder rawText;
    /**
     * Spans registered with pre set. build appends them to styledSpans after the prefix shift, so
     * their positions stay as recorded.
     */
    private List<SpanUnit> trailingSpans;


    public RichTextBuilder() {
        this(null);
    }

    /**
     * Null or empty text gives an empty builder, and build returns null until something is
     * appended. The maps are created here; initialize sets up everything else.
     */
    public RichTextBuilder(String initialText) {
        pendingClickables = new HashMap<>();
        clickables = new HashMap<>();
        initialize(initialText);
    }

    // Links a span to the first clickable range that fully contains it
    private void attachClickable(int serviceWidgetStart, int serviceWidgetEnd, TouchableSpan widgetRun) {
        if (!clickables.isEmpty()) {
            for (Map.Entry<ClickableUnit, Range> entry : clickables.entrySet()) {
                Range range = entry.getValue();
                int clickStartIndex = range.start;
                int clickEndIndex = range.start + range.length;

                if (serviceWidgetStart >= clickStartIndex && serviceWidgetEnd <= clickEndIndex) {
                    ClickableUnit clickable = entry.getKey();
                    List<TouchableSpan> reference = clickable.getLinkedSpans();
                    if (reference == null) {
                        reference = new ArrayList<>();
                        clickable.setLinkedSpans(reference);
                    }
                    // The break links each span to at most one ClickableUnit.
                    reference.add(widgetRun);
                    break;
                }
            }
        }
    }

    /**
     * Without spans, the whole source goes straight to rawText. With spans, appendWithSpans
     * records positions at offset 0 and fills rawText itself.
     */
    private void initialize(String source, SpanUnit... spans) {
        text = new StringBuilder(TextUtils.isEmpty(source) ? "" : source);
        prefix = new StringBuilder("");
        rawText = new StringBuilder("");
        styledSpans = new ArrayList<>();
        trailingSpans = new ArrayList<>();
        if (!TextUtils.isEmpty(source)) {
            if (spans != null && spans.length > 0) {
                appendWithSpans(false, 0, source, spans);
            } else {
                rawText.append(source);
            }
        }
    }


    // Match modes: 1 = first occurrence, 2 = last occurrence, 3 = every occurrence
    private void appendWithSpans(boolean pre, int offset, String source, SpanUnit... spans) {
        // Maps a segment to whether it was found more than once. Only TextUnits with a text size,
        // ImageUnits and LabelUnits are entered, and spans with equal text share one entry.
        Map<String, Boolean> newLineCase = new HashMap<>();

        int position;
        int[] segments;
        for (SpanUnit span : spans) {
            String segment = span.getText();
            if (!TextUtils.isEmpty(segment) && source.contains(segment)) {
                int length = segment.length();
                switch (span.getMatchMode()) {
                    case 1:
                        position = source.indexOf(segment) + offset;
                        span.setPositions(new int[]{position});
                        break;
                    case 2:
                        position = source.lastIndexOf(segment) + offset;
                        span.setPositions(new int[]{position});
                        break;
                    case 3:
                        // The contains check above guarantees this first index is not -1.
                        position = source.indexOf(segment);
                        List<Integer> positions = new ArrayList<>();
                        positions.add(position);

                        int lastIndex = position + length;
                        boolean isNext = true;
                        while (isNext) {
                            // Each search resumes after the previous match, so matches never
                            // overlap: "aaa" with "aa" yields [0], and "a-b-a" with "a" yields [0,
                            // 4], each plus offset.
                            position = source.indexOf(segment, lastIndex);
                            if (position != -1) {
                                positions.add(position);
                                lastIndex = position + length;
                            } else {
                                isNext = false;
                            }
                        }

                        segments = new int[positions.size()];
                        for (int i = 0; i < positions.size(); i++) {
                            segments[i] = positions.get(i) + offset;
                        }
                        span.setPositions(segments);
                        break;
                }

                // For a match mode other than 1 to 3 no positions are set above, so whatever the
                // span already holds is used.
                segments = span.getPositions();
                if (segments != null && segments.length != 0) {
                    if (span instanceof TextUnit) {
                        TextUnit associate = (TextUnit) span;
                        if (associate.getTextSize() > 0) {
                            if (segments.length > 1) {
                                newLineCase.put(segment, true);
                            } else {
                                newLineCase.put(segment, false);
                            }
                        }
                    } else if (span instanceof ImageUnit || span instanceof LabelUnit) {
                        if (segments.length > 1) {
                            newLineCase.put(segment, true);
                        } else {
                            newLineCase.put(segment, false);
                        }
                    }
                }
            }
        }

        // Segments rendered by their own spans are dropped from the raw text
        if (!newLineCase.isEmpty()) {
            for (Map.Entry<String, Boolean> entry : newLineCase.entrySet()) {
                // true entries go through replaceAll, which reads the key as a regular expression;
                // false entries go through replace, which matches it literally. Both remove every
                // occurrence.
                source = entry.getValue() ? source.replaceAll(entry.getKey(), "") : source.replace(entry.getKey(), "");
            }
        }

        // pre puts source at the front of rawText and its spans in trailingSpans; otherwise source
        // is appended and its spans join styledSpans.
        if (pre) {
            rawText.insert(0, source);
            trailingSpans.addAll(Arrays.asList(spans));
        } else {
            rawText.append(source);
            styledSpans.addAll(Arrays.asList(spans));
        }
    }

    /**
     * Returns null when text, prefix included, is empty. The steps before span creation change the
     * builder's own state.
     */
    public SpannableStringBuilder build() {
        // Shift every stored position past the prefix
        if (prefix.length() > 0) {
            // A second build on the same builder inserts the prefix again and shifts every
            // position again.
            text.insert(0, prefix);
            if (!styledSpans.isEmpty()) {
                for (SpanUnit span : styledSpans) {
                    int[] indices = span.getPositions();
                    if (indices != null && indices.length != 0) {
                        for (int i = 0; i < indices.length; i++) {
                            // A prefix of "Hi " (length 3) moves a position of 0 to 3.
                            indices[i] = indices[i] + prefix.length();
                        }
                    }
                }
            }
            if (!clickables.isEmpty()) {
                for (Map.Entry<ClickableUnit, Range> entry : clickables.entrySet()) {
                    entry.getValue().start += prefix.length();
                }
            }
        }
        // Merged after the shift, so pending ranges keep the starts they were given.
        if (!pendingClickables.isEmpty()) {
            clickables.putAll(pendingClickables);
        }
        if (!trailingSpans.isEmpty()) {
            styledSpans.addAll(trailingSpans);
        }

        SpannableStringBuilder spannable = null;
        // Checked after the prefix insertion, so a builder holding only a prefix still returns a
        // result.
        if (text.length() == 0) {
            return null;
        }

        if (styledSpans.isEmpty()) {
            spannable = new SpannableStringBuilder(text.toString());
        } else {
            // When all content came from addSpan, rawText is empty and falls back to the full
            // text.
            if (rawText.length() == 0) {
                rawText.append(text);
            }

            String source = rawText.toString();
            spannable = new SpannableStringBuilder(text);
            // Ensures the movement method is installed once per build, from the first clickable
            // reached. If that clickable's view is null, no later view is tried.
            boolean set = false;

            for (SpanUnit span : styledSpans) {
                String segment = span.getText();
                int[] segments = span.getPositions();
                if (!TextUtils.isEmpty(segment) && segments != null && segments.length != 0) {
                    int length = segment.length();
                    if (span instanceof TextUnit) {
                        TextUnit associator = (TextUnit) span;
                        // A linked ClickableUnit inherits the text's colors wherever its own are
                        // 0, so 0 means unset. The background span below is then skipped, leaving
                        // the background to the clickable.
                        ClickableUnit clickable = associator.getClickableUnit();
                        if (clickable != null) {
                            if (clickable.getTextColor() == 0) {
                                clickable.setTextColor(associator.getTextColor());
                            }
                            if (clickable.getBackgroundColor() == 0) {
                                clickable.setBackgroundColor(associator.getBackgroundColor());
                            }
                        }

                        // Fresh span objects are made for every position, because setting one span
                        // object again only moves it to the new range.
                        for (int position : segments) {
                            if (associator.getTextColor() != 0) {
                                spannable.setSpan(new ForegroundColorSpan(associator
                                                .getTextColor()), position, position + length,
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                            if (associator.getBackgroundColor() != 0 && clickable == null) {
                                spannable.setSpan(new BackgroundColorSpan(associator
                                                .getBackgroundColor()), position, position + length,
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                            if (associator.isUnderline()) {
                                spannable.setSpan(new UnderlineSpan(), position,
                                        position + length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                            if (associator.isStrikethrough()) {
                                spannable.setSpan(new StrikethroughSpan(), position,
                                        position + length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                            if (associator.isBold()) {
                                spannable.setSpan(new StyleSpan(Typeface.BOLD), position,
                                        position + length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                            if (associator.getTextSize() > 0) {
                                TextView view = associator.getTextView();
                                int scalingFactor = associator.getScaling();
                                // Scaling mode 3, or a missing TextView, gives a fixed size in
                                // dip, rounded so that 15.5 becomes 16. Otherwise TextSizeSpan
                                // receives the source text, the view and the scaling mode.
                                if (scalingFactor == 3 || view == null) {
                                    spannable.setSpan(new AbsoluteSizeSpan(Math.round(associator
                                                    .getTextSize()), true), position, position + length,
                                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                } else {
                                    spannable.setSpan(new TextSizeSpan(source, associator.getText(),
                                                    Math.round(associator.getTextSize()), view, scalingFactor),
                                            position, position + length,
                                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                }
                            }
                            if (clickable != null) {
                                if (!set) {
                                    set = true;
                                    TextView view = clickable.getTextView();
                                    if (view != null) {
                                        view.setMovementMethod(TouchMovementMethod.getInstance());
                                    }
                                }
                                UnitClickSpan clickSpan =  new UnitClickSpan(clickable);
                                spannable.setSpan(clickSpan, position, position + length,
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                        }
                    } else if (span instanceof ImageUnit) {
                        ImageUnit image = (ImageUnit) span;

                        Bitmap originBitmap = image.getBitmap();
                        int resizeWidth = image.getWidth();
                        int resizeHeight = image.getHeight();
                        // Resizes only when both targets are positive and smaller than the bitmap:
                        // 200x100 to 50x50 is center-cropped, but a 50x150 target keeps the
                        // original. The original is recycled once a replacement exists, so it
                        // cannot be drawn afterwards.
                        if (resizeWidth > 0 && resizeHeight > 0) {
                            int originWidth = originBitmap.getWidth();
                            int originHeight = originBitmap.getHeight();
                            if (resizeWidth < originWidth && resizeHeight < originHeight) {
                                Bitmap bitmap = ThumbnailUtils.extractThumbnail(originBitmap,
                                        resizeWidth, resizeHeight);
                                if (bitmap != null) {
                                    originBitmap.recycle();
                                    image.setBitmap(bitmap);
                                }
                            }
                        }

                        for (int position : segments) {
                            // One BitmapSpan per occurrence. Clickable images are linked to the
                            // clickable range that encloses them.
                            BitmapSpan imageSpan = new BitmapSpan(source, image);
                            spannable.setSpan(imageSpan, position, position + length,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            if (image.isClickable()) {
                                attachClickable(position, position + length, imageSpan);
                            }
                        }
                    } else if (span instanceof LabelUnit) {
                        LabelUnit drawable = (LabelUnit) span;
                        for (int position : segments) {
                            // One LabelSpan per occurrence, linked to an enclosing clickable range
                            // the same way as images.
                            LabelSpan imageSpan = new LabelSpan(source, drawable);
                            spannable.setSpan(imageSpan, position, position + length,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            if (drawable.isClickable()) {
                                attachClickable(position, position + length, imageSpan);
                            }
                        }
                    } else if (span instanceof ClickableUnit) {
                        ClickableUnit clickable = (ClickableUnit) span;
                        if (!set) {
                            set = true;
                            TextView view = clickable.getTextView();
                            if (view != null) {
                                view.setMovementMethod(TouchMovementMethod.getInstance());
                            }
                        }
                        // Only the first position is used here, so extra positions from match mode
                        // 3 are ignored; the same holds for RawSpanUnit below.
                        int position = segments[0];
                        UnitClickSpan clickSpan =  new UnitClickSpan(clickable);
                        spannable.setSpan(clickSpan, position, position + length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else if (span instanceof RawSpanUnit) {
                        RawSpanUnit custom = (RawSpanUnit) span;
                        int position = segments[0];
                        // RawSpanUnit supplies both its own span object and its flags.
                        spannable.setSpan(custom.getSpan(), position, position + length, custom.getFlags());
                    }
                }
            }
        }
        return spannable;
    }

    /**
     * Appends the span's text to the end of text and records that end as its single position:
     * after "Total: " (7 chars), "$5" gets [7]. rawText is left unchanged. A null span or empty
     * text is ignored, and the builder is returned for chaining.
     */
    public RichTextBuilder addSpan(SpanUnit span) {
        if (span != null) {
            String segment = span.getText();
            if (!TextUtils.isEmpty(segment)) {
                int position = text.length();
                span.setPositions(new int[]{position});
                text.append(segment);
                styledSpans.add(span);
            }
        }
        return this;
    }


    /**
     * Writes the same string to text and rawText. A null or empty string is ignored.
     */
    public RichTextBuilder appendText(String string) {
        if (!TextUtils.isEmpty(string)) {
            rawText.append(string);
            text.append(string);
        }
        return this;
    }


    /**
     * Covers start up to start plus length, exclusive, within text.
     */
    static class Range {
        int start;
        int length;
    }

}
