/*
 * Autocomplete field that uses the app font, shows a white dropdown and lets callers switch
 * suggestion filtering off.
 */
package au.com.cyvetro.gavl.ui.view.custom_font;

import android.content.Context;
import android.support.v7.widget.AppCompatAutoCompleteTextView;
import android.util.AttributeSet;

import au.com.cyvetro.gavl.R;

public class CustomFontAutoCompleteTextView extends AppCompatAutoCompleteTextView {

    /**
     * Starts enabled; while false, typed text does not run the adapter's filter.
     */
    private boolean searchEnabled = true;

    public CustomFontAutoCompleteTextView(Context context) {
        super(context);
        CustomFont.applyCustomFont(this, context, null);
    }


    public CustomFontAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        CustomFont.applyCustomFont(this, context, attrs);
    }


    public CustomFontAutoCompleteTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        CustomFont.applyCustomFont(this, context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs only for views inflated from XML, so instances built in code keep the default
        // dropdown background.
        this.setDropDownBackgroundResource(R.color.white);
    }

    @Override
    protected void performFiltering(CharSequence text, int keyCode) {
        if(searchEnabled) {
            super.performFiltering(text, keyCode);
        }
    }

    /**
     * Takes effect at the next filtering request.
     */
    public void setSearchEnabled(boolean enabled){
        searchEnabled = enabled;
    }
}
