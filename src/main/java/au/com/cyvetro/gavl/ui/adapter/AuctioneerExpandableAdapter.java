/*
 * Shows a two-level expandable list: each AgencyInfo is a group headed by its name, and its
 * branches list supplies the children, labelled by branchName. setGroups swaps in the data and
 * asks the list to redraw. Tapping a child row pushes that branch's objectId into the view model's
 * auctionId stream.
 */
package au.com.cyvetro.gavl.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import au.com.cyvetro.gavl.R;
import au.com.cyvetro.gavl.listing.AgencyInfo;
import au.com.cyvetro.gavl.listing.Branch;
import au.com.cyvetro.gavl.ui.auction.AuctionsViewModel;

import java.util.List;

import javax.inject.Inject;

public class  AuctioneerExpandableAdapter extends BaseExpandableListAdapter {

    /**
     * Set by the constructor, and set again when field injection runs afterwards, so it ends up
     * holding whatever the injector supplies.
     */
    @Inject AuctionsViewModel presenter;

    /**
     * Null until setGroups is called. getGroupCount reports 0 while it is null, so the list asks
     * for no group or child views before data arrives.
     */
    List <AgencyInfo> groups;

    AuctioneerExpandableAdapter(AuctionsViewModel presenter) {
        this.presenter = presenter;
    }

    public void setGroups(List <AgencyInfo> groups) {
        this.groups = groups;
        notifyDataSetChanged();
    }

    @Override
    public Object getChild(int groupPosition, int childPosititon) {
        // Both indices point into the list passed to setGroups: group 1, child 0 is the first
        // branch of the second agency.
        return this.groups.get(groupPosition).branches.get(childPosititon);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are just positions; hasStableIds returns false, so the list does not treat an id as
        // following an item when the data changes.
        return childPosition;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {

        // A recycled row is reused as it is; only a missing row is inflated from the child layout.
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) parent.getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.item_auctioneer_child, null);
        }

        final TextView txtListChild = (TextView) convertView.findViewById(R.id.lblListItem);
        LinearLayout lnr = (LinearLayout) convertView.findViewById(R.id.child_parent);

        txtListChild.setText(this.groups.get(groupPosition).branches.get(childPosition).branchName);

        // The listener is set again each time the row is bound, so a recycled row replaces the old
        // listener with one for its new positions. The instanceof check means only Branch children
        // emit an id.
        lnr.setOnClickListener( l -> { Object child = this.getChild(groupPosition, childPosition);
                                       if (child instanceof Branch)
                                           presenter.auctionId.onNext(((Branch) child).objectId); } );

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return this.groups.get(groupPosition).branches.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this.groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return this.groups == null ? 0 : this.groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        // Read before the view is made, so an out-of-range group fails before any inflation
        // happens.
        String headerTitle = this.groups.get(groupPosition).name;
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) parent.getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.item_auctioneer_group, null);
        }

        TextView lblListHeader = (TextView) convertView
                .findViewById(R.id.lblListHeader);
        lblListHeader.setText(headerTitle);

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
