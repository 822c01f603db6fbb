// Stands in for richtext.unit.ImageUnit (used by richtext.RichTextBuilder; the first commit lacks
// it): a bitmap drawn in place of its text, shrunk to width x height when both are set, placed
// against the line by gravity (1 top, 2 centre, 3 bottom).
package richtext.unit;

import android.graphics.Bitmap;

public class ImageUnit extends SpanUnit {
    private Bitmap bitmap;
    private final int width;
    private final int height;
    private final int gravity;
    private final boolean clickable;

    public ImageUnit(String text, int matchMode, Bitmap bitmap, int width, int height, int gravity,
            boolean clickable) {
        super(text, matchMode);
        this.bitmap = bitmap;
        this.width = width;
        this.height = height;
        this.gravity = gravity;
        this.clickable = clickable;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getGravity() {
        return gravity;
    }

    public boolean isClickable() {
        return clickable;
    }
}
