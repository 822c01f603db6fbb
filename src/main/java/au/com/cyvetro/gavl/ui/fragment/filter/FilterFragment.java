/*
 * Shows and edits the listing search filters held in a ListingEditViewModel, for one country
 * passed in the fragment arguments. initViews wires each filter in turn. It subscribes a show
 * method to the view model's subjects so their values are rendered on screen, and it attaches
 * listeners that open range or selection dialogs or push taps and typed text back into those
 * subjects. Every subscription is registered with viewModel.addDisposable, and releaseViews ends
 * them with viewModel.dispose. A GoogleApiClient backs the suburb autocomplete; it is connected in
 * onStart and disconnected in onStop.
 */
package au.com.cyvetro.gavl.ui.fragment.filter;

import android.location.Address;
import android.os.Bundle;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.SwitchCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import au.com.cyvetro.gavl.R;
import au.com.cyvetro.gavl.common.AppUtils;
import au.com.cyvetro.gavl.auction.PlaceLookup;
import au.com.cyvetro.gavl.listing.AuctionStatusHolder;
import au.com.cyvetro.gavl.listing.SearchCriteria;
import au.com.cyvetro.gavl.ui.activity.base.BaseToolbarActivity;
import au.com.cyvetro.gavl.ui.adapter.SuburbAutocompleteAdapter;
import au.com.cyvetro.gavl.ui.auction.ListingEditViewModel;
import au.com.cyvetro.gavl.ui.fragment.base.BaseFragment;
import au.com.cyvetro.gavl.ui.fragment.base.ComponentProvider;
import au.com.cyvetro.gavl.ui.view.FilterAuctionStatusDialog;
import au.com.cyvetro.gavl.ui.view.FilterPropertyTypeDialog;
import au.com.cyvetro.gavl.ui.view.FilterRangeDialog;
import au.com.cyvetro.gavl.ui.view.custom_font.CustomFontAutoCompleteTextView;
import au.com.cyvetro.gavl.ui.view.custom_font.CustomFontButton;
import au.com.cyvetro.gavl.ui.view.custom_font.CustomFontEditText;
import au.com.cyvetro.gavl.ui.view.custom_font.CustomFontTextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.places.AutocompletePrediction;
import com.google.android.gms.location.places.Places;

import d.b.c.bb;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import com.orhanobut.logger.Logger;

public class FilterFragment extends BaseFragment {

    @BindView(R.id.surrounding)
    SwitchCompat mSurrounding;

    @BindView(R.id.suburbSearch)
    CustomFontAutoCompleteTextView mSuburbSearch;

    @BindView(R.id.suburbBlock)
    ViewGroup mSuburbBlock;

    @BindView(R.id.suburbIndicator)
    AppCompatImageView mSuburbIndicator;

    @BindView(R.id.landsizeBlock)
    ViewGroup mLandsizeBlock;

    @BindView(R.id.priceBlock)
    ViewGroup mPriceBlock;

    @BindView(R.id.propertyTypeBlock)
    ViewGroup mPropertyTypeBlock;

    @BindView(R.id.auctionStatusBlock)
    ViewGroup mAuctionStatusBlock;

    @BindView(R.id.propertyTypeText)
    CustomFontTextView mPropertyTypeText;

    @BindView(R.id.auctionStatusText)
    CustomFontTextView mAuctionStatusText;

    @BindView(R.id.priceText)
    CustomFontTextView mPriceText;

    @BindView(R.id.landsizeText)
    CustomFontTextView mLandsizeText;

    @BindView(R.id.keywordEdit)
    CustomFontEditText mKeywordEdit;

    @BindView(R.id.keywordClose)
    AppCompatImageView mKeywordClose;

    @BindViews({R.id.bedroomButton1, R.id.bedroomButton2, R.id.bedroomButton3, R.id.bedroomButton4, R.id.bedroomButton5,
            R.id.bedroomButton6, R.id.bedroomButton7, R.id.bedroomButton8, R.id.bedroomButton9, R.id.bedroomButton10})
    List<CustomFontButton> mBedroomButtons;

    @BindViews({R.id.bathroomButton1, R.id.bathroomButton2, R.id.bathroomButton3, R.id.bathroomButton4, R.id.bathroomButton5,
            R.id.bathroomButton6, R.id.bathroomButton7, R.id.bathroomButton8, R.id.bathroomButton9, R.id.bathroomButton10})
    List<CustomFontButton> mBathroomButtons;

    @BindViews({R.id.carparkButton1, R.id.carparkButton2, R.id.carparkButton3, R.id.carparkButton4, R.id.carparkButton5,
            R.id.carparkButton6, R.id.carparkButton7, R.id.carparkButton8, R.id.carparkButton9, R.id.carparkButton10})
    List<CustomFontButton> mCarparkButtons;

    @BindView(R.id.clearButton)
    CustomFontButton mClearButton;

    /**
     * Null until setupSuburbSearch builds it, which is why onStart and onStop check for null.
     */
    GoogleApiClient googleApiClient;
    PlaceLookup placesRepository;
    SuburbAutocompleteAdapter suburbAdapter;
    ListingEditViewModel viewModel;

    /**
     * Read from the arguments in onCreateView, then handed to the view model, the autocomplete
     * adapter and the address lookup.
     */
    String country;

    /**
     * The country is stored under the key "country", the same key onCreateView reads it back from.
     */
    public static FilterFragment newInstance(String country) {
        FilterFragment fragment = new FilterFragment();
        Bundle args = new Bundle();
        args.putString("country", country);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_filter, container, false);
        ButterKnife.bind(this, view);

        // Nothing in this class assigns viewModel, so the component injection in inject must
        // already have run, or loadListing throws a NullPointerException. Without arguments,
        // country stays null.
        if (getArguments() != null) {
            country = getArguments().getString("country");
            viewModel.loadListing(country);
        }

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (googleApiClient != null)
            googleApiClient.connect();
    }

    @Override
    public void onStop() {
        super.onStop();
        // stopAutoManage is called before disconnect because setupSuburbSearch built the client
        // with enableAutoManage on the activity.
        if (googleApiClient != null && googleApiClient.isConnected()) {
            googleApiClient.stopAutoManage(getActivity());
            googleApiClient.disconnect();
        }
    }

    /**
     * Builds a FilterComponent with a FilterFragmentBase module wrapping this fragment, keeps it
     * in the inherited component field, and injects this fragment's fields. The cast requires the
     * provider to return a FilterComponentBuilder for FilterFragment.class.
     */
    @Override
    protected void inject(ComponentProvider provider) {
        //noinspection unchecked
        component = ((FilterComponent.FilterComponentBuilder) provider.builderFor(FilterFragment.class)).module(
                new FilterFragmentBase(this)).build();
        ((FilterComponent) component).inject(this);
    }

    /**
     * The host activity must be a BaseToolbarActivity, or these casts throw a ClassCastException.
     */
    private void setupToolbar() {
        ((BaseToolbarActivity) getActivity()).getTitleView().setText("Filter");
        ((BaseToolbarActivity) getActivity()).getToolbarAction().setText("Search");
        ((BaseToolbarActivity) getActivity()).getToolbarAction().setOnClickListener(FilterFragmentClickListener.create(this));
    }

    private void setupClearButton() {
        mClearButton.setOnClickListener(FilterFourthClickListener.create(this));
    }

    /**
     * The adapter is built with country, so country must already be set from the arguments, or the
     * adapter receives null.
     */
    private void setupSuburbSearch() {
        googleApiClient = new GoogleApiClient.Builder(getContext())
                .enableAutoManage(getActivity(), FilterConnectionFailedListener.getInstance())
                .addApi(Places.a)
                .build();
        suburbAdapter = new SuburbAutocompleteAdapter(getContext(), googleApiClient, placesRepository, country);

        mSuburbSearch.setAdapter(suburbAdapter);
        mSuburbSearch.setOnItemClickListener(FilterItemClickListener.create(this));

        // The lambda packs suburb, state and postcode into one three-element list, in that order,
        // for showSuburbText.
        viewModel.addDisposable(Observable.a(viewModel.suburb, viewModel.state, viewModel.postcode,
                (locality, adminArea, postalCode) -> new ArrayList<>(Arrays.asList(locality, adminArea, postalCode)))
                .d()
                .a(AndroidSchedulers.mainThread())
                .b(this::showSuburbText));

        mSuburbIndicator.setOnClickListener(FilterFifthClickListener.create(this));
    }

    private void setupSurroundingToggle() {
        // The toggle writes criteria.includeSurroundingSuburbs directly rather than through a subject, so no
        // subscriber is told of the change.
        mSurrounding.setChecked(viewModel.criteria.includeSurroundingSuburbs);
        mSurrounding.setOnCheckedChangeListener(FilterCheckedChangeListener.create(this));
    }

    private void setupPropertyTypeFilter() {
        // showPropertyTypeDialog hands its dialog this same subject, so the label and the dialog
        // work from one shared selection.
        viewModel.addDisposable(viewModel.propertyTypes.a(AndroidSchedulers.mainThread())
                .b(this::showPropertyTypes));

        mPropertyTypeBlock.setOnClickListener(FilterSecondClickListener.create(this));
    }

    void showPropertyTypeDialog(View v) {
        new FilterPropertyTypeDialog(getContext()).setSelectionSubject(viewModel.propertyTypes).show();
    }

    private void setupAuctionStatusFilter() {
        // showAuctionStatusDialog hands its dialog this same subject that feeds
        // showAuctionStatuses.
        viewModel.addDisposable(viewModel.auctionStatuses.a(AndroidSchedulers.mainThread())
                .b(this::showAuctionStatuses));

        mAuctionStatusBlock.setOnClickListener(FilterEighthClickListener.create(this));
    }

    void showAuctionStatusDialog(View v) {
        new FilterAuctionStatusDialog(getContext()).setStatusSubject(viewModel.auctionStatuses).show();
    }

    private void setupPriceFilter() {
        // Both bounds are joined as "min,max", the format showPriceRange splits on a comma.
        // Changing one side means changing the other.
        viewModel.addDisposable(Observable.a(viewModel.minPrice, viewModel.maxPrice,
                (min, max) -> min + "," + max)
                .a(AndroidSchedulers.mainThread())
                .b(this::showPriceRange));

        mPriceBlock.setOnClickListener(FilterSeventhClickListener.create(this));
    }

    private void setupBedroomFilter() {
        bindRoomButtons(viewModel.bedrooms, mBedroomButtons);
    }

    private void setupBathroomFilter() {
        bindRoomButtons(viewModel.bathrooms, mBathroomButtons);
    }

    private void setupCarparkFilter() {
        bindRoomButtons(viewModel.carParks, mCarparkButtons);
    }

    private void bindRoomButtons(final io.b.i.a_2<Integer> subject, List<CustomFontButton> buttons) {
        viewModel.addDisposable(subject
                .a(AndroidSchedulers.mainThread())
                .b(selected -> highlightButton(buttons, selected)));

        ButterKnife.apply(buttons, new ButterKnife.Action<CustomFontButton>() {
            @Override
            public void apply(CustomFontButton view, int position) {
                view.setOnClickListener(FilterPositionClickListener.create(subject, position));
            }
        });
    }

    private void setupLandsizeFilter() {
        // Uses the same "min,max" format as the price filter; showLandSizeRange parses it back.
        viewModel.addDisposable(Observable.a(viewModel.minLandSize, viewModel.maxLandSize,
                (min, max) -> min + "," + max)
                .a(AndroidSchedulers.mainThread())
                .b(this::showLandSizeRange));

        mLandsizeBlock.setOnClickListener(FilterSixthClickListener.create(this));
    }

    private void setupKeywordFilter() {
        viewModel.addDisposable(viewModel.keyword
                .d()
                .a(AndroidSchedulers.mainThread())
                .b(this::showKeyword));

        mKeywordClose.setOnClickListener(FilterThirdClickListener.create(this));
        // beforeTextChanged and afterTextChanged are required by TextWatcher and left empty; only
        // onTextChanged reports the text.
        mKeywordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Sends the whole current text on every change, not just the edited part.
                viewModel.keyword.onNext(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Saves before onBackPressed so the listing is written before the fragment is left.
     */
    void applyAndClose(View v) {
        viewModel.saveListing();
        getActivity().onBackPressed();
    }

    /**
     * Collapses and unfocuses the box and hides the keyboard before the lookup. The prediction is
     * fetched from the adapter by position, so position must index the adapter's current
     * predictions. The address that comes back is handed to selectAddress.
     */
    void selectSuburb(AdapterView<?> parent, View view, int position, long id) {
        mSuburbSearch.setSelection(0);
        mSuburbSearch.clearFocus();
        AppUtils.hideKeyboard(getActivity());
        AutocompletePrediction prediction = suburbAdapter.getPrediction(position);
        viewModel.addDisposable(placesRepository.lookupAddress(getContext(), prediction.b(), country)
                .b(Schedulers.b())
                .a(AndroidSchedulers.mainThread())
                .b(this::selectAddress));
    }

    void selectAddress(Address address) {
        // A null address from the lookup leaves the current suburb, state and postcode unchanged.
        if (address != null) {
            // The three parts go into the subjects that setupSuburbSearch combines into the list
            // shown by showSuburbText.
            viewModel.suburb.onNext(address.getLocality());
            viewModel.state.onNext(address.getAdminArea());
            viewModel.postcode.onNext(address.getPostalCode());
        }
    }

    void showSuburbText(List<String> parts) {
        // A null list goes to the else branch, which hides the clear indicator and empties the
        // box.
        if (parts != null && bb.a(parts).a(FilterPredicateB.getInstance()).i() != 0L) {
            mSuburbSearch.setSearchEnabled(false);
            // joins the parts with commas, skipping empty ones
            mSuburbSearch.setText((CharSequence) bb.a(parts).a(null, FilterStringBinaryFunction.getInstance()));
            mSuburbSearch.setSearchEnabled(true);
            mSuburbIndicator.setVisibility(View.VISIBLE);
        } else {
            mSuburbIndicator.setVisibility(View.GONE);
            mSuburbSearch.setText("");
        }
    }

    /**
     * Empties the box directly and also pushes empty strings into all three location subjects, so
     * the values in the view model are cleared as well as the text.
     */
    void clearSuburb(View v) {
        mSuburbSearch.setText("");
        viewModel.suburb.onNext("");
        viewModel.state.onNext("");
        viewModel.postcode.onNext("");
        mSuburbSearch.clearFocus();
    }

    void showPropertyTypes(List<SearchCriteria.PropertyType> types) {
        String placeholder = getString(R.string.filter_dialog_property_type_select);
        // types must not be null, since size() is called first. An empty list shows the
        // placeholder string; otherwise the label is either the name of the All constant or the
        // selected types joined into one string.
        String text = types.size() > 0
                ? bb.a(types).a(FilterPredicateA.getInstance()).i() > 0L
                ? SearchCriteria.PropertyType.All.name()
                : (String) bb.a(types).a(FilterFunctionB.getInstance())
                        .a(null, FilterStringBinaryFunctionB.getInstance())
                : placeholder;
        mPropertyTypeText.setText(text);
    }

    void showAuctionStatuses(List<AuctionStatusHolder.AuctionStatus> statuses) {
        String placeholder = getString(R.string.filter_dialog_auction_status_select);
        // Shows "All" once the list size reaches one less than the number of AuctionStatus
        // constants. For example, with 5 constants, any 4 or more entries count, duplicates
        // included. An empty list shows the placeholder.
        String text = statuses.size() > 0
                ? statuses.size() >= AuctionStatusHolder.AuctionStatus.values().length - 1
                ? "All"
                : (String) bb.a(statuses).a(FilterFunctionA.getInstance())
                        .a(null, FilterStringBinaryFunctionC.getInstance())
                : placeholder;
        mAuctionStatusText.setText(text);
    }

    void showPriceRange(String range) {
        int max = 0;
        String[] bounds = range.split(",");
        // A string without exactly two comma-separated parts leaves the label unchanged. A parse
        // failure is logged, and any bound not yet parsed stays 0, which prints as "Any". For
        // example, "250000,0" gives "$250,000 to Any" in a locale that groups with commas, and
        // "null,null" gives "Any to Any".
        if (bounds.length == 2) {
            int min = 0;
            try {
                min = Integer.parseInt(bounds[0]);
                max = Integer.parseInt(bounds[1]);
            } catch (Exception ex) {
                Logger.d(ex);
            }
            String text = (min > 0 ? "$" + NumberFormat.getIntegerInstance().format(min) : "Any")
                    + " to "
                    + (max > 0 ? "$" + NumberFormat.getIntegerInstance().format(max) : "Any");
            mPriceText.setText(text);
        }
    }

    void showPriceDialog(View v) {
        // These are the price choices offered by the range dialog. The leading 0 is what
        // showPriceRange prints as "Any", meaning no bound.
        Integer[] values = {0, 50000, 100000, 150000, 200000, 250000, 300000, 350000, 400000, 450000, 500000,
                550000, 600000, 650000, 700000, 750000, 800000, 850000, 900000, 950000, 1000000, 1250000, 1500000,
                1750000, 2000000, 2500000, 3000000, 4000000, 5000000, 6000000, 7000000, 8000000, 9000000,
                10000000};
        new FilterRangeDialog(getContext(), R.layout.dialog_filter_price_range, viewModel.minPrice,
                viewModel.maxPrice, values, FilterRangeFormatter.getInstance()).show();
    }

    void showLandSizeRange(String range) {
        int max = 0;
        String[] bounds = range.split(",");
        // Follows the same parsing rules as showPriceRange: for example, "0,500" shows "Any to 500
        // sqm", and an unparsable side falls back to 0 and "Any".
        if (bounds.length == 2) {
            int min = 0;
            try {
                min = Integer.parseInt(bounds[0]);
                max = Integer.parseInt(bounds[1]);
            } catch (Exception ex) {
                Logger.d(ex);
            }
            String text = (min > 0 ? NumberFormat.getIntegerInstance().format(min) + " sqm" : "Any")
                    + " to "
                    + (max > 0 ? NumberFormat.getIntegerInstance().format(max) + " sqm" : "Any");
            mLandsizeText.setText(text);
        }
    }

    void showLandSizeDialog(View v) {
        // Land sizes in square metres, matching the " sqm" suffix used by showLandSizeRange; 0
        // shows as "Any".
        Integer[] values = {0, 50, 75, 100, 200, 300, 400, 500, 600, 700, 800, 900, 1000, 1200, 1500, 1750,
                2000, 3000, 4000, 5000, 10000};
        new FilterRangeDialog(getContext(), R.layout.dialog_filter_land_size, viewModel.minLandSize,
                viewModel.maxLandSize, values, FilterRangeFormatterB.getInstance()).show();
    }

    void showKeyword(String keyword) {
        // A null or empty keyword also clears the edit box, which makes the text watcher emit the
        // empty text again.
        if (keyword != null && keyword.length() != 0) {
            mKeywordClose.setVisibility(View.VISIBLE);
        } else {
            mKeywordClose.setVisibility(View.GONE);
            mKeywordEdit.setText("");
        }
    }

    void highlightButton(List<CustomFontButton> buttons, Integer selected) {
        // out-of-range selections highlight the first button
        int index;
        // selected must not be null, since comparing it unboxes it. With ten buttons, 3 highlights
        // the fourth button, while 0, negative values and 10 or more all highlight the first.
        if (selected > 0 && selected < buttons.size()) {
            index = selected;
        } else {
            index = 0;
        }
        // Every button is reset first, so only the one at index stays highlighted after the call.
        ButterKnife.apply(buttons, new ButterKnife.Action<CustomFontButton>() {
            @Override
            public void apply(CustomFontButton button, int position) {
                button.setBackgroundColor(ResourcesCompat.getColor(button.getContext().getResources(),
                        R.color.transparent, null));
                button.setTextColor(ResourcesCompat.getColor(button.getContext().getResources(),
                        R.color.colorPrimaryDark, null));
            }
        });
        buttons.get(index).setBackground(ResourcesCompat.getDrawable(getContext().getResources(),
                R.drawable.fill_circle_accent, null));
        buttons.get(index).setTextColor(ResourcesCompat.getColor(getContext().getResources(),
                R.color.white, null));
    }

    // suburb, state and postcode as one list
    static ArrayList<String> combineTexts(String locality, String adminArea, String postalCode) {
        // Builds a new modifiable list on each call, with the same shape as the lambda in
        // setupSuburbSearch.
        return new ArrayList<>(Arrays.asList(locality, adminArea, postalCode));
    }

    // Joins the location parts with commas, skipping empty ones
    static String joinParts(String joined, String part) {
        // For example, ("", "Sydney") gives "Sydney", ("Sydney", "NSW") gives "Sydney, NSW" and
        // ("Sydney", "") keeps "Sydney". Two null or empty inputs give "" rather than null.
        if (TextUtils.isEmpty(joined) && TextUtils.isEmpty(part)) {
            joined = "";
        } else if (!TextUtils.isEmpty(part)) {
            if (TextUtils.isEmpty(joined)) {
                joined = part;
            } else {
                joined = joined + ", " + part;
            }
        }
        return joined;
    }

    // Joins names with ", "
    static String joinNames(String joined, String name) {
        // A null seed starts the list: (null, "House") gives "House", then ("House", "Unit") gives
        // "House, Unit". An empty seed would instead produce a leading ", ".
        return joined != null ? joined + ", " + name : name;
    }

    // A range as "min,max"
    static String combineRange(Integer min, Integer max) {
        // Null bounds become "null,null", which the range show methods cannot parse and so display
        // as "Any to Any".
        return min + "," + max;
    }

    /**
     * Runs the setup steps in a fixed order. setupSuburbSearch reads country, so onCreateView must
     * already have read the arguments, and every step needs the bound views and viewModel in
     * place.
     */
    @Override
    protected void initViews() {
        setupToolbar();
        setupClearButton();
        setupSuburbSearch();
        setupSurroundingToggle();
        setupPropertyTypeFilter();
        setupAuctionStatusFilter();
        setupPriceFilter();
        setupBedroomFilter();
        setupBathroomFilter();
        setupCarparkFilter();
        setupLandsizeFilter();
        setupKeywordFilter();
    }

    @Override
    protected void releaseViews() {
        // The only teardown call made here for the subscriptions that the setup methods registered
        // through addDisposable.
        viewModel.dispose();
    }
}
