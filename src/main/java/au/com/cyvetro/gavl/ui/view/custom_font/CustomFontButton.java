/*
 * Button that applies the app's Poppins font when constructed, using XML attributes where given.
 */
package au.com.cyvetro.gavl.ui.view.custom_font;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

public class CustomFontButton extends AppCompatButton{

    /**
     * With null attributes no style is read, so the regular Poppins face is used.
     */
    public CustomFontButton(Context context) {
        super(context);
        CustomFont.applyCustomFont(this, context, null);
    }


    public CustomFontButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        CustomFont.applyCustomFont(this, context, attrs);
    }


    public CustomFontButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        CustomFont.applyCustomFont(this, context, attrs);
    }



}
