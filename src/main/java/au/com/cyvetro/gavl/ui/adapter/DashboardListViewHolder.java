/*
 * Groups the three row holders of the dashboard list: a header, a content row that shows one
 * listing on a PropertyView card, and a footer with a load-more view. Each constructor inflates
 * its own layout into the given parent, so callers pass only the parent. The AutoFactory
 * annotation asks for a factory for each holder that implements ItemViewHolderFactory. An adapter
 * can then create any of the row types through the same createViewHolder(parent) call.
 */
package au.com.cyvetro.gavl.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import au.com.cyvetro.gavl.R;
import au.com.cyvetro.gavl.listing.Listing;
import au.com.cyvetro.gavl.ui.view.PropertyView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.auto.factory.AutoFactory;

public class DashboardListViewHolder {

  @AutoFactory(implementing = ItemViewHolderFactory.class)
  public static final class ItemHeaderViewHolder extends RecyclerView.ViewHolder {

    public ItemHeaderViewHolder(ViewGroup parent) {
      // The header has no bound views, so it does not call ButterKnife.bind.
      super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dashboard_list_header, parent, false));
    }
  }

  @AutoFactory(implementing = ItemViewHolderFactory.class)
  public static class ItemContentViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.list_item_cardview)
    PropertyView mImageCardView;

    public ItemContentViewHolder(ViewGroup parent) {
      super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dashboard_list_content, parent, false));
      // Binding comes after super() because itemView is set by the superclass constructor.
      ButterKnife.bind(this, itemView);
    }

    public void bind(Listing listing, View.OnClickListener onClickListener) {
      mImageCardView.setProperty(listing, onClickListener);
    }
  }

  @AutoFactory(implementing = ItemViewHolderFactory.class)
  public static class ItemFooterViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.list_item_footer_loadmore)
    View mLoadMore;

    public ItemFooterViewHolder(ViewGroup parent) {
      super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dashboard_list_footer, parent, false));
      ButterKnife.bind(this, itemView);
    }

    public void setLoadMoreVisible(boolean visible) {
      // GONE rather than INVISIBLE, so a hidden footer takes up no space.
      mLoadMore.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
  }

  public interface ItemViewHolderFactory {
    RecyclerView.ViewHolder createViewHolder(ViewGroup parent);
  }

}
