/*
 * Shows a bottom sheet with a minimum spinner and a maximum spinner over one shared values array,
 * where 0 means no limit. The caller passes minValueSubject and maxValueSubject. The dialog keeps
 * its own minSelectedSubject and maxSelectedSubject for the choices being edited and writes the
 * caller's subjects only in onSecondButtonClick. Each spinner choice goes to its selected subject.
 * handleFirstValue and handleSecondValue then rebuild the other spinner so it offers only values
 * that fit. onCreate must bind the views before initSpinners and bindButtons use them, and onStop
 * calls a() on disposables.
 */
package au.com.cyvetro.gavl.ui.view;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import au.com.cyvetro.gavl.R;
import au.com.cyvetro.gavl.ui.view.custom_font.CustomFontTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public class FilterRangeDialog extends BottomSheetDialog {

    @BindView(R.id.dialog_filter_range_cancel) CustomFontTextView mCancel;
    @BindView(R.id.dialog_filter_range_apply) CustomFontTextView mApply;
    @BindView(R.id.dialog_filter_min_spinner) AppCompatSpinner mMinSpinner;
    @BindView(R.id.dialog_filter_max_spinner) AppCompatSpinner mMaxSpinner;

    /**
     * Each adapter shows formatted labels and keeps the matching raw values in its items list,
     * index for index.
     */
    RangeSpinnerAdapter minAdapter;
    RangeSpinnerAdapter maxAdapter;

    /**
     * The constructor replaces the two value subjects with its own arguments; the two selected
     * subjects keep these initial objects.
     */
    io.b.i.a_2<Integer> minValueSubject = io.b.i.a_2.g();
    io.b.i.a_2<Integer> maxValueSubject = io.b.i.a_2.g();
    io.b.i.a_2<Integer> minSelectedSubject = io.b.i.a_2.g();
    io.b.i.a_2<Integer> maxSelectedSubject = io.b.i.a_2.g();

    /**
     * initSpinners adds both of its subscriptions here, and onStop calls a() on it.
     */
    io.b.b.a_2 disposables = new io.b.b.a_2();

    /**
     * The shared choices for both spinners; each spinner shows the entries that pass a filter
     * built from the other spinner's value.
     */
    Integer[] values;
    ValueFormatter formatter;

    public FilterRangeDialog(Context context, int contentViewRes,
                             io.b.i.a_2<Integer> minValueSubject,
                             io.b.i.a_2<Integer> maxValueSubject,
                             Integer[] values,
                             ValueFormatter formatter) {
        super(context);
        this.minValueSubject = minValueSubject;
        this.maxValueSubject = maxValueSubject;
        this.values = values;
        this.formatter = formatter;
        // The working subjects start from what the caller's subjects hold, read with h().
        this.minSelectedSubject.a_(this.minValueSubject.h());
        this.maxSelectedSubject.a_(this.maxValueSubject.h());
        // The content view is set here so that onCreate can bind the spinners and buttons from it.
        setContentView(contentViewRes);
    }

    private void initSpinners() {
        // Both adapters start with no labels and a null items list. The first run of
        // handleFirstValue or handleSecondValue fills items.
        minAdapter = new RangeSpinnerAdapter(getContext(), R.layout.item_textview_for_spinner, new ArrayList<String>());
        minAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mMinSpinner.setAdapter(minAdapter);
        mMinSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Maps the spinner position back to a raw value through items. A null items list
                // or an out-of-range position gives 0, the no-limit value.
                final int selected =
                        minAdapter.items != null
                                && position < minAdapter.items.size()
                                ? minAdapter.items.get(position)
                                : 0;
                minSelectedSubject.a_(selected);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // do nothing
            }
        });

        maxAdapter = new RangeSpinnerAdapter(getContext(), R.layout.item_textview_for_spinner, new ArrayList<String>());
        maxAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mMaxSpinner.setAdapter(maxAdapter);
        mMaxSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                final int selected =
                        maxAdapter.items != null
                                && position < maxAdapter.items.size()
                                ? maxAdapter.items.get(position)
                                : 0;
                maxSelectedSubject.a_(selected);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // do nothing
            }
        });

        // A new minimum limits the maximum choices to values not below it (0 means no limit)
        disposables.a(minSelectedSubject.d()
                .a(io.b.a.b.a_2.a())
                .b(FilterRangeConsumer.create(this)));

        // A new maximum limits the minimum choices to values not above it (0 means no limit)
        disposables.a(maxSelectedSubject.d()
                .a(io.b.a.b.a_2.a())
                .b(FilterRangeSecondConsumer.create(this)));
    }

    /**
     * Takes a new minimum, selects it on the min spinner and rebuilds the max spinner's items and
     * labels from values, using FilterRangeValuePredicate built from min.
     */
    void handleFirstValue(Integer min) {
        List<Integer> minItems = minAdapter.items;
        // On the first call, items is filled from values. A later handleSecondValue call replaces
        // it with a filtered list.
        if (minItems == null) {
            minItems = d.b.c.af.a(values).a(d.b.c.h.a());
            minAdapter.items = minItems;
            minAdapter.notifyDataSetChanged();
        }
        int minIndex = minItems.indexOf(min);
        // indexOf gives -1 when min is absent, so an absent value and one at position 0 both land
        // on the first entry.
        if (minIndex > 0) {
            mMinSpinner.setSelection(minIndex);
        } else {
            mMinSpinner.setSelection(0);
        }
        List<Integer> maxItems = (List<Integer>) d.b.c.af.a(values)
                .a(FilterRangeValuePredicate.create(min))
                .a(d.b.c.h.a());
        List<String> maxLabels = (List<String>) d.b.c.bb.a(maxItems)
                .a(FilterRangeFunction.create(this))
                .a(d.b.c.h.a());
        // items is replaced together with the labels, so onItemSelected maps a position to the
        // value shown there.
        maxAdapter.items = maxItems;
        maxAdapter.clear();
        maxAdapter.addAll(maxLabels);
        maxAdapter.notifyDataSetChanged();
        // Keeps the current max choice if it survived the filter. Otherwise the spinner falls back
        // to position 0.
        int maxIndex = maxAdapter.items.indexOf(maxSelectedSubject.h());
        if (maxIndex > 0) {
            mMaxSpinner.setSelection(maxIndex);
        } else {
            mMaxSpinner.setSelection(0);
        }
    }

    /**
     * Mirrors handleFirstValue with the roles swapped. It takes a new maximum, fills
     * maxAdapter.items on first use, and rebuilds the min spinner from values using
     * FilterRangeSecondPredicate built from max.
     */
    void handleSecondValue(Integer max) {
        List<Integer> maxItems = maxAdapter.items;
        if (maxItems == null) {
            maxItems = d.b.c.af.a(values).a(d.b.c.h.a());
            maxAdapter.items = maxItems;
            maxAdapter.notifyDataSetChanged();
        }
        int maxIndex = maxItems.indexOf(max);
        if (maxIndex > 0) {
            mMaxSpinner.setSelection(maxIndex);
        } else {
            mMaxSpinner.setSelection(0);
        }
        List<Integer> minItems = (List<Integer>) d.b.c.af.a(values)
                .a(FilterRangeSecondPredicate.create(max))
                .a(d.b.c.h.a());
        List<String> minLabels = (List<String>) d.b.c.bb.a(minItems)
                .a(FilterRangeSecondFunction.create(this))
                .a(d.b.c.h.a());
        minAdapter.items = minItems;
        minAdapter.clear();
        minAdapter.addAll(minLabels);
        minAdapter.notifyDataSetChanged();
        // Keeps the current min choice if the new max still allows it. Otherwise the spinner falls
        // back to position 0.
        int minIndex = minAdapter.items.indexOf(minSelectedSubject.h());
        if (minIndex > 0) {
            mMinSpinner.setSelection(minIndex);
        } else {
            mMinSpinner.setSelection(0);
        }
    }

    private void bindButtons() {
        mCancel.setOnClickListener(FilterRangeClickListener.create(this));
        mApply.setOnClickListener(FilterRangeSecondClickListener.create(this));
    }

    // Apply: only here do the working selections reach the caller's subjects
    void onSecondButtonClick(View v) {
        minValueSubject.a_(minSelectedSubject.h());
        maxValueSubject.a_(maxSelectedSubject.h());
        dismiss();
    }

    // Max choices for a minimum: 0 and every value at or above it (0 means no limit)
    static boolean matchesFirstValue(Integer min, Integer value) {
        // Example: min 200 keeps 0, 200 and 300 from {0, 100, 200, 300} and drops 100. Min 0 keeps
        // all four.
        return min.intValue() == 0 || value.intValue() == 0 || value.intValue() >= min.intValue();
    }

    // Min choices for a maximum: 0 and every value at or below it (0 means no limit)
    static boolean matchesSecondValue(Integer max, Integer value) {
        // Example: max 200 keeps 0, 100 and 200 from {0, 100, 200, 300} and drops 300. Max 0 keeps
        // all four.
        return max.intValue() == 0 || value.intValue() == 0 || value.intValue() <= max.intValue();
    }

    /**
     * Both map methods format with the caller's formatter and differ only in name.
     */
    String mapFirstValue(Integer value) {
        return formatter.format(value);
    }

    String mapSecondValue(Integer value) {
        return formatter.format(value);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife must bind before initSpinners and bindButtons, which read the spinner and
        // button fields.
        ButterKnife.bind(this, this);

        initSpinners();
        bindButtons();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Calls a() on the disposables that initSpinners filled, each time the dialog stops.
        disposables.a();
    }

    private static class RangeSpinnerAdapter extends ArrayAdapter<String> {

        /**
         * Holds the raw values behind the adapter's labels, index for index. It stays null until
         * first filled.
         */
        public List<Integer> items;

        public RangeSpinnerAdapter(Context context, int resId, List<String> list) {
            super(context, resId, list);
        }

    }

    /**
     * Turns a raw value into the label shown in a spinner.
     */
    public interface ValueFormatter {
        String format(Integer value);
    }
}
