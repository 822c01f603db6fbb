/*
 * Header above the dashboard list that shows and edits the search location and opens the filter
 * and sort choices. The constructors inflate and bind the layout and inject dependencies from the
 * hosting activity. onAttachedToWindow then wires the click listeners, subscribes to the suburb,
 * state and postcode of the country's search criteria, and connects a Places client for the
 * suggestions. Picking a suggestion or tapping clear writes new criteria values and sets
 * refreshPending, so the next value that reaches the subscriber calls the RefreshListener.
 * onDetachedFromWindow disconnects the client and drops the subscriptions, and each later attach
 * builds them again.
 */
package au.com.cyvetro.gavl.ui.view;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatImageButton;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import au.com.cyvetro.gavl.R;
import au.com.cyvetro.gavl.common.AppUtils;
import au.com.cyvetro.gavl.auction.AgencySettings;
import au.com.cyvetro.gavl.auction.PlaceLookup;
import au.com.cyvetro.gavl.auction.RegionSettings;
import au.com.cyvetro.gavl.listing.SearchCriteria;
import au.com.cyvetro.gavl.listing.SortSelection;
import au.com.cyvetro.gavl.ui.activity.base.BaseActivity;
import au.com.cyvetro.gavl.ui.activity.dashboard.DashboardActivity;
import au.com.cyvetro.gavl.ui.activity.dashboard.DashboardComponent;
import au.com.cyvetro.gavl.ui.adapter.SuburbAutocompleteAdapter;
import au.com.cyvetro.gavl.ui.navigation.Navigator;
import au.com.cyvetro.gavl.ui.view.custom_font.CustomFontAutoCompleteTextView;
import au.com.cyvetro.gavl.ui.view.custom_font.CustomFontTextView;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.places.AutocompletePrediction;
import com.google.android.gms.location.places.Places;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;

import java8.util.stream.RefStreams;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

/**
 * setCountry has to be called before the view is attached, since setupAutocomplete reads country
 * for the settings lookup and the suggestion adapter.
 */
public class DashboardListHeaderView extends LinearLayout
{

    @BindView(R.id.dashboard_search_filter)
    CustomFontTextView mFilterView;

    @BindView(R.id.dashboard_search_sort)
    CustomFontTextView mSortView;

    @BindView(R.id.dashboard_autocomplete)
    CustomFontAutoCompleteTextView mAutoComplete;

    @BindView(R.id.dashboard_clear_button)
    AppCompatImageButton mClearButton;

    @Inject Navigator navigator;
    SuburbAutocompleteAdapter autocompleteAdapter;
    @Inject RegionSettings regionSettings;
    @Inject AgencySettings agencySettings;
    @Inject PlaceLookup placeLookup;
    /**
     * Built anew in setupAutocomplete on each attach, connected in onAttachedToWindow after that
     * call returns, and disconnected on detach.
     */
    GoogleApiClient googleClient;

    /**
     * Holds the criteria subscription and any address lookups still running; it is replaced on
     * detach because a disposed CompositeDisposable also disposes anything added to it later.
     */
    CompositeDisposable disposables = new CompositeDisposable();
    RefreshListener refreshListener;
    /**
     * Set when a suggestion is chosen or the location is cleared; the criteria subscriber clears
     * it on the next value it receives and calls refreshListener then, so the list reloads after
     * the shown location has been updated.
     */
    boolean refreshPending = false;
    /**
     * Country code passed to the region and agency settings, the place lookup, the suggestion
     * adapter and the filter screen.
     */
    String country;

    /**
     * Fired when the list should reload, after a location change or after OK in the sort dialog.
     */
    public interface RefreshListener
    {
        void onRefresh();
    }


    /**
     * All three constructors end in inflateLayout, so the views are bound and the fields injected
     * before the view is attached.
     */
    public DashboardListHeaderView(Context context)
    {
        super(context);
        inflateLayout(context);
    }

    public DashboardListHeaderView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        inflateLayout(context);
    }

    public DashboardListHeaderView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        inflateLayout(context);
    }

    // Joins the non-empty location parts with ", "
    static String joinParts(String joined, String part)
    {
        // When both are empty the result is "", so a null running value becomes "" rather than
        // staying null.
        if (TextUtils.isEmpty(joined) && TextUtils.isEmpty(part))
        {
            joined = "";
        }
        else if (!TextUtils.isEmpty(part))
        {
            // A null or empty running value takes the part as it is, which is how the reduce that
            // starts from null avoids a leading comma.
            if (TextUtils.isEmpty(joined))
                joined = part;
            else
                joined = joined + ", " + part;
        }
        return joined;
    }

    private void setupAutocomplete()
    {
        // The same criteria object is captured by the subscription and by both click handlers
        // below, so their writes reach this subscriber.
        SearchCriteria criteria = regionSettings.getSettings(country);

        // combineLatest emits only after suburb, state and postcode have each emitted once, and
        // then again on every change to any of them, as a three-item list.
        disposables.add(
                Observable.combineLatest(
                        criteria.suburb,
                        criteria.state,
                        criteria.postcode,
                        (suburb, state, postcode) -> new ArrayList<>(Arrays.asList(suburb, state, postcode)))
                        .d()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(values ->
                        {
                            // The location is shown when at least one part is non-empty; three
                            // empty strings hide the clear button and blank the text.
                            if (values != null && StreamSupport.stream(values).filter(value -> value.length() > 0).count() != 0L)
                            {
                                // Show the current location without triggering a new search
                                mAutoComplete.setSearchEnabled(false);
                                // Reducing from null with joinParts skips the empty parts:
                                // ["Bondi", "", "2026"] gives "Bondi, 2026", and ["", "NSW", ""]
                                // gives "NSW".
                                mAutoComplete.setText(StreamSupport.stream(values).reduce(null, DashboardListHeaderView::joinParts));
                                mAutoComplete.setSearchEnabled(true);
                                mClearButton.setVisibility(View.VISIBLE);
                            }
                            else
                            {
                                mClearButton.setVisibility(View.GONE);
                                mAutoComplete.setText("");
                            }

                            if (refreshPending)
                            {
                                refreshPending = false;
                                if (refreshListener != null)
                                    refreshListener.onRefresh();
                            }
                        }));

        // The client is only built here; onAttachedToWindow connects it after this method returns.
        googleClient = new GoogleApiClient.Builder(getContext())
                .addApi(Places.GEO_DATA_API)
                .build();

        if (googleClient != null)
        {
            autocompleteAdapter = new SuburbAutocompleteAdapter(getContext(), googleClient, placeLookup, country);

            mAutoComplete.setAdapter(autocompleteAdapter);
            mAutoComplete.setOnItemClickListener((parent, itemView, position, id) ->
            {
                // Moves the cursor to the start and hides the keyboard before the lookup; the cast
                // needs the host context to be a BaseActivity.
                mAutoComplete.setSelection(0);
                mAutoComplete.clearFocus();
                AppUtils.hideKeyboard((BaseActivity) getContext());

                // position indexes the adapter's current predictions, and the prediction's place
                // ID is resolved to an address on the io scheduler, with the result delivered on
                // the main thread.
                AutocompletePrediction prediction = autocompleteAdapter.getPrediction(position);
                disposables.add(placeLookup.lookupAddress(getContext(), prediction.getPlaceId(), country)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(address ->
                        {
                            // A null address changes nothing and leaves refreshPending as it was.
                            if (address != null)
                            {
                                // Missing address parts are stored as "", so every criteria value
                                // reaching the subscriber is a string it can call length() on.
                                criteria.suburb.onNext(address.getLocality() != null ? address.getLocality() : "");
                                criteria.state.onNext(address.getAdminArea() != null ? address.getAdminArea() : "");
                                criteria.postcode.onNext(address.getPostalCode() != null ? address.getPostalCode() : "");
                                refreshPending = true;
                            }
                        }));
            });
        }

        // Clearing writes "" to all three parts, which makes the subscriber hide this button and,
        // through refreshPending, reload the list.
        mClearButton.setOnClickListener(clearButton ->
        {
            mAutoComplete.setText("");
            criteria.suburb.onNext("");
            criteria.state.onNext("");
            criteria.postcode.onNext("");
            mAutoComplete.clearFocus();
            refreshPending = true;
        });
    }

    private void inflateLayout(Context context)
    {
        // Skipped in edit mode, so layout previews run neither the activity cast nor the injection
        // below.
        if (!isInEditMode())
        {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflates into this LinearLayout and binds the four view fields from the inflated
            // layout.
            ButterKnife.bind(this, inflater.inflate(R.layout.header_dashboard_list, this));

            // Outside edit mode the context must be a DashboardActivity whose component is a
            // DashboardComponent; any other host fails these casts.
            DashboardActivity activity = (DashboardActivity) context;
            DashboardComponent component = (DashboardComponent) activity.getComponent();
            component.injectHeader(this);
        }
    }


    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();

        // Filters
        mFilterView.setOnClickListener(filterView -> navigator.showSearchFilter(getContext(), country));

        // Sort
        final String[] options = RefStreams.of(SortSelection.SortOrder.values())
                .map(SortSelection.SortOrder::getLabel)
                .toArray(String[]::new);

        // The labels follow the declaration order of SortOrder, so a row position chosen in the
        // sort dialog equals the ordinal that selectSortOrder reads back.
        mSortView.setOnClickListener(DashboardListHeaderViewClickHandlerC.create(this, options));

        // Autocomplete
        setupAutocomplete();

        // Connects the client that setupAutocomplete has just built; before that call there is no
        // client for this attach.
        if (googleClient != null)
            googleClient.connect();
    }


    /**
     * Opens a single-choice dialog with the country's stored sort order preselected by its
     * ordinal; Cancel has no listener, so it only closes the dialog.
     */
    void showSortDialog(String[] options, View sortView)
    {
        SortSelection.SortOrder current = agencySettings.getSettings(country).sortOrder;
        new AlertDialog.Builder(getContext(), R.style.Theme_AppCompat_Light_Dialog_Alert)
                .setTitle(R.string.sort_title_text)
                .setSingleChoiceItems(options, current.ordinal(), DashboardListHeaderViewDialogClickHandler.create(this))
                .setPositiveButton(android.R.string.ok, DashboardListHeaderViewDialogClickHandlerB.create(this))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    void selectSortOrder(DialogInterface dialog, int which)
    {
        // which is the row position; for example 1 selects the second SortOrder constant, written
        // straight into the country's agency settings.
        agencySettings.getSettings(country).sortOrder = SortSelection.SortOrder.values()[which];
    }

    // OK on the sort dialog reloads the list in the chosen order
    void dismissSortDialog(DialogInterface dialog, int which)
    {
        if (refreshListener != null)
            refreshListener.onRefresh();
    }

    // suburb, state and postcode as one list
    static ArrayList<String> combine(String suburb, String state, String postcode)
    {
        // Builds the same three-item list as the lambda given to combineLatest, in suburb, state,
        // postcode order.
        return new ArrayList<>(Arrays.asList(suburb, state, postcode));
    }

    /**
     * Array factory of the requested length, of the same shape as the String[]::new used for the
     * sort labels.
     */
    static String[] newLabels(int size)
    {
        return new String[size];
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();

        // Disconnects the client, including one that is still connecting.
        if (googleClient != null)
            googleClient.disconnect();

        // Disposing ends the criteria subscription and any address lookup in flight; the new
        // container lets the next attach add subscriptions again.
        disposables.dispose();
        disposables = new CompositeDisposable();
    }


    public void setCountry(String country)
    {
        // setupAutocomplete reads this on attach, so it must be set before then; the sort handlers
        // read it each time they run.
        this.country = country;
    }


    public void setRefresh(RefreshListener refreshListener)
    {
        // May be null: both places that fire it check for null first.
        this.refreshListener = refreshListener;
    }
}
