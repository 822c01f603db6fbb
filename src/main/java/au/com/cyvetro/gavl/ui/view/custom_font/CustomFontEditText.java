/*
 * Material text input field that applies the app's Poppins font when constructed, using XML
 * attributes when present.
 */
package au.com.cyvetro.gavl.ui.view.custom_font;

import android.content.Context;
import android.support.design.widget.TextInputEditText;
import android.util.AttributeSet;

public class CustomFontEditText extends TextInputEditText {

    /**
     * Built without attributes, it falls back to the regular Poppins face.
     */
    public CustomFontEditText(Context context) {
        super(context);
        CustomFont.applyCustomFont(this, context, null);
    }


    public CustomFontEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        CustomFont.applyCustomFont(this, context, attrs);
    }


    public CustomFontEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        CustomFont.applyCustomFont(this, context, attrs);
    }
}
