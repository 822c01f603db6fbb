/*
 * Connects DetailFragment's twelve bound view fields to the views inside an inflated layout. The
 * constructor looks up each id in the source view, requires it to be present with the expected
 * type and assigns it to the matching field. unbind sets every field back to null and drops the
 * target, and calling unbind a second time throws.
 */
package au.com.cyvetro.gavl.ui.fragment.detail;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import au.com.cyvetro.gavl.R;
import au.com.cyvetro.gavl.ui.view.PropertyView;
import au.com.cyvetro.gavl.ui.view.custom_font.CustomFontButton;
import au.com.cyvetro.gavl.ui.view.custom_font.CustomFontTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.maps.MapView;

public class DetailFragment_ViewBinding<T extends DetailFragment> implements Unbinder {
    /**
     * Set to null by unbind; that null is how a repeated unbind is detected.
     */
    protected T target;

    /**
     * The quoted field name passed with each id is the description butterknife uses when the id is
     * missing from the layout or the view has another type.
     */
    public DetailFragment_ViewBinding(T target, View source) {
        this.target = target;

        // In DetailFragment the source is the root view inflated from fragment_detail in
        // onCreateView, so all twelve ids must exist there.
        target.mImageCardView = Utils.findRequiredViewAsType(source, R.id.detail_imagecardview, "field 'mImageCardView'", PropertyView.class);
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.detail_title, "field 'mTitleView'", CustomFontTextView.class);
        target.mDesView = Utils.findRequiredViewAsType(source, R.id.detail_des, "field 'mDesView'", CustomFontTextView.class);
        target.mAuctionDate = Utils.findRequiredViewAsType(source, R.id.detail_auction_date, "field 'mAuctionDate'", CustomFontTextView.class);
        target.mAuctionTime = Utils.findRequiredViewAsType(source, R.id.detail_auction_time, "field 'mAuctionTime'", CustomFontTextView.class);
        target.mPropertyType = Utils.findRequiredViewAsType(source, R.id.detail_property_type, "field 'mPropertyType'", CustomFontTextView.class);
        target.mLandsize = Utils.findRequiredViewAsType(source, R.id.detail_land_size, "field 'mLandsize'", CustomFontTextView.class);
        target.mInspections = Utils.findRequiredViewAsType(source, R.id.detail_inspections, "field 'mInspections'", CustomFontTextView.class);
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.detail_mapview, "field 'mMapView'", MapView.class);
        target.mAgents = Utils.findRequiredViewAsType(source, R.id.detail_agents_recycler_view, "field 'mAgents'", RecyclerView.class);
        target.mShowBidsHistory = Utils.findRequiredViewAsType(source, R.id.show_bids_history, "field 'mShowBidsHistory'", CustomFontButton.class);
        target.mShowStatement = Utils.findRequiredViewAsType(source, R.id.show_statement, "field 'mShowStatement'", CustomFontButton.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second call finds target already null and throws IllegalStateException instead of
        // clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Setting each field to null drops the fragment's references to the views.
        target.mImageCardView = null;
        target.mTitleView = null;
        target.mDesView = null;
        target.mAuctionDate = null;
        target.mAuctionTime = null;
        target.mPropertyType = null;
        target.mLandsize = null;
        target.mInspections = null;
        target.mMapView = null;
        target.mAgents = null;
        target.mShowBidsHistory = null;
        target.mShowStatement = null;

        // Clearing target last marks this binding as spent for the check at the top of unbind.
        this.target = null;
    }
}
