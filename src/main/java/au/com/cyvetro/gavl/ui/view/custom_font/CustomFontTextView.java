/*
 * Text view that applies the app's Poppins font when constructed, using XML attributes when
 * present.
 */
package au.com.cyvetro.gavl.ui.view.custom_font;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class CustomFontTextView extends AppCompatTextView {

    /**
     * Built without attributes, it falls back to the regular Poppins face.
     */
    public CustomFontTextView(Context context) {
        super(context);
        CustomFont.applyCustomFont(this, context, null);
    }


    public CustomFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        CustomFont.applyCustomFont(this, context, attrs);
    }


    public CustomFontTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        CustomFont.applyCustomFont(this, context, attrs);
    }
}
