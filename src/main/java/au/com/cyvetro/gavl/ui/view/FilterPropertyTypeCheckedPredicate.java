package au.com.cyvetro.gavl.ui.view;

import android.support.v7.widget.AppCompatCheckedTextView;

/**
 * One fieldless instance, shared by all callers, casts its argument to AppCompatCheckedTextView
 * and returns the verdict of PropertyTypeAdapter.acceptsCheckedView.
 */
final class FilterPropertyTypeCheckedPredicate implements d.b.b.n {
    private static final FilterPropertyTypeCheckedPredicate INSTANCE = new FilterPropertyTypeCheckedPredicate();

    private FilterPropertyTypeCheckedPredicate() {
    }

    public static d.b.b.n getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean a(Object pVal) {
        return FilterPropertyTypeDialog.PropertyTypeAdapter.acceptsCheckedView((AppCompatCheckedTextView) pVal);
    }
}
