/*
 * Support SearchView whose inner query field and icons are restyled once layout inflation
 * finishes: gray text and hint, regular Poppins at 14, and gray-tinted close and search icons. Its
 * constructors apply no font, so an instance created in code is left unstyled.
 */
package au.com.cyvetro.gavl.ui.view.custom_font;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.SearchView;
import android.util.AttributeSet;
import android.widget.TextView;

import au.com.cyvetro.gavl.R;

public class CustomFontSearchView extends SearchView{

    public CustomFontSearchView(Context context) {
        super(context);
    }

    public CustomFontSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * Each inner view is looked up by the SearchView's own id and skipped if absent, so a layout
     * lacking one of them still styles the rest.
     */
    private void styleSearchViews()
    {
        TextView searchSrcTextView = (TextView)findViewById(R.id.search_src_text);
        if(searchSrcTextView != null) {
            searchSrcTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.lightGray));
            searchSrcTextView.setHintTextColor(ContextCompat.getColor(getContext(), R.color.backgroundGray));
            // A null path with style 0 (Typeface.NORMAL) selects Poppins.ttf.
            Typeface myCustomFont = CustomFont.getTypeface(getContext(), null, 0);
            searchSrcTextView.setTypeface(myCustomFont);
            // The single-argument setTextSize takes scaled pixels, so this is 14sp.
            searchSrcTextView.setTextSize(14);
        }

        AppCompatImageView closeBtn = ((AppCompatImageView)findViewById(R.id.search_close_btn));
        if(closeBtn != null) {
            closeBtn.setColorFilter(ContextCompat.getColor(getContext(), R.color.lightGray));
        }

        AppCompatImageView magIcon = (AppCompatImageView)findViewById(R.id.search_mag_icon);
        if(magIcon != null) {
            magIcon.setColorFilter(ContextCompat.getColor(getContext(), R.color.lightGray));
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        styleSearchViews();
    }
}
