/*
 * Shows a bottom sheet of seven checkable property-type rows with Cancel and Apply buttons.
 * onCreate binds the views first. It then gives each row its click handling through
 * PropertyTypeAdapter and sets each row's starting check state from selectionSubject through
 * PropertyTypeMatcher. Row clicks keep the first row, All, in step with the others. Apply turns
 * the checked rows into PropertyType values by position, passes the list to selectionSubject
 * through a_, and dismisses the dialog. A row's index is read as a PropertyType ordinal, so the
 * bound rows must stay in the enum's declaration order with All first.
 */
package au.com.cyvetro.gavl.ui.view;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.AppCompatCheckedTextView;
import android.view.View;

import au.com.cyvetro.gavl.R;
import au.com.cyvetro.gavl.listing.SearchCriteria.PropertyType;
import au.com.cyvetro.gavl.ui.view.custom_font.CustomFontTextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public class FilterPropertyTypeDialog extends BottomSheetDialog {

    @BindView(R.id.dialog_filter_property_type_cancel) CustomFontTextView mCancel;
    @BindView(R.id.dialog_filter_property_type_apply) CustomFontTextView mApply;
    /**
     * Order matters: index i here is read as PropertyType.values()[i], and index 0 is treated as
     * the All row.
     */
    @BindViews({R.id.dialog_filter_property_type_all,
            R.id.dialog_filter_property_type_house,
            R.id.dialog_filter_property_type_townhouse,
            R.id.dialog_filter_property_type_apartment,
            R.id.dialog_filter_property_type_land,
            R.id.dialog_filter_property_type_rural,
            R.id.dialog_filter_property_type_commercial})
    List<AppCompatCheckedTextView> typeTextViews;

    /**
     * Set this through setSelectionSubject before the dialog is created if rows should start
     * checked. It must also be set before Apply, which calls a_ on it.
     */
    io.b.i.a_2<List<PropertyType>> selectionSubject;

    public FilterPropertyTypeDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_filter_property_type);
    }

    /**
     * Returns this so a caller can chain it after the constructor.
     */
    public FilterPropertyTypeDialog setSelectionSubject(io.b.i.a_2<List<PropertyType>> selectionSubject) {
        this.selectionSubject = selectionSubject;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to come first, because the two apply calls and the listeners below read the
        // bound fields.
        ButterKnife.bind(this, this);
        ButterKnife.apply(typeTextViews, new PropertyTypeAdapter(this));
        // Runs after the adapter, so every row already has its listener when its starting state is
        // set. setChecked does not go through the click listener.
        ButterKnife.apply(typeTextViews, new PropertyTypeMatcher(this));
        mCancel.setOnClickListener(FilterPropertyTypeClickListener.create(this));
        mApply.setOnClickListener(FilterPropertyTypeSecondClickListener.create(this));
    }

    // Apply
    void onSecondButtonClick(View v) {
        // Example: with rows 1 and 3 checked, the list holds values()[1] and values()[3] in row
        // order. With nothing checked the list is empty, but it is still passed on.
        List<PropertyType> selected = new ArrayList<>();
        for (int i = 0; i < typeTextViews.size(); i++) {
            if (typeTextViews.get(i).isChecked()) {
                selected.add(PropertyType.values()[i]);
            }
        }
        selectionSubject.a_(selected);
        dismiss();
    }

    /**
     * Gives each type box its click handling: a click toggles the box and keeps All in step.
     */
    static class PropertyTypeAdapter implements ButterKnife.Action<AppCompatCheckedTextView> {
        private final FilterPropertyTypeDialog dialog;

        PropertyTypeAdapter(FilterPropertyTypeDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void apply(final AppCompatCheckedTextView view, final int index) {
            view.setOnClickListener(FilterPropertyTypeCheckedClickListener.create(this, view, index));
        }

        /**
         * view.toggle runs first, so every check below sees the row's new state rather than the
         * old one.
         */
        void onCheckedItemClick(AppCompatCheckedTextView view, int index, View v) {
            List<AppCompatCheckedTextView> typeTextViews = dialog.typeTextViews;
            view.toggle();
            // "All" copies its state to every type; otherwise "All" is checked only when every other type is
            if (PropertyType.values()[index] == PropertyType.All) {
                d.b.c.bb.a(typeTextViews).b(FilterPropertyTypeCheckedConsumer.create(view));
            } else {
                // Index 0 is the All row, per the order of typeTextViews.
                AppCompatCheckedTextView allView = typeTextViews.get(0);
                if (view.isChecked()) {
                    // Compares against typeTextViews.size() - 1, which is 6 with the seven bound
                    // rows. All is checked from here only when the chain's result equals that
                    // figure.
                    if (d.b.c.bb.a(typeTextViews).a(1L)
                            .a(FilterPropertyTypeCheckedPredicate.getInstance())
                            .i() == typeTextViews.size() - 1) {
                        allView.setChecked(true);
                    }
                } else {
                    // Unchecking any single type always clears All, even if All was already clear.
                    allView.setChecked(false);
                }
            }
        }

        /**
         * Copies view's check state onto other.
         */
        static void handleOtherCheckedView(AppCompatCheckedTextView view, AppCompatCheckedTextView other) {
            other.setChecked(view.isChecked());
        }

        /**
         * True when other is checked.
         */
        static boolean acceptsCheckedView(AppCompatCheckedTextView other) {
            return other.isChecked();
        }
    }

    /**
     * Checks each type box whose PropertyType is in the dialog's selectionSubject.
     */
    static class PropertyTypeMatcher implements ButterKnife.Action<AppCompatCheckedTextView> {
        private final FilterPropertyTypeDialog dialog;

        PropertyTypeMatcher(FilterPropertyTypeDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void apply(AppCompatCheckedTextView view, final int index) {
            // With no subject set, every row keeps the state the layout gave it.
            if (dialog.selectionSubject != null) {
                if (d.b.c.bb.a(dialog.selectionSubject.h())
                        .a(FilterPropertyTypePredicate.create(index))
                        .i() > 0L) {
                    view.setChecked(true);
                } else {
                    view.setChecked(false);
                }
            }
        }

        /**
         * True when propertyType's ordinal equals position. For example, position 2 matches only
         * the constant declared third in PropertyType.
         */
        static boolean matchesPosition(int position, PropertyType propertyType) {
            return propertyType.ordinal() == position;
        }
    }
}
