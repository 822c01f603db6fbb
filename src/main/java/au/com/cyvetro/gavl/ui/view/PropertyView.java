/*
 * Renders one property listing as a card: address, price, room counts, an image pager ending in a
 * static map, auction status, logo, and shortlist, share and video actions. The constructor
 * injects dependencies from the hosting activity's component and inflates the layout; setProperty
 * then stores the listing in the injected model and fills each part in turn. Clicks open screens
 * through the Navigator, prompting for login when logged out, or start background requests whose
 * results reach onShortListChanged, setupLogoImage or onShareLinkLoaded. Shortlist state lives in
 * model.listing.shortlisted.
 */
package au.com.cyvetro.gavl.ui.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import au.com.cyvetro.gavl.R;
import au.com.cyvetro.gavl.auction.AccountManager;
import au.com.cyvetro.gavl.auction.AuctionAnalytics;
import au.com.cyvetro.gavl.auction.ShortListManager;
import au.com.cyvetro.gavl.listing.AuctionStatusHolder;
import au.com.cyvetro.gavl.listing.Listing;
import au.com.cyvetro.gavl.ui.activity.base.BaseActivity;
import au.com.cyvetro.gavl.ui.activity.dashboard.DashboardActivity;
import au.com.cyvetro.gavl.ui.activity.dashboard.DashboardComponent;
import au.com.cyvetro.gavl.ui.activity.detail.DetailActivity;
import au.com.cyvetro.gavl.ui.activity.detail.DetailComponent;
import au.com.cyvetro.gavl.ui.auction.ListingCardViewModel;
import au.com.cyvetro.gavl.ui.navigation.Navigator;
import au.com.cyvetro.gavl.ui.view.custom_font.CustomFontTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.List;

import javax.inject.Inject;

public class PropertyView extends FrameLayout {

    @BindView(R.id.list_item_image_viewpager)
    ImageViewPager mImageViewPager;

    @BindView(R.id.list_item_address_textview)
    CustomFontTextView mAddressTextView;

    @BindView(R.id.list_item_price_textview)
    CustomFontTextView mPriceTextView;

    @BindView(R.id.list_item_bedroom_textview)
    CustomFontTextView mBedroomTextView;

    @BindView(R.id.list_item_bathroom_textview)
    CustomFontTextView mBathroomTextView;

    @BindView(R.id.list_item_carpark_textview)
    CustomFontTextView mCarparkTextView;

    @BindView(R.id.list_item_shortlist_icon)
    AppCompatImageView mShortList;

    @BindView(R.id.list_item_bottom_shortlist_block)
    View mShortListBlock;

    @BindView(R.id.list_item_bottom_shortlist_icon)
    AppCompatImageView mBottomShortList;

    @BindView(R.id.list_item_auction_status_textview)
    CustomFontTextView mAuctionStatus;

    @BindView(R.id.list_item_auction_status_play_icon)
    AppCompatImageView mAuctionStatusPlay;

    @BindView(R.id.list_item_auction_status_block)
    View mAuctionBlock;

    @BindView(R.id.list_item_logo)
    AppCompatImageView mLogoView;

    @BindView(R.id.list_item_bottom_play_block)
    View mPlayBlock;

    @BindView(R.id.list_item_bottom_share_block)
    View mShareBlock;

    @BindView(R.id.list_item_hightlight_block)
    View mHighlightBlock;

    @BindView(R.id.in_room_layout)
    View mInRoomLayout;

    @BindView(R.id.list_item_in_room_textview)
    CustomFontTextView mInRoomTextView;

    /**
     * Kept as one instance so remindUpcoming can run the same shortlist toggle that the two
     * shortlist views use.
     */
    View.OnClickListener shortListListener;

    @Inject
    AuctionAnalytics tracker;

    @Inject
    ShortListManager shareHelper;

    @Inject
    AccountManager session;

    @Inject
    Navigator navigator;

    /**
     * The constructor's context; it is cast to BaseActivity for progress, prompts and errors, so
     * the view must be built inside one.
     */
    Context activityContext;

    @Inject
    Context imageContext;

    @Inject
    ListingCardViewModel model;

    public PropertyView(Context context) {
        super(context);
        shortListListener = this::toggleShortList;
        injectAndInflate(context);
    }

    public PropertyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        shortListListener = this::toggleShortList;
        injectAndInflate(context);
    }

    private void loadLogo() {
        // A logo URL already on the branch is used at once; otherwise the chain built on
        // loadLogoUrl ends in setupLogoImage, and is registered with the model through
        // addDisposable.
        if (!TextUtils.isEmpty(model.listing.branch.logoUrl)) {
            setupLogoImage(model.listing.branch.logoUrl);
        } else {
            model.addDisposable(model.listing.branch.loadLogoUrl().c("")
                .a(io.b.a.b.a_2.a()).b(this::setupLogoImage));
        }
    }

    private void injectAndInflate(Context context) {
        activityContext = context;
        // In the layout editor neither injection nor inflation runs, so bound and injected fields
        // stay null there.
        if (!isInEditMode()) {
            // The component is picked by activity type; any other context only gets an error
            // shown, and no @Inject field is filled by this method.
            if (context instanceof DashboardActivity) {
                ((DashboardComponent) ((DashboardActivity) context).getComponent()).injectProperty(this);
            } else if (context instanceof DetailActivity) {
                ((DetailComponent) ((DetailActivity) context).getComponent()).inject(this);
            } else  {
                ((BaseActivity) context).showError(new Throwable("Cannot find activity for injection"));
            }

            LayoutInflater layoutInflater =
                    (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = layoutInflater.inflate(R.layout.view_property, this);

            // Binding after inflating with this as root fills every @BindView field from
            // view_property.
            ButterKnife.bind(this, view);
        }
    }

    private void shareText(Context context, String text) {
        // A plain-text send intent wrapped in a chooser, so the user picks the target app; subject
        // and chooser title come from string resources.
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.share_title));
        shareIntent.putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(shareIntent, context.getString(R.string.share_via)));
    }

    /**
     * Ends the link request started by share: hides the progress share showed, then shares the
     * link or, when it is empty, shows a failure toast.
     */
    void onShareLinkLoaded(Context context, View view, String link) {
        ((BaseActivity) context).hideProgress();
        if (TextUtils.isEmpty(link)) {
            Toast.makeText(view.getContext(), R.string.share_create_failure, Toast.LENGTH_SHORT).show();
        } else {
            shareText(context, link);
        }
    }

    void toggleShortList(View view) {
        // Analytics is skipped when there is no listing or objectId.
        if (model.listing != null && !TextUtils.isEmpty(model.listing.objectId)) {
            tracker.shortlistAuction(model.listing.objectId);
        }

        // Logged in: progress is shown, the toggle request for the listing's objectId runs, and
        // its chain ends in onShortListChanged, which hides the progress again. Logged out: a
        // login prompt whose action opens the login screen.
        if (session.isLoggedIn()) {
            ((BaseActivity) activityContext).showProgress();
            model.addDisposable(shareHelper.toggleShortList(model.listing.objectId)
                    .b(io.b.h.a_2.b()).a(io.b.a.b.a_2.a()).c(model.listing.shortlisted)
                    .b(this::onShortListChanged));
        } else {
            ((BaseActivity) activityContext).showLoginPrompt(R.string.shortlist_login_title,
                    R.string.shortlist_login_message, (dialog, which) -> navigator.openLogin(activityContext));
        }
    }

    void onShortListChanged(Boolean shortListed) {
        // Shortlist state is stored in listing.shortlisted. updateShortListIcons and remindUpcoming
        // read the same field.
        model.listing.shortlisted = shortListed;
        // Icons are redrawn only after the field is written, since updateShortListIcons reads it.
        updateShortListIcons();
        ((BaseActivity) activityContext).hideProgress();
    }

    private void bindDetails() {
        mAddressTextView.setText(model.listing.address);
        mPriceTextView.setText(model.listing.getPriceLabel());
        mBedroomTextView.setText(String.valueOf(model.listing.bedrooms));
        mBathroomTextView.setText(String.valueOf(model.listing.bathrooms));
        mCarparkTextView.setText(String.valueOf(model.listing.carParks));

        if (model.listing.inRoom) {
            // For example, lotNumber "12" gives "In Room Auction - Lot 12".
            String inRoomText = TextUtils.isEmpty(model.listing.lotNumber) ?
                    "In Room Auction" : "In Room Auction - Lot " + model.listing.lotNumber;
            mInRoomTextView.setText(inRoomText);
            mInRoomLayout.setVisibility(VISIBLE);
        } else {
            // INVISIBLE, not GONE, keeps the in-room row's space in the layout.
            mInRoomLayout.setVisibility(INVISIBLE);
        }
    }

    private void updateAuctionStatus() {
        // Text and colours come from the model, which reads the listing set in setProperty; the
        // colour values are resource ids resolved here without a theme.
        mAuctionStatus.setText(model.getTimeLabel());
        mAuctionStatus.setTextColor(ResourcesCompat.getColor(getResources(), model.getStatusColor(), null));
        mAuctionBlock.setBackgroundColor(ResourcesCompat.getColor(getResources(), model.getStatusBackground(), null));

        // Highlighted cards send both the status block and the play block to the live stream when
        // the status is LiveNow, and to the video otherwise.
        if (model.isHighlighted()) {
            mAuctionStatusPlay.setVisibility(VISIBLE);

            if (model.listing.status.status == AuctionStatusHolder.AuctionStatus.LiveNow) {
                View.OnClickListener watchListener = this::watchLive;
                mAuctionBlock.setOnClickListener(watchListener);
                mPlayBlock.setOnClickListener(watchListener);
            } else {
                View.OnClickListener propertyDetailListener = this::watchVideo;
                mAuctionBlock.setOnClickListener(propertyDetailListener);
                mPlayBlock.setOnClickListener(propertyDetailListener);
            }
        } else {
            mAuctionStatusPlay.setVisibility(GONE);
            // Clearing the status block's listener means a card given a new listing keeps no
            // earlier live or video action.
            mAuctionBlock.setOnClickListener(null);

            // Within24 and Beyond24 statuses get the reminder action on the play block; any other
            // status shows the "No Video" toast.
            if (model.listing.status.status == AuctionStatusHolder.AuctionStatus.Within24
                    || model.listing.status.status == AuctionStatusHolder.AuctionStatus.Beyond24) {
                mPlayBlock.setOnClickListener(this::remindUpcoming);
            } else {
                mPlayBlock.setOnClickListener(this::showNoVideo);
            }
        }

        // The highlight block is shown and clickable only when the model reports a notice; when
        // hidden, its listener is left as it was.
        if (model.hasNotice()) {
            mHighlightBlock.setVisibility(VISIBLE);
            mHighlightBlock.setOnClickListener(this::watchHighlight);
        } else {
            mHighlightBlock.setVisibility(GONE);
        }
    }

    private void watchLive(View view) {
        if (session.isLoggedIn()) {
            navigator.openLiveStream(activityContext, model.listing);
        } else {
            ((BaseActivity) activityContext).showLoginPrompt(R.string.dashboard_live_title,
                    R.string.dashboard_live_message, (dialog, which) -> navigator.openLogin(getContext()));
        }
    }

    void watchVideo(View view) {
        if (session.isLoggedIn()) {
            navigator.openVideo(activityContext, model.listing);
        } else {
            ((BaseActivity) activityContext).showLoginPrompt(R.string.dashboard_vod_title,
                    R.string.dashboard_vod_message, (dialog, which) -> navigator.openLogin(activityContext));
        }
    }

    private void remindUpcoming(View view) {
        if (session.isLoggedIn()) {
            // Already shortlisted: only the repeat message. Otherwise the first-time message shows
            // and the shortlist is toggled from false through shortListListener.
            if (model.listing.shortlisted) {
                Toast.makeText(activityContext, R.string.dashboard_upcoming_again_message, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(activityContext, R.string.dashboard_upcoming_first_message, Toast.LENGTH_SHORT).show();
                shortListListener.onClick(view);
            }
        } else {
            ((BaseActivity) activityContext).showLoginPrompt(R.string.dashboard_live_title,
                    R.string.dashboard_live_message, (dialog, which) -> navigator.openLogin(activityContext));
        }
    }

    void showNoVideo(View view) {
        Toast.makeText(activityContext, "No Video", Toast.LENGTH_SHORT).show();
    }

    private void watchHighlight(View view) {
        if (session.isLoggedIn()) {
            navigator.openHighlight(activityContext, model.listing);
        } else {
            ((BaseActivity) activityContext).showLoginPrompt(R.string.dashboard_vod_title,
                    R.string.dashboard_vod_message, (dialog, which) -> navigator.openLogin(activityContext));
        }
    }

    // Bid history of this card's listing (keyed by objectId, as DetailFragment does)
    void viewBidHistory(View view) {
        navigator.openBidHistory(activityContext, model.listing.objectId);
    }

    private void setupShortList() {
        // Icons are drawn for the current state before the listeners go on; the star and the
        // bottom block share one toggle listener.
        updateShortListIcons();
        mShortList.setOnClickListener(shortListListener);
        mShortListBlock.setOnClickListener(shortListListener);
    }

    /**
     * Icons follow listing.shortlisted and are loaded through imageContext, not this view's context.
     */
    final void updateShortListIcons() {
        int topListIcon =  R.drawable.star;
        int bottomListIcon = R.drawable.icon_button_shortlist;

        // Defaults are the empty icons; a shortlisted listing swaps both to the filled or active
        // drawables.
        if (model.listing.shortlisted) {
            topListIcon =  R.drawable.star_fill;
            bottomListIcon = R.drawable.icon_button_shortlist_active;
        }

        // Resource ids are passed as Integer so Glide loads them as drawable resources.
        Glide.with(imageContext).load(Integer.valueOf(topListIcon)).into(mShortList);
        Glide.with(imageContext).load(Integer.valueOf(bottomListIcon)).into(mBottomShortList);
    }

    private void setupShareBlock() {
        mShareBlock.setOnClickListener(this::share);
    }

    final void setupLogoImage(String url) {
        // An empty URL does nothing, leaving the logo view's visibility as it was.
        if (!TextUtils.isEmpty(url)) {
            Glide.with(imageContext).load(url).centerCrop().into(mLogoView);
            mLogoView.setVisibility(VISIBLE);
        }
    }

    private void setupViewPager(View.OnClickListener clickListener) {
        // Without photos the pager is never given images, not even the map.
        List<String> images = null;
        if (model.listing.photos != null) {
            // Each photo feature contributes its label, which the pager loads as an image URL, in
            // photo order.
            images = (List<String>) d.b.c.bb.a(model.listing.photos)
                .a((au.com.cyvetro.gavl.listing.PropertyFeature image) -> image.label).a(d.b.c.h.a());

            // A static map of the listing becomes the last page. Its size uses the device screen
            // width: for 1080 pixels, 1080 * 2 / 3 gives size=1080x720. %7C is the encoded pipe
            // between the marker icon and its coordinates, and the key comes from a string
            // resource.
            String url = "https://maps.googleapis.com/maps/api/staticmap" +
                    "?center=" + model.listing.coordinates.latitude + "," + model.listing.coordinates.longitude +
                    "&zoom=14" +
                    "&size=" + Resources.getSystem().getDisplayMetrics().widthPixels
                    + "x" + Resources.getSystem().getDisplayMetrics().widthPixels * 2 / 3 +
                    "&maptype=roadmap" +
                    "&markers=icon:" + model.getStatusLabel() + "%7C" + model.listing.coordinates.latitude + ","
                    + model.listing.coordinates.longitude +
                    "&key=" + mAddressTextView.getContext().getString(R.string.google_api_id);

            images.add(url);

            // Pager clicks go to the caller's listener; the map page counts too, so 4 photos give
            // 5 pages.
            mImageViewPager.setImages(images, clickListener);
        }
    }

    public void share(View context) {
        Context c = context.getContext();

        // Share analytics is sent only for a listing with a non-empty objectId.
        if (model.listing != null && !TextUtils.isEmpty(model.listing.objectId)) {
            tracker.shareAuction(model.listing.objectId);
        }

        // With a shortDeepLink, the message is built at once. Without one, a link is fetched in the
        // background, with progress shown until onShareLinkLoaded runs.
        if (TextUtils.isEmpty(model.listing.shortDeepLink)) {
            ((BaseActivity) c).showProgress();
            model.addDisposable(shareHelper.getShareLink(c, model.listing)
                    .b(io.b.h.a_2.b()).a(io.b.a.b.a_2.a()).c("")
                    .b(link -> onShareLinkLoaded(c, context, link)));
        } else {
            // buildShareMessage turns the stored deep link and listing into the text sent through
            // the chooser.
            shareText(c, shareHelper.buildShareMessage(model.listing.shortDeepLink, model.listing));
        }
    }

    public void setProperty(Listing property, View.OnClickListener clickListener) {
        // The listing goes into the model first, as each step below reads model.listing or values
        // the model derives from it.
        model.setListing(property);

        bindDetails();

        setupViewPager(clickListener);

        updateAuctionStatus();

        setupShortList();

        loadLogo();

        setupShareBlock();
    }

    public int getCurrentItem() {
        // Index of the visible page in the image pager; the map page, when present, has the
        // highest index.
        return mImageViewPager.getCurrentItem();
    }
}
