/*
 * Feeds a RecyclerView with a header row, one row per Listing, and a footer row. getItemViewType
 * maps each position to 0, 1 or 2, and onCreateViewHolder uses that number as a key into the map
 * of holder factories. Content rows open the listing's detail screen with a shared-element
 * transition through the Navigator. The footer shows a load-more indicator according to
 * setFooterLoading.
 */
package au.com.cyvetro.gavl.ui.adapter;

import android.content.Context;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import au.com.cyvetro.gavl.R;
import au.com.cyvetro.gavl.listing.Listing;
import au.com.cyvetro.gavl.ui.activity.base.BaseActivity;
import au.com.cyvetro.gavl.ui.navigation.Navigator;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DashboardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private boolean footerLoading;
    Context context;
    private List<Listing> items = new ArrayList<>();
    /**
     * Must hold a factory for each of the keys 0, 1 and 2. A missing key gives a null factory, and
     * onCreateViewHolder then throws NullPointerException.
     */
    private Map<Integer, DashboardListViewHolder.ItemViewHolderFactory> holders;
    Navigator listener;

    public DashboardAdapter(Context context,
                            Map<Integer, DashboardListViewHolder.ItemViewHolderFactory> holders,
                            Navigator listener) {
        this.context = context;
        this.holders = holders;
        this.listener = listener;
        footerLoading = false;
    }

    @Override
    public int getItemCount() {
        // With 3 listings there are 5 rows: header, 3 listings, footer. An empty list gives 0
        // rows, so no header or footer is shown either.
        return items.size() > 0 ? items.size() + 2 : 0; // + header and footer
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // as headers are in their own separate views...all Content bindings should have this
        // offset applied.
        if (getItemViewType(position) == 1) {
            // Position 1 is the first listing (index 0), because position 0 is the header.
            final Listing item = items.get(position-1);
            DashboardListViewHolder.ItemContentViewHolder contentHolder = (DashboardListViewHolder.ItemContentViewHolder) holder;
            contentHolder.bind(item, v -> {
                // Casts context to BaseActivity, so the adapter must be built with that kind of
                // activity as its context.
                ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                        (BaseActivity) context,
                        contentHolder.mImageCardView,
                        context.getString(R.string.property_view_transition_name));
                listener.openDetail(context, options, item.objectId);
            });
        } else if (getItemViewType(position) == 2) {
            ((DashboardListViewHolder.ItemFooterViewHolder) holder).setLoadMoreVisible(footerLoading);
        }
    }

    public void setItems(List<Listing> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setFooterLoading(boolean loading) {
        // Does not notify the adapter, so the new state appears only the next time the footer is
        // bound.
        footerLoading = loading;
    }

    // 0 = header, 1 = content, 2 = footer
    @Override
    public int getItemViewType(int position) {
        // With 3 listings, position 0 is the header, position 4 (size + 1) is the footer, and
        // positions 1 to 3 are content.
        return position == 0 ? 0 :
                position == items.size()+1 ? 2 :  1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        DashboardListViewHolder.ItemViewHolderFactory factory = holders.get(viewType);
        return factory.createViewHolder(parent);
    }

}
