/*
 * Footer bar of five auction status tabs with a live auction badge, backed by an injected
 * TabsViewModel. initView injects dependencies from the hosting DashboardActivity and inflates the
 * footer layout into this view. On attach it loads the tabs and subscribes twice to the view
 * model's tabs stream; notifyTabsState updates icons, text colours and the stored status filter,
 * and notifyTabsReload calls the listeners set through setRefresh or setRefreshTypes. Taps on a
 * block toggle that tab and publish the new state back to the stream. The dashboard flag and
 * country choose whether per-country or default settings are read and written.
 */
package au.com.cyvetro.gavl.ui.view;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import au.com.cyvetro.gavl.R;
import au.com.cyvetro.gavl.auction.AgencySettings;
import au.com.cyvetro.gavl.auction.RegionSettings;
import au.com.cyvetro.gavl.listing.AuctionStatusHolder;
import au.com.cyvetro.gavl.listing.SortSelection;
import au.com.cyvetro.gavl.ui.activity.dashboard.DashboardActivity;
import au.com.cyvetro.gavl.ui.activity.dashboard.DashboardComponent;
import au.com.cyvetro.gavl.ui.auction.TabsViewModel;
import au.com.cyvetro.gavl.ui.view.custom_font.CustomFontTextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import d.b.c.bb;
import d.b.c.h;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class DashboardListFooterView extends ConstraintLayout {


    @BindView(R.id.live_badge)
    CustomFontTextView mLiveBadge;
    /**
     * The three lists are bound in the same order, so index i of each is the same block, image and
     * label; notifyTabsState and the block click handlers rely on that.
     */
    @BindViews({R.id.dashboard_auction_status_block1, R.id.dashboard_auction_status_block2, R.id.dashboard_auction_status_block3, R.id.dashboard_auction_status_block4, R.id.dashboard_auction_status_block5})
    List<ViewGroup> mBottomBlocks;
    @BindViews({R.id.dashboard_auction_status_image1, R.id.dashboard_auction_status_image2, R.id.dashboard_auction_status_image3, R.id.dashboard_auction_status_image4, R.id.dashboard_auction_status_image5})
    List<AppCompatImageView> mBottomImages;
    @BindViews({R.id.dashboard_auction_status_text1, R.id.dashboard_auction_status_text2, R.id.dashboard_auction_status_text3, R.id.dashboard_auction_status_text4, R.id.dashboard_auction_status_text5})
    List<CustomFontTextView> mBottomTexts;

    /**
     * dashboard and country must be set before the view is attached, because onAttachedToWindow
     * and setupFilter read them.
     */
    boolean dashboard = false;
    String country;
    /**
     * Starts at 0, so a first setLiveAuctionNumber(0) changes nothing.
     */
    int liveAuctionNumber = 0;

    @Inject RegionSettings auctionRepository;
    @Inject TabsViewModel viewModel;
    @Inject
    AgencySettings sortPreferences;

    public DashboardListFooterView(Context context) {
        super(context);
        initView(context);
    }

    public DashboardListFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public DashboardListFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // The layout editor has no activity component, so injection and inflation are skipped
        // there; otherwise the context must be a DashboardActivity whose component is a
        // DashboardComponent, or the casts throw.
        if (!isInEditMode()) {
            ((DashboardComponent) ((DashboardActivity) context).getComponent()).injectFooter(this);

            // Inflating with this as root attaches the footer layout to this view and returns
            // this, so the bind finds the views inside it.
            ButterKnife.bind(this,
                    ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                            .inflate(R.layout.footer_dashboard_list, this));
        }
    }

    public void setDashboard(boolean dashboard) {
        this.dashboard = dashboard;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setLiveAuctionNumber(int number) {
        // Repeated values are ignored, so the badge text and the shake happen only when the count
        // changes.
        if (liveAuctionNumber != number) {
            liveAuctionNumber = number;
            if (mLiveBadge != null) {
                mLiveBadge.setText(liveAuctionNumber + "");
                // INVISIBLE rather than GONE keeps the badge's space in the layout when the count
                // is 0.
                mLiveBadge.setVisibility(liveAuctionNumber > 0 ? View.VISIBLE : View.INVISIBLE);
            }
            // The third of the five images is shaken for 500 ms, repeated once, on every change of
            // the count.
            AppCompatImageView messages = mBottomImages.get(2);
            if (messages != null) YoYo.with(Techniques.Shake).duration(500).repeat(1).playOn(messages);
        }
    }


    public interface RefreshTypeListener {
        void onRefreshTypes(List<AuctionStatusHolder.AuctionStatus> statuses);
    }

    public interface RefreshListener {
        void onRefresh();
    }

    RefreshListener refreshListener;
    RefreshTypeListener refreshTypeListener;

    public void setRefresh(RefreshListener listener) {
        refreshListener = listener;
    }

    public void setRefreshTypes(RefreshTypeListener listener) {
        refreshTypeListener = listener;
    }

    /**
     * Used in dashboard mode: the listener gets a bare refresh call with no statuses.
     */
    private void notifyRefresh(List<TabsViewModel.TabItem> tabs) {
        if (refreshListener != null) refreshListener.onRefresh();
    }

    final void notifyRefreshTypes(List<TabsViewModel.TabItem> tabs) {
        // The list comes from a chain over the tabs that is given each tab's enabled flag and its
        // type; the result goes to the type listener if one is set.
        List<AuctionStatusHolder.AuctionStatus> types = bb.a(tabs)
                .a((TabsViewModel.TabItem tab) -> tab.enabled)
                .a((TabsViewModel.TabItem tab) -> tab.type)
                .a(h.a());
        if (refreshTypeListener != null) refreshTypeListener.onRefreshTypes(types);
    }

    /**
     * Sets filter to auction repository
     */
    final void setupFilter(List<TabsViewModel.TabItem> itemList) {
        boolean passedOrSold = false;
        List<AuctionStatusHolder.AuctionStatus> status = bb.a(itemList)
                .a((TabsViewModel.TabItem tab) -> tab.enabled)
                .a((TabsViewModel.TabItem tab) -> tab.type)
                .a(h.a());
        // On the dashboard the statuses go into the current country's settings; otherwise the
        // default settings receive them.
        if (dashboard) {
            auctionRepository.getSettings(country).auctionStatuses.a_(status);
        } else {
            auctionRepository.getDefaultSettings().auctionStatuses.a_(status);
        }

        // Stops at the first PassedIn or Sold status, so their position in the list does not
        // matter.
        for (int i = 0; i < status.size(); i++) {
            if (status.get(i) == AuctionStatusHolder.AuctionStatus.PassedIn
                    || status.get(i) == AuctionStatusHolder.AuctionStatus.Sold) {
                passedOrSold = true;
                break;
            }
        }

        // Only the dashboard adjusts sort order: with Sold enabled, EarliestAuction becomes
        // DateLatest2Oldest, and with neither PassedIn nor Sold enabled, DateLatest2Oldest turns
        // back into EarliestAuction; any other order is left unchanged.
        if (dashboard) {
            if (passedOrSold) {
                if (sortPreferences.getSettings(country).sortOrder == SortSelection.SortOrder.EarliestAuction)
                    sortPreferences.getSettings(country).sortOrder = SortSelection.SortOrder.DateLatest2Oldest;
            } else {
                if (sortPreferences.getSettings(country).sortOrder == SortSelection.SortOrder.DateLatest2Oldest)
                    sortPreferences.getSettings(country).sortOrder = SortSelection.SortOrder.EarliestAuction;
            }
        }

    }

    public void refresh() {
        // Re-sends the statuses of the tab state read from viewModel.tabs to the type listener
        // without changing any tab.
        notifyRefreshTypes(viewModel.tabs.h().tabs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // dashboard filter
        if (dashboard) {
            // The dashboard starts the tabs from the country's saved statuses; elsewhere loadTabs
            // gets null.
            viewModel.loadTabs(auctionRepository.getSettings(country).auctionStatuses);
        } else {
            viewModel.loadTabs(null);
        }

        // types filter
        viewModel.addDisposable(
                viewModel.tabs.b(1L, TimeUnit.SECONDS)
                        .a(AndroidSchedulers.mainThread())
                        .b(DashboardListFooterViewConsumerB.create(this))
        );
        // This and the previous subscription both go to the view model through addDisposable; the
        // previous one is given a one second value, this one none, and onDetachedFromWindow calls
        // viewModel.dispose().
        viewModel.addDisposable(
                viewModel.tabs.a(AndroidSchedulers.mainThread())
                        .b(DashboardListFooterViewConsumer.create(this))
        );

        ///////////
        // Footer block
        ///////////
        ButterKnife.apply(mBottomBlocks, new ButterKnife.Action<ViewGroup>() {
            // Called once per block with its position 0 to 4, which matches the order of
            // mBottomImages and mBottomTexts.
            @Override
            public void apply(ViewGroup view, int index) {
                // toggles the tapped status tab and publishes the change as user-made
                view.setOnClickListener(DashboardListFooterViewClickHandler.create(DashboardListFooterView.this, index));
            }
        });
    }

    void notifyTabsReload(TabsViewModel.TabsState tabsState) {
        // Only states marked reload trigger a reload. Other states only update icons, colours and
        // the filter in notifyTabsState.
        if (tabsState.reload) {
            // The dashboard asks only for a plain refresh; elsewhere the statuses go to the type
            // listener.
            if (dashboard) {
                notifyRefresh(tabsState.tabs);
            } else {
                notifyRefreshTypes(tabsState.tabs);
            }
        }
    }

    void notifyTabsState(TabsViewModel.TabsState tabsState) {
        List<TabsViewModel.TabItem> tabs = tabsState.tabs;
        // Every tab index must be below five, the number of bound images and texts, or get throws.
        for (int i = 0; i < tabs.size(); i++) {
            if (tabs.get(i).enabled) {
                // Enabled tabs show their selected icon and own colour, disabled ones the plain
                // icon and light grey; icons are resource ids boxed for Glide.
                Glide.with(getContext()).load(Integer.valueOf(tabs.get(i).selectedIcon)).into(mBottomImages.get(i));
                mBottomTexts.get(i).setTextColor(ResourcesCompat.getColor(getResources(), tabs.get(i).color, null));
            } else {
                Glide.with(getContext()).load(Integer.valueOf(tabs.get(i).icon)).into(mBottomImages.get(i));
                mBottomTexts.get(i).setTextColor(ResourcesCompat.getColor(getResources(), R.color.lightGray, null));
            }
        }
        // The filter is rewritten on every state, whether or not it is marked reload.
        setupFilter(tabsState.tabs);
    }

    void selectTab(int index, View v) {
        // The tapped tab is toggled in the current list, which is then published again with reload
        // true, so both subscriptions in onAttachedToWindow receive it.
        List<TabsViewModel.TabItem> tabs = viewModel.tabs.h().tabs;
        TabsViewModel.TabItem tab = tabs.get(index);
        tab.enabled = !tab.enabled;
        tabs.set(index, tab);
        viewModel.tabs.a_(new TabsViewModel.TabsState(tabs, true));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Teardown goes through the view model, which received the subscriptions made in
        // onAttachedToWindow.
        viewModel.dispose();
    }

}
