/*
 * Builds the custom info window that a Google map shows for a marker whose tag is a Listing. The
 * window shows the photo, a shortlist star, the price, the address, the suburb text, room counts
 * and a status label. Photos load asynchronously through Glide into a per-marker target. When a
 * bitmap arrives it is stored in bitmapCache and the marker's window is shown again, so the next
 * call to a finds the bitmap and sets it directly. The bound view fields are rebound to a freshly
 * inflated layout on every call, so they refer to the last window built.
 */
package au.com.cyvetro.gavl.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import au.com.cyvetro.gavl.R;
import au.com.cyvetro.gavl.listing.Listing;
import au.com.cyvetro.gavl.listing.StreamState;
import au.com.cyvetro.gavl.ui.view.custom_font.CustomFontTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import java.util.HashMap;
import java.util.Map;

public class PropertyInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {

    /**
     * Used both to inflate the window layout and to start Glide loads.
     */
    private Context context;

    /**
     * Keyed by marker. Entries are added when a load finishes and removed when Glide clears that
     * load.
     */
    private final Map<Marker, Bitmap> bitmapCache = new HashMap<>();
    private final Map<Marker, com.bumptech.glide.request.target.Target<Bitmap>> targetCache = new HashMap<>();

    @BindView(R.id.mapview_infowindow_imageview)
    ImageView mImageView;

    @BindView(R.id.mapview_info_price)
    CustomFontTextView mPrice;

    @BindView(R.id.mapview_info_street)
    CustomFontTextView mStreet;

    @BindView(R.id.mapview_info_suburb)
    CustomFontTextView mSurburb;

    @BindView(R.id.mapview_info_status)
    CustomFontTextView mStatus;

    @BindView(R.id.list_item_bedroom_textview)
    CustomFontTextView mBedroom;

    @BindView(R.id.list_item_bathroom_textview)
    CustomFontTextView mBathroom;

    @BindView(R.id.list_item_carpark_textview)
    CustomFontTextView mCarpark;

    @BindView(R.id.mapview_info_shortlist)
    AppCompatImageView mShortlist;

    public PropertyInfoWindowAdapter(Context context) {
        this.context = context;
    }

    /**
     * Returns the target found in targetCache for this marker, or otherwise a new
     * MarkerBitmapTarget for it.
     */
    private com.bumptech.glide.request.target.Target<Bitmap> getTarget(Marker marker) {
        com.bumptech.glide.request.target.Target<Bitmap> target = targetCache.get(marker);
        if (target == null) {
            target = new MarkerBitmapTarget(marker);
        }
        return target;

    }

    @Override
    public View a(Marker marker) {
        // Inflated with no parent, since the map takes the returned view rather than attaching it
        // to a view hierarchy here.
        View view = LayoutInflater.from(context).inflate(R.layout.mapview_infowindow, null);
        ButterKnife.bind(this, view);
        // The tag is cast to Listing, so a non-null tag of any other type throws
        // ClassCastException here.
        Listing listing = (Listing) marker.getTag();
        if (listing != null) {
            Bitmap bitmap = bitmapCache.get(marker );
            if (bitmap != null) {
                mImageView.setImageBitmap(bitmap);
            } else {
                // Only the first photo is loaded, centre-cropped to the target's 120 by 120 size.
                // With no photos, a broken-image drawable is shown and nothing is loaded.
                if (listing.photos.size() > 0) {
                    Glide.with(context).load(listing.photos.get(0).label).asBitmap().centerCrop().into(getTarget(marker ));
                } else {
                    mImageView.setImageResource(R.drawable.image_broken);
                }
            }
            if(listing.shortlisted) {
                mShortlist.setImageResource(R.drawable.star_fill);
            } else {
                mShortlist.setImageResource(R.drawable.star);
            }
            mPrice.setText(listing.getPriceLabel());
            mStreet.setText(listing.streetAddress);

            // Stays empty unless suburbSearch has text. Semicolons become a comma and a space, so
            // "Richmond;VIC" is shown as "Richmond, VIC".
            String postcode = "";

            if (!TextUtils.isEmpty(listing.suburbSearch)) {
                postcode = listing.suburbSearch.replace(";", ", ");
            }

            mSurburb.setText(postcode);

            // The counts are shown as plain numbers; for example, 3 bedrooms gives "3".
            mBedroom.setText(String.valueOf(listing.bedrooms));
            mBathroom.setText(String.valueOf(listing.bathrooms));
            mCarpark.setText(String.valueOf(listing.carParks));

            // This label is kept for any status that the switch does not name.
            String status = "Contact Agent";
            switch (listing.status.status) {
                case LiveNow:
                    status = "Live Now";
                    // A live listing whose stream is paused shows "Paused" instead of "Live Now".
                    if (listing.stream.state.status == StreamState.StreamStatus.GVLStreamStatusPaused) {
                        status = "Paused";
                    }
                    break;
                case Within24:
                    status = "Today";
                    break;
                case Beyond24:
                    status = "Upcoming";
                    break;
                case Sold:
                    status = "Sold";
                    break;
                case PassedIn:
                    status = "Passed In";
                    break;
                case PreAfterStream:
                    // Pre-stream and after-stream listings show the label of the stream's own
                    // state.
                    status = listing.stream.state.status.getLabel();
                    break;
                case HoldOver:
                    status = "Held Over";
                    break;
                default:
                    break;
            }
            mStatus.setText(status);
        } else {
            // A marker without a Listing tag gets null, and no view content is filled in.
            view = null;
        }
        return view;
    }

    @Override
    public View b(Marker marker) {
        return null;
    }

    private class MarkerBitmapTarget extends SimpleTarget<Bitmap> {
        Marker marker;

        MarkerBitmapTarget(Marker marker) {
            // The load is sized to 120 by 120 pixels.
            super(120, 120);
            this.marker = marker;
        }

        @Override
        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
            bitmapCache.put(marker, resource);
            // Show the info window again so it is rebuilt with the cached bitmap
            marker.showInfoWindow();
        }

        @Override
        public void onLoadCleared(Drawable placeholder) {
            bitmapCache.remove(marker);
        }
    }
}
