/*
 * Feeds place suggestions into a text field through this adapter's Filter. performFiltering, which
 * the Android Filter runs off the main thread, asks PlaceLookup for predictions matching the typed
 * text in the configured country. It copies them out of the result buffer and hands the list to
 * publishResults, which on the main thread stores it in predictions and signals the change.
 * getCount, getItem and getView then read that shared list, so they only see results once a
 * filtering pass with at least one match has been published.
 */
package au.com.cyvetro.gavl.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.style.CharacterStyle;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import au.com.cyvetro.gavl.R;
import au.com.cyvetro.gavl.auction.PlaceLookup;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.data.DataBufferUtils;
import com.google.android.gms.location.places.a_2;
import com.google.android.gms.location.places.b_2;

import java.util.ArrayList;
import java.util.List;

public class SuburbAutocompleteAdapter
        extends ArrayAdapter
        implements Filterable {
    /**
     * One span instance is shared by every row; it is passed to b and c on each prediction when
     * rows are bound.
     */
    private static final CharacterStyle boldStyle = new StyleSpan(Typeface.BOLD);
    /**
     * Null until the first non-empty filter result is published, so getCount reports 0 until then;
     * a later empty result leaves the previous list in place.
     */
    private List<a_2> predictions;
    private GoogleApiClient googleClient;
    private PlaceLookup placesApi;
    private String country;

    public SuburbAutocompleteAdapter(Context context, GoogleApiClient googleClient, PlaceLookup placesApi,
                              String country) {
        // The row layout must contain both android.R.id.text1 and android.R.id.text2, since
        // getView looks up both and calls setText on them.
        super(context, R.layout.item_suburb_autocomplete, android.R.id.text1);
        this.googleClient = googleClient;
        this.placesApi = placesApi;
        this.country = country;
    }

    public a_2 getPrediction(int position){
        return this.predictions.get(position);
    }

    public a_2 getPredictionAt(int position){
        return this.predictions.get(position);
    }

    @Override
    public int getCount() {
        return this.predictions == null ? 0 : this.predictions.size ();
    }

    @Override
    public Filter getFilter() {
        Filter filter = new Filter() {
            @Override
            public CharSequence convertResultToString(Object resultValue) {
                // The widget uses this string for the chosen item; a_2 values are rendered with
                // a(null), and anything else falls back to the default conversion.
                return resultValue instanceof a_2
                        ? ((a_2) resultValue).a (null)
                        : super.convertResultToString (resultValue);
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults ();
                ArrayList<a_2> filterData = new ArrayList ();
                // A null constraint skips the lookup and publishes an empty list with count 0.
                if (constraint != null) {
                    b_2 autocompletePredictions = SuburbAutocompleteAdapter.this.placesApi.autocompletePlaces (
                            SuburbAutocompleteAdapter.this.googleClient,
                            constraint.toString (),
                            SuburbAutocompleteAdapter.this.country
                    );
                    // Only a result whose a() reports success is copied; freezeAndClose returns
                    // frozen copies and closes the buffer, so the buffer is not read after this. A
                    // failed lookup leaves filterData as the empty list.
                    if (autocompletePredictions.a ().isSuccess ())
                        filterData = DataBufferUtils.freezeAndClose(autocompletePredictions);
                }
                filterResults.values = filterData;
                if (filterData != null)
                    filterResults.count = filterData.size();
                else
                    filterResults.count = 0;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence contraint, FilterResults filterResults) {
                // With count 0, predictions keeps its old contents and only invalidation is
                // signalled.
                if (filterResults != null && filterResults.count > 0) {
                    SuburbAutocompleteAdapter.this.predictions = (ArrayList<a_2>)filterResults.values;
                    SuburbAutocompleteAdapter.this.notifyDataSetChanged ();
                } else
                    SuburbAutocompleteAdapter.this.notifyDataSetInvalidated ();
            }
        };
        return filter;
    }

    @Override
    public Object getItem(int position) {
        // Throws when called before any result has been published, since predictions is still null
        // then.
        return getPredictionAt( position );
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // ArrayAdapter's getView fills text1 from getItem's toString; the two setText calls below
        // replace that text.
        View item = super.getView(position, convertView, parent);

        a_2 predication = getPredictionAt(position);
        TextView textView1 = (TextView) item.findViewById(android.R.id.text1);
        TextView textView2 = (TextView) item.findViewById(android.R.id.text2);

        textView1.setText(predication.b( boldStyle ));
        textView2.setText(predication.c( boldStyle ));

        return item;
    }
}
