/*
 * Shows one listing inside the stream player: newInstance stores its id, and onCreateView looks
 * the listing up through propertyService, fills the text views and image pager, and wires the
 * share and contact-agent buttons to their listeners. Those listeners call back into the
 * package-private services, disposables and shareProperty. inject must have run before
 * onCreateView, since the lookup dereferences propertyService.
 */
package au.com.cyvetro.gavl.ui.fragment.streamplayer_viewproperty;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import au.com.cyvetro.gavl.R;
import au.com.cyvetro.gavl.common.Constants;
import au.com.cyvetro.gavl.auction.AuctionAnalytics;
import au.com.cyvetro.gavl.auction.ShortListManager;
import au.com.cyvetro.gavl.dashboard.StreamDashboard;
import au.com.cyvetro.gavl.listing.AuctionStatusHolder.AuctionStatus;
import au.com.cyvetro.gavl.listing.Listing;
import au.com.cyvetro.gavl.ui.fragment.base.BaseFragment;
import au.com.cyvetro.gavl.ui.fragment.base.ComponentProvider;
import au.com.cyvetro.gavl.ui.view.ImageViewPager;
import au.com.cyvetro.gavl.ui.view.custom_font.CustomFontTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import d.b.c.bb;
import d.b.c.h;

import java.util.List;

public class StreamPlayerViewPropertyFragment extends BaseFragment {

	public  static StreamPlayerViewPropertyFragment newInstance(String propertyId) {

		StreamPlayerViewPropertyFragment fragment = new StreamPlayerViewPropertyFragment();
		Bundle args = new Bundle();
		// onCreateView reads this same key, falling back to an empty id when it is absent.
		args.putString("property_id_key", propertyId);
		fragment.setArguments(args);
		return fragment;
	}

    @BindView(R.id.stream_player_auction_image_viewpager) ImageViewPager mImageViewPager;
    @BindView(R.id.stream_player_auction_address) CustomFontTextView mAddress;
    @BindView(R.id.stream_player_auction_price) CustomFontTextView mPrice;
    @BindView(R.id.stream_player_bedroom_textview) CustomFontTextView mBedrooms;
    @BindView(R.id.stream_player_bathroom_textview) CustomFontTextView mBathrooms;
    @BindView(R.id.stream_player_carpark_textview) CustomFontTextView mCarpark;
    @BindView(R.id.stream_player_share_view) View mShare;
    @BindView(R.id.stream_player_contact_agent) View mContactAgent;

    /**
     * Set by StreamPlayerViewPropertyFragmentMembersInjector; package-private so that injector and
     * this package's click listeners can reach them.
     */
    StreamDashboard propertyService;
    AuctionAnalytics favouritesRepository;
    ShortListManager shareService;

    /**
     * Collects, through a(...), the chains started by ShareClickListener and
     * ContactAgentClickListener.
     */
    io.b.b.a_2 disposables = new io.b.b.a_2();

    @Override
	protected void inject(ComponentProvider componentProvider) {
		component = ((FragmentComponent.Builder) componentProvider.builderFor(StreamPlayerViewPropertyFragment.class))
				.module(new FragmentModule(this))
				.build();

		((FragmentComponent) component).inject(this);
	}

    @Override
    protected void initViews() {

    }

    @Override
    protected void releaseViews() {
		disposables.a();
		// A new container replaces the used one, so clicks after the views come back add to a
		// fresh instance.
		disposables = new io.b.b.a_2();
    }


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_stream_player_view_auction, container, false);

		ButterKnife.bind(this, view);

		String propertyId = getArguments().getString("property_id_key", "");
		final Listing listing = propertyService.getStream(propertyId);
		mAddress.setText(listing.address);
		mPrice.setText(listing.getPriceLabel());
		mBedrooms.setText(String.valueOf(listing.bedrooms));
		mBathrooms.setText(String.valueOf(listing.bathrooms));
		mCarpark.setText(String.valueOf(listing.carParks));

		if(listing.photos != null){

			// Each photo becomes its label string via GetPropertyIdFunction, collected into the
			// list the pager receives.
			List<String> imageList = (List<String>) bb.a(listing.photos)
						.a(GetPropertyIdFunction.getInstance())
						.a(h.a());

			// A static map image is appended after the photos: width is the screen width in pixels
			// and height two thirds of it with integer division, so 1080 gives 1080x720; %7C is
			// the encoded pipe between the marker icon and its coordinates.
			imageList.add("https://maps.googleapis.com/maps/api/staticmap?center="+listing.coordinates.latitude
					+","+listing.coordinates.longitude+"&zoom=14&size="+Resources.getSystem().getDisplayMetrics().widthPixels+"x"
					+(Resources.getSystem().getDisplayMetrics().widthPixels)*2/3
					+"&maptype=roadmap&markers=icon:"+getStatusLabel(listing.status.status)+"%7C"
					+ listing.coordinates.latitude+","+listing.coordinates.longitude+"&key="+getContext().getString(R.string.google_api_id));


			// No pager images are set when photos is null, and the map is skipped too.
			mImageViewPager.setImages(imageList, null);
		}
		// The inflated root view is handed over so the share listener takes its context from it.
		mShare.setOnClickListener(ShareClickListener.create(this, view, listing));
		mContactAgent.setOnClickListener(ContactAgentClickListener.create(this, listing));


		return view;
	}

	// Map marker icon URL for the given auction status
	private String getStatusLabel(AuctionStatus status){
		String pinUrl;
		switch(status){
			case Beyond24:
				pinUrl= Constants.UPCOMING_PIN_URL;
				break;
			case Within24:
				pinUrl= Constants.BEFORE_PIN_URL;
				break;
			case PassedIn:
				pinUrl= Constants.PAST_PIN_URL;
				break;
			case Sold:
				pinUrl= Constants.SOLD_PIN_URL;
				break;
			case LiveNow:
				pinUrl= Constants.LIVE_PIN_URL;
				break;
			// Any status without its own case gets the white pin; a null status would throw
			// NullPointerException at the switch.
			default:
				pinUrl= Constants.WHITE_PIN_URL;
				break;
		}
		return pinUrl;
	}


	/**
	 * Opens the system chooser with a plain-text ACTION_SEND carrying the link as text and
	 * share_title as subject; both share paths end here, through ShareResultConsumer or directly
	 * from ShareClickListener.
	 */
	void shareProperty(Context context, String shareLink){
		final Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.share_title));
		intent.putExtra(Intent.EXTRA_TEXT, shareLink);
		context.startActivity(Intent.createChooser(intent, context.getString(R.string.share_via)));
	}


}
