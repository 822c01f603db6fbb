/*
 * A bottom sheet of four currency rows, each with a radio button, that passes the chosen
 * CurrencyCatalog entry to the object set by setSelectionSubject. Callers set the catalog and that
 * object through the chaining setters before showing, since onCreate binds the views and marks the
 * current choice. Row i, radio i and currencies entry i are matched by index.
 */
package au.com.cyvetro.gavl.ui.view;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.AppCompatRadioButton;
import android.view.View;

import au.com.cyvetro.gavl.R;
import au.com.cyvetro.gavl.common.AppUtils;
import au.com.cyvetro.gavl.listing.CurrencyCatalog;

import butterknife.BindViews;
import butterknife.ButterKnife;

import java.util.List;

public class StreamPlayerFxDialog extends BottomSheetDialog {

    CurrencyCatalog streamSettings;

    io.b.i.a_2<CurrencyCatalog.CurrencyInfo> selectionSubject;

    /**
     * Inflated during construction, after the dialog base class is set up, so the constructor can
     * set it as content.
     */
    View contentView = getLayoutInflater().inflate(R.layout.dialog_stream_player_fx, null);

    @BindViews({R.id.dialog_pound_radio, R.id.dialog_usd_radio, R.id.dialog_cad_radio, R.id.dialog_euro_radio})
    List<AppCompatRadioButton> radioViews;

    @BindViews({R.id.dialog_pound_block, R.id.dialog_usd_block, R.id.dialog_cad_block, R.id.dialog_euro_block})
    List<View> views;

    public StreamPlayerFxDialog(Context context) {
        super(context);

        setContentView(contentView);

    }

    private void setupSelection() {
        for (int i = 0; i < streamSettings.currencies.size(); i ++) {
            // The radio whose entry code equals the code of selectionSubject.h() is checked; if
            // none match, none is.
            if (selectionSubject.h().code == streamSettings.currencies.get(i).code) {
                radioViews.get(i).setChecked(true);
                break;
            }
        }

        for (int i = 0; i < views.size(); i ++) {
            final int position = i;
            views.get(i).setOnClickListener(view -> selectCurrency(position));
        }
    }

    void selectCurrency(int position) {
        for (int i = 0; i < radioViews.size(); i ++) {
            if (position == i) {
                // Example: position 2 passes currencies entry 2 to selectionSubject.a_ and leaves
                // only the third radio checked; currencies needs an entry for every row.
                selectionSubject.a_(streamSettings.currencies.get(i));
            }
            radioViews.get(i).setChecked(position == i);
        }
    }

    public StreamPlayerFxDialog setStreamSettings(CurrencyCatalog streamSettings) {
        this.streamSettings = streamSettings;
        return this;
    }

    public StreamPlayerFxDialog setSelectionSubject(io.b.i.a_2<CurrencyCatalog.CurrencyInfo> selectionSubject) {
        this.selectionSubject = selectionSubject;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this, contentView);

        // The parent is the sheet container that setContentView placed contentView in.
        BottomSheetBehavior mDialogBehavior = BottomSheetBehavior.from((View) contentView.getParent());
        mDialogBehavior.setSkipCollapsed(true);

        // Peek height is the screen size's y value and collapsing is skipped, so the sheet opens
        // at that height.
        mDialogBehavior.setPeekHeight(AppUtils.getScreenSize(getContext()).y);

        setupSelection();
    }
}
