/*
 * Picks and applies the app's Poppins font to text widgets. applyCustomFont reads an asset path
 * and a style code from the widget's XML attributes, falling back to android:textStyle when
 * needed. It passes both to getTypeface, which maps them to a font file and loads it through
 * TypefaceCache. The cache reads each asset path once and then reuses the result.
 */
package au.com.cyvetro.gavl.ui.view.custom_font;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import au.com.cyvetro.gavl.AppResources;

public class CustomFont {


    /**
     * An explicit asset path overrides the style, which is then ignored. The result is null when
     * the asset fails to load, because TypefaceCache returns null on any loading exception.
     */
    public static Typeface getTypeface(Context context, String assetPath, int fontStyle){
        Typeface tf = null;

        if(assetPath != null) {
            tf = TypefaceCache.loadTypeface(assetPath, context);

        } else {

            // 10, 11 and 12 select the light, medium and semi-bold weights
            switch (fontStyle) {
                // Any unlisted style, such as Typeface.ITALIC (2), falls through to the regular
                // face.
                default:
                case Typeface.NORMAL:
                    tf = TypefaceCache.loadTypeface("fonts/Poppins.ttf", context);
                    break;

                case Typeface.BOLD:
                    tf = TypefaceCache.loadTypeface("fonts/Poppins-Bold.ttf", context);
                    break;

                case 10:
                    tf = TypefaceCache.loadTypeface("fonts/Poppins-Light.ttf", context);
                    break;

                case 11:
                    tf = TypefaceCache.loadTypeface("fonts/Poppins-Medium.ttf", context);
                    break;

                case 12:
                    tf = TypefaceCache.loadTypeface("fonts/Poppins-SemiBold.ttf", context);
                    break;
            }
        }
        return tf;
    }

    public static void applyCustomFont(android.widget.TextView customTextView, Context context, AttributeSet attrs) {

        TypedArray typedArray = context.obtainStyledAttributes(attrs, AppResources.Styleable.CustomFontTextView);
        String assetPath = typedArray.getString(0);
        int fontStyle = typedArray.getInt(1, Typeface.NORMAL);
        // Only a missing or NORMAL custom style consults android:textStyle, so textStyle="bold"
        // yields 1 and loads Poppins-Bold.
        if (fontStyle == Typeface.NORMAL && attrs != null) {
            //Try getting style attributes.
            fontStyle = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textStyle", 0);
        }
        Typeface customFont = getTypeface(context, assetPath, fontStyle);
        customTextView.setTypeface(customFont);
        typedArray.recycle();
    }
}
