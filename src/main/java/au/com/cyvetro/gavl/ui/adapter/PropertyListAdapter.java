/*
 * Shows a plain list of Listing cards in a RecyclerView with no header or footer. Each row is a
 * PropertyListItem whose card view is bound by ButterKnife, and tapping a card opens the listing's
 * detail screen through the Navigator with a shared-element transition on that card.
 */
package au.com.cyvetro.gavl.ui.adapter;

import android.support.v4.app.ActivityOptionsCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import au.com.cyvetro.gavl.R;
import au.com.cyvetro.gavl.listing.Listing;
import au.com.cyvetro.gavl.ui.activity.base.BaseActivity;
import au.com.cyvetro.gavl.ui.navigation.Navigator;
import au.com.cyvetro.gavl.ui.view.PropertyView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public class PropertyListAdapter extends RecyclerView.Adapter<PropertyListAdapter.PropertyListItem> {

    /**
     * Starts empty, so the list shows no rows until setProperties is called.
     */
    List<Listing> properties = new ArrayList<>();

    Navigator listener;

    public static class PropertyListItem extends RecyclerView.ViewHolder {
        @BindView(R.id.list_item_cardview)
        PropertyView mImageCardView;

        public PropertyListItem(View itemView) {
            super(itemView);
            // Fills mImageCardView from the row view. bind relies on this having run.
            ButterKnife.bind(this, itemView);
        }

        public void bind(Listing item, View.OnClickListener listener){
            mImageCardView.setProperty(item, listener);
        }
    }

    public PropertyListAdapter(Navigator listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return properties.size();
    }

    @Override
    public void onBindViewHolder(final PropertyListItem holder, int position) {
        final Listing item=properties.get(position);
        holder.bind(item, v -> {
                // The tapped view's context must be a BaseActivity, or this cast throws
                // ClassCastException.
                BaseActivity activity= (BaseActivity) v.getContext();
                ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                        activity,
                        holder.mImageCardView,
                        v.getContext().getString(R.string.property_view_transition_name));
                           listener.openDetail(activity, options, item.objectId);
                });
    }

    public void setProperties(List<Listing> properties) {
        // A null list is ignored: the previous rows stay and no redraw is triggered.
        if (properties == null) {
            return;
        }
        this.properties = properties;
        notifyDataSetChanged();
    }

    @Override
    public PropertyListItem onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_list, parent, false);
        return new PropertyListItem(row);
    }
}
