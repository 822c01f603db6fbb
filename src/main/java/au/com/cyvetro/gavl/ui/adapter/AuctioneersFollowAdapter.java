/*
 * Shows agencies as ListingSummary rows, each with a name, a logo and a follow button whose action
 * depends on the row's loaded flag. A click calls the view model's addFavourite or
 * removeFavourite, and the subscription is handed to addDisposable. The callback it passes flips
 * loaded and redraws the list. The list is kept by reference, so changes the caller makes to it
 * appear at the next redraw.
 */
package au.com.cyvetro.gavl.ui.adapter;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import au.com.cyvetro.gavl.R;
import au.com.cyvetro.gavl.listing.ListingSummary;
import au.com.cyvetro.gavl.ui.auction.SavedListingsViewModel;
import au.com.cyvetro.gavl.ui.view.custom_font.CustomFontButton;
import au.com.cyvetro.gavl.ui.view.custom_font.CustomFontTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Agencies, each with its logo, its name and a button that follows it or stops following it.
 */
public class AuctioneersFollowAdapter extends RecyclerView.Adapter<AuctioneersFollowAdapter.ViewHolder> {

    /**
     * Starts empty, so getItemCount returns 0 until setItems is called.
     */
    List<ListingSummary> items = new ArrayList<>();

    SavedListingsViewModel presenter;

    public AuctioneersFollowAdapter(SavedListingsViewModel presenter) {
        this.presenter = presenter;
    }

    /**
     * Keeps the list by reference and redraws every row.
     */
    public void setItems(List<ListingSummary> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_auctioneer_follow, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.auctioneer_follow_button)
        CustomFontButton mFollowButton;

        @BindView(R.id.auctioneer_follow_logo)
        AppCompatImageView mLogo;

        @BindView(R.id.auctioneer_follow_name)
        CustomFontTextView mName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bind(ListingSummary item) {
            mName.setText(item.name);
            // A null or empty logoUrl skips the Glide request and leaves the image view as it was.
            if (!TextUtils.isEmpty(item.logoUrl)) {
                Glide.with(mLogo.getContext()).load(item.logoUrl).into(mLogo);
            }
            // loaded marks a followed agency: its button stops following it, any other follows it.
            mFollowButton.setText(item.loaded ? "Unfollow" : "Follow");
            // The listener is set again on every bind, so it captures this row's item. The flag is
            // read at click time: for example, a followed row with loaded true calls
            // removeFavourite.
            mFollowButton.setOnClickListener(v -> presenter.addDisposable(
                    (item.loaded ? presenter.removeFavourite(item) : presenter.addFavourite(item))
                            .b(done -> {
                                // The flag flips inside the callback rather than at click time.
                                // Every row is then redrawn, so this button's text follows the new
                                // value, for example going from Unfollow to Follow.
                                item.loaded = !item.loaded;
                                notifyDataSetChanged();
                            })));
        }
    }
}
