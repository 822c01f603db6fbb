package au.com.cyvetro.gavl.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;

import au.com.cyvetro.gavl.common.MyMceBroadcastReceiver;
import au.com.cyvetro.gavl.common.ReceiverMembersInjector;
import au.com.cyvetro.gavl.auction.AccessInfoReporter;
import au.com.cyvetro.gavl.auction.AccessInfoReporterProvider;
import au.com.cyvetro.gavl.auction.AccountManager;
import au.com.cyvetro.gavl.auction.AccountManagerFactory;
import au.com.cyvetro.gavl.auction.AgencySettings;
import au.com.cyvetro.gavl.data.auction.AgencySettingsFactory;
import au.com.cyvetro.gavl.auction.AuctionAnalytics;
import au.com.cyvetro.gavl.data.auction.AuctionAnalyticsFactory;
import au.com.cyvetro.gavl.auction.AuctionRepository;
import au.com.cyvetro.gavl.auction.AuctionRepositoryFactory;
import au.com.cyvetro.gavl.auction.AuctioneerRepository;
import au.com.cyvetro.gavl.data.auction.AuctioneerRepositoryFactory;
import au.com.cyvetro.gavl.auction.BidTrackingFeature;
import au.com.cyvetro.gavl.data.auction.BidTrackingFeatureFactory;
import au.com.cyvetro.gavl.auction.FxRateRepository;
import au.com.cyvetro.gavl.auction.FxRateRepositoryFactory;
import au.com.cyvetro.gavl.auction.InstallationManagerProvider;
import au.com.cyvetro.gavl.auction.LicenseManager;
import au.com.cyvetro.gavl.auction.LicenseManagerFactory;
import au.com.cyvetro.gavl.auction.PlaceLookup;
import au.com.cyvetro.gavl.auction.PlaceLookupProvider;
import au.com.cyvetro.gavl.auction.RegionSettings;
import au.com.cyvetro.gavl.data.auction.RegionSettingsFactory;
import au.com.cyvetro.gavl.data.auction.SessionStore;
import au.com.cyvetro.gavl.auction.ShortListManager;
import au.com.cyvetro.gavl.auction.ShortListManagerProvider;
import au.com.cyvetro.gavl.listing.AnalyticsTracker;
import au.com.cyvetro.gavl.data.common.AnalyticsTrackerFactory;
import au.com.cyvetro.gavl.listing.CurrencyCatalog;
import au.com.cyvetro.gavl.data.common.CurrencyCatalogFactory;
import au.com.cyvetro.gavl.data.common.ListingIndexFactory;
import au.com.cyvetro.gavl.mapper.AuctionMapper;
import au.com.cyvetro.gavl.mapper.AuctionMapperFactory;
import au.com.cyvetro.gavl.mapper.FileMapper;
import au.com.cyvetro.gavl.mapper.FileMapperFactory;
import au.com.cyvetro.gavl.mapper.FirebaseBidMapper;
import au.com.cyvetro.gavl.mapper.FirebaseBidMapperFactory;
import au.com.cyvetro.gavl.mapper.GeoPointMapper;
import au.com.cyvetro.gavl.mapper.GeoPointMapperFactory;
import au.com.cyvetro.gavl.mapper.ParseBidMapperFactory;
import au.com.cyvetro.gavl.mapper.StreamMapper;
import au.com.cyvetro.gavl.mapper.StreamMapperFactory;
import au.com.cyvetro.gavl.mapper.UserMapper;
import au.com.cyvetro.gavl.mapper.UserMapperFactory;
import au.com.cyvetro.gavl.dashboard.BidHistoryRepository;
import au.com.cyvetro.gavl.data.repository.BidHistoryRepositoryFactory;
import au.com.cyvetro.gavl.dashboard.StreamDashboard;
import au.com.cyvetro.gavl.data.repository.StreamDashboardFactory;
import au.com.cyvetro.gavl.ui.activity.base.ActivityComponent;
import au.com.cyvetro.gavl.ui.activity.base.ActivityComponentBuilder;
import au.com.cyvetro.gavl.ui.activity.bid_history.BidHistoryActivity;
import au.com.cyvetro.gavl.ui.activity.bid_history.BidHistoryActivityComponent;
import au.com.cyvetro.gavl.ui.activity.bid_history.BidHistoryActivityModule;
import au.com.cyvetro.gavl.ui.activity.dashboard.DashboardActivity;
import au.com.cyvetro.gavl.ui.activity.dashboard.DashboardActivityComponent;
import au.com.cyvetro.gavl.ui.activity.dashboard.DashboardActivityMembersInjector;
import au.com.cyvetro.gavl.ui.activity.dashboard.DashboardActivityModule;
import au.com.cyvetro.gavl.ui.activity.detail.DetailActivity;
import au.com.cyvetro.gavl.ui.activity.detail.DetailActivityComponent;
import au.com.cyvetro.gavl.ui.activity.detail.DetailActivityModule;
import au.com.cyvetro.gavl.ui.activity.filter.FilterActivity;
import au.com.cyvetro.gavl.ui.activity.filter.FilterActivityComponent;
import au.com.cyvetro.gavl.ui.activity.filter.FilterActivityModule;
import au.com.cyvetro.gavl.ui.activity.imageview.ImageViewActivity;
import au.com.cyvetro.gavl.ui.activity.imageview.ImageViewActivityMembersInjector;
import au.com.cyvetro.gavl.ui.activity.imageview.ImageViewComponent;
import au.com.cyvetro.gavl.ui.activity.imageview.ImageViewModule;
import au.com.cyvetro.gavl.ui.activity.legal.LegalActivity;
import au.com.cyvetro.gavl.ui.activity.legal.LegalActivityComponent;
import au.com.cyvetro.gavl.ui.activity.legal.LegalActivityModule;
import au.com.cyvetro.gavl.ui.activity.login.LoginActivity;
import au.com.cyvetro.gavl.ui.activity.login.LoginActivityComponent;
import au.com.cyvetro.gavl.ui.activity.login.LoginActivityModule;
import au.com.cyvetro.gavl.ui.activity.login.LoginActivity_MembersInjector;
import au.com.cyvetro.gavl.ui.activity.portal.PortalActivity;
import au.com.cyvetro.gavl.ui.activity.portal.PortalActivityComponent;
import au.com.cyvetro.gavl.ui.activity.portal.PortalActivityModule;
import au.com.cyvetro.gavl.ui.activity.portal.PortalActivity_MembersInjector;
import au.com.cyvetro.gavl.ui.activity.register.RegisterActivity;
import au.com.cyvetro.gavl.ui.activity.register.RegisterActivityComponent;
import au.com.cyvetro.gavl.ui.activity.register.RegisterActivityMembersInjector;
import au.com.cyvetro.gavl.ui.activity.register.RegisterActivityModule;
import au.com.cyvetro.gavl.ui.activity.splash.SplashActivity;
import au.com.cyvetro.gavl.ui.activity.splash.SplashActivityComponent;
import au.com.cyvetro.gavl.ui.activity.splash.SplashActivityMembersInjector;
import au.com.cyvetro.gavl.ui.activity.splash.SplashActivityModule;
import au.com.cyvetro.gavl.ui.activity.streamplayer.StreamPlayerActivity;
import au.com.cyvetro.gavl.ui.activity.streamplayer.StreamPlayerActivityComponent;
import au.com.cyvetro.gavl.ui.activity.streamplayer.StreamPlayerActivityMembersInjector;
import au.com.cyvetro.gavl.ui.activity.streamplayer.StreamPlayerActivityModule;
import au.com.cyvetro.gavl.ui.activity.verify_mobile.VerifyMobileActivity;
import au.com.cyvetro.gavl.ui.activity.verify_mobile.VerifyMobileComponent;
import au.com.cyvetro.gavl.ui.activity.verify_mobile.VerifyMobileMembersInjector;
import au.com.cyvetro.gavl.ui.activity.verify_mobile.VerifyMobileModule;
import au.com.cyvetro.gavl.ui.activity.vodplayer.VODPlayerActivity;
import au.com.cyvetro.gavl.ui.activity.vodplayer.VODPlayerComponent;
import au.com.cyvetro.gavl.ui.activity.vodplayer.VODPlayerMembersInjector;
import au.com.cyvetro.gavl.ui.activity.vodplayer.VODPlayerModule;
import au.com.cyvetro.gavl.ui.adapter.AuctioneerExpandableAdapter;
import au.com.cyvetro.gavl.ui.adapter.AuctioneerExpandableAdapter_Factory;
import au.com.cyvetro.gavl.ui.adapter.AuctioneerExpandableAdapter_MembersInjector;
import au.com.cyvetro.gavl.ui.adapter.AuctioneersFollowAdapter;
import au.com.cyvetro.gavl.ui.adapter.AuctioneersFollowAdapter_Factory;
import au.com.cyvetro.gavl.ui.adapter.DashboardAdapter;
import au.com.cyvetro.gavl.ui.adapter.DashboardListViewHolder;
import au.com.cyvetro.gavl.ui.adapter.PropertyListAdapter;
import au.com.cyvetro.gavl.ui.adapter.PropertyListAdapter_Factory;
import au.com.cyvetro.gavl.ui.adapter.StreamPlayerBidsAdapter;
import au.com.cyvetro.gavl.ui.adapter.StreamPlayerBidsAdapter_Factory;
import au.com.cyvetro.gavl.ui.fragment.DashboardFragment;
import au.com.cyvetro.gavl.ui.fragment.DashboardFragmentComponent;
import au.com.cyvetro.gavl.ui.fragment.DashboardFragmentMembersInjector;
import au.com.cyvetro.gavl.ui.fragment.DashboardFragmentModule;
import au.com.cyvetro.gavl.ui.fragment.auctioneers.AuctioneersFragment;
import au.com.cyvetro.gavl.ui.fragment.auctioneers.AuctioneersFragmentComponent;
import au.com.cyvetro.gavl.ui.fragment.auctioneers.AuctioneersFragmentMembersInjector;
import au.com.cyvetro.gavl.ui.fragment.auctioneers.AuctioneersFragmentModule;
import au.com.cyvetro.gavl.ui.fragment.auctioneers_follow.AuctioneersFollowFragment;
import au.com.cyvetro.gavl.ui.fragment.auctioneers_follow.AuctioneersFollowFragmentComponent;
import au.com.cyvetro.gavl.ui.fragment.auctioneers_follow.AuctioneersFollowFragmentModule;
import au.com.cyvetro.gavl.ui.fragment.auctioneers_follow.AuctioneersFollowFragment_MembersInjector;
import au.com.cyvetro.gavl.ui.fragment.streamplayer_viewproperty.FragmentComponent;
import au.com.cyvetro.gavl.ui.fragment.base.FragmentComponentBuilder;
import au.com.cyvetro.gavl.ui.fragment.bid_history.BidHistoryFragment;
import au.com.cyvetro.gavl.ui.fragment.bid_history.BidHistoryFragmentComponent;
import au.com.cyvetro.gavl.ui.fragment.bid_history.BidHistoryFragmentModule;
import au.com.cyvetro.gavl.ui.fragment.bid_history.BidHistoryFragment_MembersInjector;
import au.com.cyvetro.gavl.ui.fragment.dashboard_country.DashboardCountryComponent;
import au.com.cyvetro.gavl.ui.fragment.dashboard_country.DashboardCountryFragment;
import au.com.cyvetro.gavl.ui.fragment.dashboard_country.DashboardCountryFragmentMembersInjector;
import au.com.cyvetro.gavl.ui.fragment.dashboard_country.DashboardCountryModule;
import au.com.cyvetro.gavl.ui.fragment.dashboard_list.DashboardListComponent;
import au.com.cyvetro.gavl.ui.fragment.dashboard_list.DashboardListFragment;
import au.com.cyvetro.gavl.ui.fragment.dashboard_list.DashboardListFragmentMembersInjector;
import au.com.cyvetro.gavl.ui.fragment.dashboard_list.DashboardListModule;
import au.com.cyvetro.gavl.ui.fragment.dashboard_list.ProvideAdapterFactory;
import au.com.cyvetro.gavl.ui.fragment.dashboard_list.ProvideLayoutManagerFactory;
import au.com.cyvetro.gavl.ui.fragment.dashboard_list.ProvideTypeOneFactory;
import au.com.cyvetro.gavl.ui.fragment.dashboard_list.ProvideTypeTwoFactory;
import au.com.cyvetro.gavl.ui.fragment.dashboard_list.ProvideTypeZeroFactory;
import au.com.cyvetro.gavl.ui.fragment.dashboard_map.DashboardMapComponent;
import au.com.cyvetro.gavl.ui.fragment.dashboard_map.DashboardMapFragment;
import au.com.cyvetro.gavl.ui.fragment.dashboard_map.DashboardMapFragmentMembersInjector;
import au.com.cyvetro.gavl.ui.fragment.dashboard_map.DashboardMapFragmentModule;
import au.com.cyvetro.gavl.ui.fragment.detail.DetailFragment;
import au.com.cyvetro.gavl.ui.fragment.detail.DetailFragmentComponent;
import au.com.cyvetro.gavl.ui.fragment.detail.DetailFragmentMembersInjector;
import au.com.cyvetro.gavl.ui.fragment.detail.DetailFragmentModule;
import au.com.cyvetro.gavl.ui.fragment.filter.FilterFragment;
import au.com.cyvetro.gavl.ui.fragment.filter.FilterFragmentComponent;
import au.com.cyvetro.gavl.ui.fragment.filter.FilterFragmentMembersInjector;
import au.com.cyvetro.gavl.ui.fragment.filter.FilterFragmentModule;
import au.com.cyvetro.gavl.ui.fragment.legal.LegalComponent;
import au.com.cyvetro.gavl.ui.fragment.legal.LegalFragment;
import au.com.cyvetro.gavl.ui.fragment.legal.LegalFragmentMembersInjector;
import au.com.cyvetro.gavl.ui.fragment.legal.LegalFragmentModule;
import au.com.cyvetro.gavl.ui.fragment.profile.ProfileComponent;
import au.com.cyvetro.gavl.ui.fragment.profile.ProfileFragment;
import au.com.cyvetro.gavl.ui.fragment.profile.ProfileFragmentMembersInjector;
import au.com.cyvetro.gavl.ui.fragment.profile.ProfileModule;
import au.com.cyvetro.gavl.ui.fragment.property_list.PropertyListComponent;
import au.com.cyvetro.gavl.ui.fragment.property_list.PropertyListFragment;
import au.com.cyvetro.gavl.ui.fragment.property_list.PropertyListFragment_MembersInjector;
import au.com.cyvetro.gavl.ui.fragment.property_list.PropertyListModule;
import au.com.cyvetro.gavl.ui.fragment.stream_player.StreamPlayerComponent;
import au.com.cyvetro.gavl.ui.fragment.stream_player.StreamPlayerFragment;
import au.com.cyvetro.gavl.ui.fragment.stream_player.StreamPlayerFragment_MembersInjector;
import au.com.cyvetro.gavl.ui.fragment.stream_player.StreamPlayerModule;
import au.com.cyvetro.gavl.ui.fragment.streamplayer_decorator.StreamPlayerDecoratorComponent;
import au.com.cyvetro.gavl.ui.fragment.streamplayer_decorator.StreamPlayerDecoratorFragment;
import au.com.cyvetro.gavl.ui.fragment.streamplayer_decorator.StreamPlayerDecoratorModule;
import au.com.cyvetro.gavl.ui.fragment.streamplayer_pause.PauseComponent;
import au.com.cyvetro.gavl.ui.fragment.streamplayer_pause.PauseFragmentMembersInjector;
import au.com.cyvetro.gavl.ui.fragment.streamplayer_pause.PauseModule;
import au.com.cyvetro.gavl.ui.fragment.streamplayer_pause.StreamPlayerPauseFragment;
import au.com.cyvetro.gavl.ui.fragment.streamplayer_viewbids.ProvideActivityFactory;
import au.com.cyvetro.gavl.ui.fragment.streamplayer_viewbids.StreamPlayerViewBidsComponent;
import au.com.cyvetro.gavl.ui.fragment.streamplayer_viewbids.StreamPlayerViewBidsFragment;
import au.com.cyvetro.gavl.ui.fragment.streamplayer_viewbids.StreamPlayerViewBidsFragment_MembersInjector;
import au.com.cyvetro.gavl.ui.fragment.streamplayer_viewbids.StreamPlayerViewBidsModule;
import au.com.cyvetro.gavl.ui.fragment.streamplayer_viewproperty.StreamPlayerViewPropertyComponent;
import au.com.cyvetro.gavl.ui.fragment.streamplayer_viewproperty.StreamPlayerViewPropertyFragment;
import au.com.cyvetro.gavl.ui.fragment.streamplayer_viewproperty.StreamPlayerViewPropertyFragmentMembersInjector;
import au.com.cyvetro.gavl.ui.fragment.streamplayer_viewproperty.StreamPlayerViewPropertyModule;
import au.com.cyvetro.gavl.ui.navigation.Navigator;
import au.com.cyvetro.gavl.ui.navigation.NavigatorFactory;
import au.com.cyvetro.gavl.ui.presenter.AuctionBidsPresenter;
import au.com.cyvetro.gavl.ui.presenter.AuctionBidsPresenterFactory;
import au.com.cyvetro.gavl.ui.presenter.AuctioneersFollowPresenter;
import au.com.cyvetro.gavl.ui.presenter.AuctioneersFollowPresenterFactory;
import au.com.cyvetro.gavl.ui.presenter.AuctioneersPresenter;
import au.com.cyvetro.gavl.ui.presenter.AuctioneersPresenterFactory;
import au.com.cyvetro.gavl.ui.presenter.DashboardListPresenter;
import au.com.cyvetro.gavl.ui.presenter.DashboardListPresenterFactory;
import au.com.cyvetro.gavl.ui.presenter.DashboardMapPresenter;
import au.com.cyvetro.gavl.ui.presenter.DashboardMapPresenterFactory;
import au.com.cyvetro.gavl.ui.presenter.FilterPresenter;
import au.com.cyvetro.gavl.ui.presenter.FilterPresenterFactory;
import au.com.cyvetro.gavl.ui.presenter.ProfilePresenter;
import au.com.cyvetro.gavl.ui.presenter.ProfilePresenterFactory;
import au.com.cyvetro.gavl.ui.presenter.PropertyListPresenter;
import au.com.cyvetro.gavl.ui.presenter.PropertyListPresenterFactory;
import au.com.cyvetro.gavl.ui.presenter.PropertyPresenter;
import au.com.cyvetro.gavl.ui.presenter.PropertyPresenterFactory;
import au.com.cyvetro.gavl.ui.presenter.TabsPresenter;
import au.com.cyvetro.gavl.ui.presenter.TabsPresenterFactory;
import au.com.cyvetro.gavl.ui.view.DashboardListFooterView;
import au.com.cyvetro.gavl.ui.view.DashboardListFooterViewInjector;
import au.com.cyvetro.gavl.ui.view.DashboardListHeaderView;
import au.com.cyvetro.gavl.ui.view.DashboardListHeaderViewInjector;
import au.com.cyvetro.gavl.ui.view.PropertyView;
import au.com.cyvetro.gavl.ui.view.PropertyViewInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MapFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root object graph of the app. Every provider wrapped in DoubleCheck yields one instance per
 * DaggerAppComponent. The nested injector classes read these same fields, so objects such as the
 * AccountManager or StreamDashboard are shared by every activity and fragment. Activities and
 * fragments get their own subcomponents through the class-keyed builder maps built in initialize.
 */
public final class DaggerAppComponent implements AppInjector {
  private Provider<DashboardActivityComponent.Builder> dashboardBuilderProvider;

  private Provider<ActivityComponentBuilder> dashboardBuilder;

  private Provider<DetailActivityComponent.Builder> detailBuilderProvider;

  private Provider<ActivityComponentBuilder> detailBuilder;

  private Provider<LegalActivityComponent.Builder> legalBuilderProvider;

  private Provider<ActivityComponentBuilder> legalBuilder;

  private Provider<SplashActivityComponent.Builder> splashBuilderProvider;

  private Provider<ActivityComponentBuilder> splashBuilder;

  private Provider<PortalActivityComponent.Builder> portalBuilderProvider;

  private Provider<ActivityComponentBuilder> portalBuilder;

  private Provider<LoginActivityComponent.Builder> loginBuilderProvider;

  private Provider<ActivityComponentBuilder> loginBuilder;

  private Provider<VODPlayerComponent.Builder> vodPlayerBuilderProvider;

  private Provider<ActivityComponentBuilder> vodPlayerBuilder;

  private Provider<FilterActivityComponent.Builder> filterBuilderProvider;

  private Provider<ActivityComponentBuilder> filterBuilder;

  private Provider<StreamPlayerActivityComponent.Builder> streamPlayerBuilderProvider;

  private Provider<ActivityComponentBuilder> streamPlayerBuilder;

  private Provider<RegisterActivityComponent.Builder> registerBuilderProvider;

  private Provider<ActivityComponentBuilder> registerBuilder;

  private Provider<ImageViewComponent.Builder> imageViewBuilderProvider;

  private Provider<ActivityComponentBuilder> imageViewBuilder;

  private Provider<BidHistoryActivityComponent.Builder> bidHistoryBuilderProvider;

  private Provider<ActivityComponentBuilder> bidHistoryBuilder;

  private Provider<VerifyMobileComponent.Builder> verifyMobileBuilderProvider;

  private Provider<ActivityComponentBuilder> verifyMobileBuilder;

  private Provider<Map<Class<? extends Activity>, Provider<ActivityComponentBuilder>>> activityBuilders;

  private Provider<DashboardListComponent.Builder> dashboardListBuilderProvider;

  private Provider<FragmentComponentBuilder> dashboardListBuilder;

  private Provider<AuctioneersFollowFragmentComponent.Builder> auctioneersFollowBuilderProvider;

  private Provider<FragmentComponentBuilder> auctioneersFollowBuilder;

  private Provider<AuctioneersFragmentComponent.Builder> auctioneersBuilderProvider;

  private Provider<FragmentComponentBuilder> auctioneersBuilder;

  private Provider<DetailFragmentComponent.Builder> detailFragmentBuilderProvider;

  private Provider<FragmentComponentBuilder> detailFragmentBuilder;

  private Provider<LegalComponent.Builder> legalFragmentBuilderProvider;

  private Provider<FragmentComponentBuilder> legalFragmentBuilder;

  private Provider<ProfileComponent.Builder> profileBuilderProvider;

  private Provider<FragmentComponentBuilder> profileBuilder;

  private Provider<FilterFragmentComponent.Builder> filterFragmentBuilderProvider;

  private Provider<FragmentComponentBuilder> filterFragmentBuilder;

  private Provider<StreamPlayerDecoratorComponent.Builder> streamPlayerDecoratorBuilderProvider;

  private Provider<FragmentComponentBuilder> streamPlayerDecoratorBuilder;

  private Provider<StreamPlayerViewBidsComponent.Builder> streamPlayerViewBidsBuilderProvider;

  private Provider<FragmentComponentBuilder> streamPlayerViewBidsBuilder;

  private Provider<PropertyListComponent.Builder> propertyListBuilderProvider;

  private Provider<FragmentComponentBuilder> propertyListBuilder;

  private Provider<StreamPlayerViewPropertyComponent.Builder> streamPlayerViewPropertyBuilderProvider;

  private Provider<FragmentComponentBuilder> streamPlayerViewPropertyBuilder;

  private Provider<DashboardMapComponent.Builder> dashboardMapBuilderProvider;

  private Provider<FragmentComponentBuilder> dashboardMapBuilder;

  private Provider<BidHistoryFragmentComponent.Builder> bidHistoryFragmentBuilderProvider;

  private Provider<FragmentComponentBuilder> bidHistoryFragmentBuilder;

  private Provider<DashboardFragmentComponent.Builder> dashboardFragmentBuilderProvider;

  private Provider<FragmentComponentBuilder> dashboardFragmentBuilder;

  private Provider<DashboardCountryComponent.Builder> dashboardCountryBuilderProvider;

  private Provider<FragmentComponentBuilder> dashboardCountryBuilder;

  private Provider<PauseComponent.Builder> streamPlayerPauseBuilderProvider;

  private Provider<FragmentComponentBuilder> streamPlayerPauseBuilder;

  private Provider<StreamPlayerComponent.Builder> streamPlayerFragmentBuilderProvider;

  private Provider<FragmentComponentBuilder> streamPlayerFragmentBuilder;

  private Provider<Map<Class<? extends Fragment>, Provider<FragmentComponentBuilder>>>
      fragmentBuilders;

  private Provider<Context> contextProvider;

  private Provider<Application> applicationProvider;

  private MembersInjector<App> appMembersInjector;

  private Provider<SessionStore> sessionStoreProvider;

  private MembersInjector<MyMceBroadcastReceiver> receiverMembersInjector;

  private Provider<GeoPointMapper> geoPointMapperProvider;

  private Provider<FileMapper> fileMapperProvider;

  private Provider<AnalyticsTracker> analyticsTrackerProvider;

  private Provider<StreamMapper> streamMapperProvider;

  private Provider<UserMapper> userMapperProvider;

  private Provider<AccountManager> accountManagerProvider;

  private Provider<AuctionMapper> auctionMapperProvider;

  private Provider<RegionSettings> regionSettingsProvider;

  private Provider<AgencySettings> agencySettingsProvider;

  private Provider<AuctionRepository> auctionRepositoryProvider;

  private Provider<StreamDashboard> streamDashboardProvider;

  private Provider<Navigator> navigatorProvider;

  private Provider<AccessInfoReporter> accessInfoReporterProvider;

  private Provider<LicenseManager> licenseManagerProvider;

  private Provider<ShortListManager> shortListManagerProvider;

  private Provider<AuctionAnalytics> auctionAnalyticsProvider;

  private Provider<PlaceLookup> placeLookupProvider;

  private Provider<AuctioneerRepository> auctioneerRepositoryProvider;

  private Provider<BidHistoryRepository> bidHistoryRepositoryProvider;

  private Provider<BidTrackingFeature> bidTrackingFeatureProvider;

  private Provider<FxRateRepository> fxRateRepositoryProvider;

  private Provider<FirebaseBidMapper> firebaseBidMapperProvider;

  private Provider<CurrencyCatalog> currencyCatalogProvider;

  /**
   * The constructor is private and reached only from Builder.build, which ensures appModule is set
   * before initialize reads it. The assert runs only when assertions are enabled, so the real null
   * guard is the check in Builder.build.
   */
  private DaggerAppComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // These factories are not cached. Every get() returns a new subcomponent builder, so each
    // activity instance gets its own subcomponent and its own per-subcomponent presenters.
    this.dashboardBuilderProvider =
        new Factory<DashboardActivityComponent.Builder>() {
          @Override
          public DashboardActivityComponent.Builder get() {
            return new DashboardActivitySubcomponentBuilder();
          }
        };
    // The raw cast widens Provider<DashboardActivityComponent.Builder> to
    // Provider<ActivityComponentBuilder>. Java generics are invariant, so a direct assignment
    // would not compile. The cast is sound only while the specific builder type is an
    // ActivityComponentBuilder, since the map hands its values out as that type. The same pattern
    // repeats for every activity and fragment entry below.
    this.dashboardBuilder = (Provider) dashboardBuilderProvider;
    this.detailBuilderProvider =
        new Factory<DetailActivityComponent.Builder>() {
          @Override
          public DetailActivityComponent.Builder get() {
            return new DetailActivitySubcomponentBuilder();
          }
        };
    this.detailBuilder = (Provider) detailBuilderProvider;
    this.legalBuilderProvider =
        new Factory<LegalActivityComponent.Builder>() {
          @Override
          public LegalActivityComponent.Builder get() {
            return new LegalActivitySubcomponentBuilder();
          }
        };
    this.legalBuilder = (Provider) legalBuilderProvider;
    this.splashBuilderProvider =
        new Factory<SplashActivityComponent.Builder>() {
          @Override
          public SplashActivityComponent.Builder get() {
            return new SplashActivitySubcomponentBuilder();
          }
        };
    this.splashBuilder = (Provider) splashBuilderProvider;
    this.portalBuilderProvider =
        new Factory<PortalActivityComponent.Builder>() {
          @Override
          public PortalActivityComponent.Builder get() {
            return new PortalActivitySubcomponentBuilder();
          }
        };
    this.portalBuilder = (Provider) portalBuilderProvider;
    this.loginBuilderProvider =
        new Factory<LoginActivityComponent.Builder>() {
          @Override
          public LoginActivityComponent.Builder get() {
            return new LoginActivitySubcomponentBuilder();
          }
        };
    this.loginBuilder = (Provider) loginBuilderProvider;
    this.vodPlayerBuilderProvider =
        new Factory<VODPlayerComponent.Builder>() {
          @Override
          public VODPlayerComponent.Builder get() {
            return new VODPlayerActivitySubcomponentBuilder();
          }
        };
    this.vodPlayerBuilder = (Provider) vodPlayerBuilderProvider;
    this.filterBuilderProvider =
        new Factory<FilterActivityComponent.Builder>() {
          @Override
          public FilterActivityComponent.Builder get() {
            return new FilterActivitySubcomponentBuilder();
          }
        };
    this.filterBuilder = (Provider) filterBuilderProvider;
    this.streamPlayerBuilderProvider =
        new Factory<StreamPlayerActivityComponent.Builder>() {
          @Override
          public StreamPlayerActivityComponent.Builder get() {
            return new StreamPlayerActivitySubcomponentBuilder();
          }
        };
    this.streamPlayerBuilder = (Provider) streamPlayerBuilderProvider;
    this.registerBuilderProvider =
        new Factory<RegisterActivityComponent.Builder>() {
          @Override
          public RegisterActivityComponent.Builder get() {
            return new RegisterActivitySubcomponentBuilder();
          }
        };
    this.registerBuilder = (Provider) registerBuilderProvider;
    this.imageViewBuilderProvider =
        new Factory<ImageViewComponent.Builder>() {
          @Override
          public ImageViewComponent.Builder get() {
            return new ImageViewActivitySubcomponentBuilder();
          }
        };
    this.imageViewBuilder = (Provider) imageViewBuilderProvider;
    this.bidHistoryBuilderProvider =
        new Factory<BidHistoryActivityComponent.Builder>() {
          @Override
          public BidHistoryActivityComponent.Builder get() {
            return new BidHistoryActivitySubcomponentBuilder();
          }
        };
    this.bidHistoryBuilder = (Provider) bidHistoryBuilderProvider;
    this.verifyMobileBuilderProvider =
        new Factory<VerifyMobileComponent.Builder>() {
          @Override
          public VerifyMobileComponent.Builder get() {
            return new VerifyMobileActivitySubcomponentBuilder();
          }
        };
    this.verifyMobileBuilder = (Provider) verifyMobileBuilderProvider;
    // Maps each exact activity class to the provider of its subcomponent builder. Class keys
    // compare by identity, so looking up a subclass of a listed activity returns null. 13 sizes
    // the backing map for the 13 put calls, so keep it in step when an activity is added.
    this.activityBuilders =
        MapProviderFactory.<Class<? extends Activity>, ActivityComponentBuilder>builder(13)
            .put(DashboardActivity.class, dashboardBuilder)
            .put(DetailActivity.class, detailBuilder)
            .put(LegalActivity.class, legalBuilder)
            .put(SplashActivity.class, splashBuilder)
            .put(PortalActivity.class, portalBuilder)
            .put(LoginActivity.class, loginBuilder)
            .put(VODPlayerActivity.class, vodPlayerBuilder)
            .put(FilterActivity.class, filterBuilder)
            .put(StreamPlayerActivity.class, streamPlayerBuilder)
            .put(RegisterActivity.class, registerBuilder)
            .put(ImageViewActivity.class, imageViewBuilder)
            .put(BidHistoryActivity.class, bidHistoryBuilder)
            .put(VerifyMobileActivity.class, verifyMobileBuilder)
            .build();
    // Fragment builder factories are likewise uncached, so each get() yields a fresh builder and a
    // fresh fragment subcomponent.
    this.dashboardListBuilderProvider =
        new Factory<DashboardListComponent.Builder>() {
          @Override
          public DashboardListComponent.Builder get() {
            return new DashboardListFragmentSubcomponentBuilder();
          }
        };
    this.dashboardListBuilder = (Provider) dashboardListBuilderProvider;
    this.auctioneersFollowBuilderProvider =
        new Factory<AuctioneersFollowFragmentComponent.Builder>() {
          @Override
          public AuctioneersFollowFragmentComponent.Builder get() {
            return new AuctioneersFollowFragmentSubcomponentBuilder();
          }
        };
    this.auctioneersFollowBuilder = (Provider) auctioneersFollowBuilderProvider;
    this.auctioneersBuilderProvider =
        new Factory<AuctioneersFragmentComponent.Builder>() {
          @Override
          public AuctioneersFragmentComponent.Builder get() {
            return new AuctioneersFragmentSubcomponentBuilder();
          }
        };
    this.auctioneersBuilder = (Provider) auctioneersBuilderProvider;
    this.detailFragmentBuilderProvider =
        new Factory<DetailFragmentComponent.Builder>() {
          @Override
          public DetailFragmentComponent.Builder get() {
            return new DetailFragmentSubcomponentBuilder();
          }
        };
    this.detailFragmentBuilder = (Provider) detailFragmentBuilderProvider;
    this.legalFragmentBuilderProvider =
        new Factory<LegalComponent.Builder>() {
          @Override
          public LegalComponent.Builder get() {
            return new LegalFragmentSubcomponentBuilder();
          }
        };
    this.legalFragmentBuilder = (Provider) legalFragmentBuilderProvider;
    this.profileBuilderProvider =
        new Factory<ProfileComponent.Builder>() {
          @Override
          public ProfileComponent.Builder get() {
            return new ProfileFragmentSubcomponentBuilder();
          }
        };
    this.profileBuilder = (Provider) profileBuilderProvider;
    this.filterFragmentBuilderProvider =
        new Factory<FilterFragmentComponent.Builder>() {
          @Override
          public FilterFragmentComponent.Builder get() {
            return new FilterFragmentSubcomponentBuilder();
          }
        };
    this.filterFragmentBuilder = (Provider) filterFragmentBuilderProvider;
    this.streamPlayerDecoratorBuilderProvider =
        new Factory<StreamPlayerDecoratorComponent.Builder>() {
          @Override
          public StreamPlayerDecoratorComponent.Builder get() {
            return new StreamPlayerDecoratorFragmentSubcomponentBuilder();
          }
        };
    this.streamPlayerDecoratorBuilder = (Provider) streamPlayerDecoratorBuilderProvider;
    this.streamPlayerViewBidsBuilderProvider =
        new Factory<StreamPlayerViewBidsComponent.Builder>() {
          @Override
          public StreamPlayerViewBidsComponent.Builder get() {
            return new StreamPlayerViewBidsFragmentSubcomponentBuilder();
          }
        };
    this.streamPlayerViewBidsBuilder = (Provider) streamPlayerViewBidsBuilderProvider;
    this.propertyListBuilderProvider =
        new Factory<PropertyListComponent.Builder>() {
          @Override
          public PropertyListComponent.Builder get() {
            return new PropertyListFragmentSubcomponentBuilder();
          }
        };
    this.propertyListBuilder = (Provider) propertyListBuilderProvider;
    this.streamPlayerViewPropertyBuilderProvider =
        new Factory<StreamPlayerViewPropertyComponent.Builder>() {
          @Override
          public StreamPlayerViewPropertyComponent.Builder get() {
            return new StreamPlayerViewPropertyFragmentSubcomponentBuilder();
          }
        };
    this.streamPlayerViewPropertyBuilder = (Provider) streamPlayerViewPropertyBuilderProvider;
    this.dashboardMapBuilderProvider =
        new Factory<DashboardMapComponent.Builder>() {
          @Override
          public DashboardMapComponent.Builder get() {
            return new DashboardMapFragmentSubcomponentBuilder();
          }
        };
    this.dashboardMapBuilder = (Provider) dashboardMapBuilderProvider;
    this.bidHistoryFragmentBuilderProvider =
        new Factory<BidHistoryFragmentComponent.Builder>() {
          @Override
          public BidHistoryFragmentComponent.Builder get() {
            return new BidHistoryFragmentSubcomponentBuilder();
          }
        };
    this.bidHistoryFragmentBuilder = (Provider) bidHistoryFragmentBuilderProvider;
    this.dashboardFragmentBuilderProvider =
        new Factory<DashboardFragmentComponent.Builder>() {
          @Override
          public DashboardFragmentComponent.Builder get() {
            return new DashboardFragmentSubcomponentBuilder();
          }
        };
    this.dashboardFragmentBuilder = (Provider) dashboardFragmentBuilderProvider;
    this.dashboardCountryBuilderProvider =
        new Factory<DashboardCountryComponent.Builder>() {
          @Override
          public DashboardCountryComponent.Builder get() {
            return new DashboardCountryFragmentSubcomponentBuilder();
          }
        };
    this.dashboardCountryBuilder = (Provider) dashboardCountryBuilderProvider;
    this.streamPlayerPauseBuilderProvider =
        new Factory<PauseComponent.Builder>() {
          @Override
          public PauseComponent.Builder get() {
            return new StreamPlayerPauseFragmentSubcomponentBuilder();
          }
        };
    this.streamPlayerPauseBuilder = (Provider) streamPlayerPauseBuilderProvider;
    this.streamPlayerFragmentBuilderProvider =
        new Factory<StreamPlayerComponent.Builder>() {
          @Override
          public StreamPlayerComponent.Builder get() {
            return new StreamPlayerFragmentSubcomponentBuilder();
          }
        };
    this.streamPlayerFragmentBuilder = (Provider) streamPlayerFragmentBuilderProvider;
    // Same scheme for fragments, keyed by the exact support Fragment class. 17 sizes the map for
    // the 17 entries below, and a fragment class not listed has no builder.
    this.fragmentBuilders =
        MapProviderFactory.<Class<? extends Fragment>, FragmentComponentBuilder>builder(17)
            .put(DashboardListFragment.class, dashboardListBuilder)
            .put(AuctioneersFollowFragment.class, auctioneersFollowBuilder)
            .put(AuctioneersFragment.class, auctioneersBuilder)
            .put(DetailFragment.class, detailFragmentBuilder)
            .put(LegalFragment.class, legalFragmentBuilder)
            .put(ProfileFragment.class, profileBuilder)
            .put(FilterFragment.class, filterFragmentBuilder)
            .put(StreamPlayerDecoratorFragment.class, streamPlayerDecoratorBuilder)
            .put(StreamPlayerViewBidsFragment.class, streamPlayerViewBidsBuilder)
            .put(PropertyListFragment.class, propertyListBuilder)
            .put(StreamPlayerViewPropertyFragment.class, streamPlayerViewPropertyBuilder)
            .put(DashboardMapFragment.class, dashboardMapBuilder)
            .put(BidHistoryFragment.class, bidHistoryFragmentBuilder)
            .put(DashboardFragment.class, dashboardFragmentBuilder)
            .put(DashboardCountryFragment.class, dashboardCountryBuilder)
            .put(StreamPlayerPauseFragment.class, streamPlayerPauseBuilder)
            .put(StreamPlayerFragment.class, streamPlayerFragmentBuilder)
            .build();
    // DoubleCheck.provider yields at most one instance, even when first requested from several
    // threads, so the AppModule methods behind these two providers run at most once. Both read
    // builder.appModule, which Builder.build has already checked is non-null.
    this.contextProvider = DoubleCheck.provider(ContextProvider.create(builder.appModule));
    this.applicationProvider = DoubleCheck.provider(ApplicationProvider.create(builder.appModule));
    // App receives both builder maps and both providers. The two maps must be fully assigned
    // before this line, because their providers are captured here.
    this.appMembersInjector =
        AppMembersInjector.create(
            activityBuilders, fragmentBuilders, contextProvider, applicationProvider);
    // Reads contextProvider, which must be assigned before this line. The session store is cached
    // app-wide and is the instance handed to the receiver injector on the next line.
    this.sessionStoreProvider =
        DoubleCheck.provider(InstallationManagerProvider.create(contextProvider));
    this.receiverMembersInjector = ReceiverMembersInjector.create(sessionStoreProvider);
    this.geoPointMapperProvider = DoubleCheck.provider(GeoPointMapperFactory.create());
    this.fileMapperProvider = DoubleCheck.provider(FileMapperFactory.create());
    this.analyticsTrackerProvider = DoubleCheck.provider(AnalyticsTrackerFactory.create());
    // Needs both contextProvider and analyticsTrackerProvider, so it must stay after the tracker
    // assignment.
    this.streamMapperProvider =
        DoubleCheck.provider(StreamMapperFactory.create(contextProvider, analyticsTrackerProvider));
    this.userMapperProvider = DoubleCheck.provider(UserMapperFactory.create());
    // Depends on userMapperProvider and sessionStoreProvider, both assigned above. The one cached
    // AccountManager is what every activity and fragment receives.
    this.accountManagerProvider =
        DoubleCheck.provider(
            AccountManagerFactory.create(userMapperProvider, sessionStoreProvider));
    // All five inputs, ending with the AccountManager, must be assigned above this line. Moving it
    // earlier would capture a null provider.
    this.auctionMapperProvider =
        DoubleCheck.provider(
            AuctionMapperFactory.create(
                geoPointMapperProvider,
                fileMapperProvider,
                streamMapperProvider,
                userMapperProvider,
                accountManagerProvider));
    this.regionSettingsProvider = DoubleCheck.provider(RegionSettingsFactory.create());
    this.agencySettingsProvider = DoubleCheck.provider(AgencySettingsFactory.create());
    // Needs the auction mapper, the region and agency settings and the account manager. The stream
    // dashboard below depends on this repository, so this line has to come first.
    this.auctionRepositoryProvider =
        DoubleCheck.provider(
            AuctionRepositoryFactory.create(
                auctionMapperProvider,
                regionSettingsProvider,
                agencySettingsProvider,
                accountManagerProvider));
    // The listing index provider is created inline, with no DoubleCheck wrapper, and only
    // StreamDashboard receives it. The dashboard itself is cached app-wide.
    this.streamDashboardProvider =
        DoubleCheck.provider(
            StreamDashboardFactory.create(ListingIndexFactory.create(), auctionRepositoryProvider));
    this.navigatorProvider = DoubleCheck.provider(NavigatorFactory.create());
    this.accessInfoReporterProvider = DoubleCheck.provider(AccessInfoReporterProvider.create(analyticsTrackerProvider));
    this.licenseManagerProvider = DoubleCheck.provider(LicenseManagerFactory.create(applicationProvider));
    // Depends on streamDashboardProvider, so it must stay after the dashboard assignment.
    this.shortListManagerProvider = DoubleCheck.provider(ShortListManagerProvider.create(streamDashboardProvider, userMapperProvider));
    this.auctionAnalyticsProvider = DoubleCheck.provider(AuctionAnalyticsFactory.create(applicationProvider));
    this.placeLookupProvider = DoubleCheck.provider(PlaceLookupProvider.create());
    this.auctioneerRepositoryProvider = DoubleCheck.provider(AuctioneerRepositoryFactory.create());
    // The parse bid mapper provider is created inline without caching, and reaches only the bid
    // history repository.
    this.bidHistoryRepositoryProvider = DoubleCheck.provider(BidHistoryRepositoryFactory.create(ParseBidMapperFactory.create()));
    this.bidTrackingFeatureProvider = DoubleCheck.provider(BidTrackingFeatureFactory.create());
    this.fxRateRepositoryProvider = DoubleCheck.provider(FxRateRepositoryFactory.create(contextProvider));
    this.firebaseBidMapperProvider = DoubleCheck.provider(FirebaseBidMapperFactory.create());
    this.currencyCatalogProvider = DoubleCheck.provider(CurrencyCatalogFactory.create());
  }

  /**
   * Fills App's fields, including the activity and fragment builder maps. Those maps are only
   * reachable through App after this call.
   */
  @Override
  public void inject(App app) {
    appMembersInjector.injectMembers(app);
  }

  /**
   * Injects the receiver with the app-wide session store.
   */
  @Override
  public void inject(MyMceBroadcastReceiver receiver) {
    receiverMembersInjector.injectMembers(receiver);
  }

  /**
   * The subcomponent classes are inner, not static, and read the outer provider fields in their
   * own initialize. A subcomponent can only be built through a builder provider obtained after the
   * outer initialize has finished, so those fields are already set when read.
   */
  private final class DashboardActivitySubcomponentBuilder implements DashboardActivityComponent.Builder {
    @Override
    public DashboardActivitySubcomponentBuilder module(DashboardActivityModule module) {
      return this;
    }

    /**
     * createComponent returns the specific component type. build() returns the base
     * ActivityComponent so that code fetching the builder from the map needs no cast.
     */
    public DashboardActivityComponent createComponent() {
      return new DashboardActivityInjector(this);
    }

    @Override
    public ActivityComponent build() {
      return createComponent();
    }
  }

  private final class DetailActivitySubcomponentBuilder implements DetailActivityComponent.Builder {
    @Override
    public DetailActivitySubcomponentBuilder module(DetailActivityModule module) {
      return this;
    }

    public DetailActivityComponent createComponent() {
      return new DetailActivityInjector(this);
    }

    @Override
    public ActivityComponent build() {
      return createComponent();
    }
  }

  private final class LegalActivitySubcomponentBuilder implements LegalActivityComponent.Builder {
    @Override
    public LegalActivitySubcomponentBuilder module(LegalActivityModule module) {
      return this;
    }

    public LegalActivityComponent createComponent() {
      return new LegalActivityInjector(this);
    }

    @Override
    public ActivityComponent build() {
      return createComponent();
    }
  }

  private final class SplashActivitySubcomponentBuilder implements SplashActivityComponent.Builder {
    @Override
    public SplashActivitySubcomponentBuilder module(SplashActivityModule module) {
      return this;
    }

    public SplashActivityComponent createComponent() {
      return new SplashActivityInjector(this);
    }

    @Override
    public ActivityComponent build() {
      return createComponent();
    }
  }

  private final class PortalActivitySubcomponentBuilder implements PortalActivityComponent.Builder {
    @Override
    public PortalActivitySubcomponentBuilder module(PortalActivityModule module) {
      return this;
    }

    public PortalActivityComponent createComponent() {
      return new PortalActivityInjector(this);
    }

    @Override
    public ActivityComponent build() {
      return createComponent();
    }
  }

  private final class LoginActivitySubcomponentBuilder implements LoginActivityComponent.Builder {
    @Override
    public LoginActivitySubcomponentBuilder module(LoginActivityModule module) {
      return this;
    }

    public LoginActivityComponent createComponent() {
      return new LoginActivityInjector(this);
    }

    @Override
    public ActivityComponent build() {
      return createComponent();
    }
  }

  private final class VODPlayerActivitySubcomponentBuilder implements VODPlayerComponent.Builder {
    @Override
    public VODPlayerActivitySubcomponentBuilder module(VODPlayerModule module) {
      return this;
    }

    public VODPlayerComponent createComponent() {
      return new VODPlayerActivityInjector(this);
    }

    @Override
    public ActivityComponent build() {
      return createComponent();
    }
  }

  private final class FilterActivitySubcomponentBuilder implements FilterActivityComponent.Builder {
    @Override
    public FilterActivitySubcomponentBuilder module(FilterActivityModule module) {
      return this;
    }

    public FilterActivityComponent createComponent() {
      return new FilterActivityInjector(this);
    }

    @Override
    public ActivityComponent build() {
      return createComponent();
    }
  }

  private final class StreamPlayerActivitySubcomponentBuilder
      implements StreamPlayerActivityComponent.Builder {
    @Override
    public StreamPlayerActivitySubcomponentBuilder module(StreamPlayerActivityModule module) {
      return this;
    }

    public StreamPlayerActivityComponent createComponent() {
      return new StreamPlayerActivityInjector(this);
    }

    @Override
    public ActivityComponent build() {
      return createComponent();
    }
  }

  private final class RegisterActivitySubcomponentBuilder implements RegisterActivityComponent.Builder {
    @Override
    public RegisterActivitySubcomponentBuilder module(RegisterActivityModule module) {
      return this;
    }

    public RegisterActivityComponent createComponent() {
      return new RegisterActivityInjector(this);
    }

    @Override
    public ActivityComponent build() {
      return createComponent();
    }
  }

  private final class ImageViewActivitySubcomponentBuilder
      implements ImageViewComponent.Builder {
    @Override
    public ImageViewActivitySubcomponentBuilder module(ImageViewModule module) {
      return this;
    }

    public ImageViewComponent createComponent() {
      return new ImageViewActivityInjector(this);
    }

    @Override
    public ActivityComponent build() {
      return createComponent();
    }
  }

  private final class BidHistoryActivitySubcomponentBuilder implements BidHistoryActivityComponent.Builder {
    @Override
    public BidHistoryActivitySubcomponentBuilder module(BidHistoryActivityModule module) {
      return this;
    }

    public BidHistoryActivityComponent createComponent() {
      return new BidHistoryActivityInjector(this);
    }

    @Override
    public ActivityComponent build() {
      return createComponent();
    }
  }

  private final class VerifyMobileActivitySubcomponentBuilder implements VerifyMobileComponent.Builder {
    @Override
    public VerifyMobileActivitySubcomponentBuilder module(VerifyMobileModule module) {
      return this;
    }

    public VerifyMobileComponent createComponent() {
      return new VerifyMobileActivityInjector(this);
    }

    @Override
    public ActivityComponent build() {
      return createComponent();
    }
  }

  private final class DashboardFragmentSubcomponentBuilder implements DashboardFragmentComponent.Builder {
    @Override
    public DashboardFragmentSubcomponentBuilder module(DashboardFragmentModule module) {
      return this;
    }

    public DashboardFragmentComponent createComponent() {
      return new DashboardFragmentInjector(this);
    }

    @Override
    public FragmentComponent build() {
      return createComponent();
    }
  }

  private final class DashboardCountryFragmentSubcomponentBuilder implements DashboardCountryComponent.Builder {
    @Override
    public DashboardCountryFragmentSubcomponentBuilder module(DashboardCountryModule module) {
      return this;
    }

    public DashboardCountryComponent createComponent() {
      return new DashboardCountryFragmentInjector(this);
    }

    @Override
    public FragmentComponent build() {
      return createComponent();
    }
  }

  private final class StreamPlayerPauseFragmentSubcomponentBuilder implements PauseComponent.Builder {
    @Override
    public StreamPlayerPauseFragmentSubcomponentBuilder module(PauseModule module) {
      return this;
    }

    public PauseComponent createComponent() {
      return new StreamPlayerPauseFragmentInjector(this);
    }

    @Override
    public FragmentComponent build() {
      return createComponent();
    }
  }

  /**
   * Unlike most builders here, this one keeps its module. The three view-holder factories, the
   * adapter and the layout manager of DashboardListFragmentInjector are all obtained from it.
   * module(null) fails at once with a NullPointerException from checkNotNull, and calling module
   * twice keeps the last value.
   */
  private final class DashboardListFragmentSubcomponentBuilder
      implements DashboardListComponent.Builder {
    private DashboardListModule module;

    @Override
    public DashboardListFragmentSubcomponentBuilder module(DashboardListModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Calling build() without module() stops here with an IllegalStateException naming
     * DashboardListModule. Without this check, the failure would surface later as a null module
     * inside a provider.
     */
    public DashboardListComponent createComponent() {
      if (module == null) {
        throw new IllegalStateException(DashboardListModule.class.getCanonicalName() + " must be set");
      }
      return new DashboardListFragmentInjector(this);
    }

    @Override
    public FragmentComponent build() {
      return createComponent();
    }
  }

  private final class AuctioneersFollowFragmentSubcomponentBuilder
      implements AuctioneersFollowFragmentComponent.Builder {
    @Override
    public AuctioneersFollowFragmentSubcomponentBuilder module(AuctioneersFollowFragmentModule module) {
      return this;
    }

    public AuctioneersFollowFragmentComponent createComponent() {
      return new AuctioneersFollowFragmentInjector(this);
    }

    @Override
    public FragmentComponent build() {
      return createComponent();
    }
  }

  private final class AuctioneersFragmentSubcomponentBuilder
      implements AuctioneersFragmentComponent.Builder {
    @Override
    public AuctioneersFragmentSubcomponentBuilder module(AuctioneersFragmentModule module) {
      return this;
    }

    public AuctioneersFragmentComponent createComponent() {
      return new AuctioneersFragmentInjector(this);
    }

    @Override
    public FragmentComponent build() {
      return createComponent();
    }
  }

  private final class DetailFragmentSubcomponentBuilder implements DetailFragmentComponent.Builder {
    @Override
    public DetailFragmentSubcomponentBuilder module(DetailFragmentModule module) {
      return this;
    }

    public DetailFragmentComponent createComponent() {
      return new DetailFragmentInjector(this);
    }

    @Override
    public FragmentComponent build() {
      return createComponent();
    }
  }

  private final class LegalFragmentSubcomponentBuilder implements LegalComponent.Builder {
    @Override
    public LegalFragmentSubcomponentBuilder module(LegalFragmentModule module) {
      return this;
    }

    public LegalComponent createComponent() {
      return new LegalFragmentInjector(this);
    }

    @Override
    public FragmentComponent build() {
      return createComponent();
    }
  }

  private final class ProfileFragmentSubcomponentBuilder implements ProfileComponent.Builder {
    @Override
    public ProfileFragmentSubcomponentBuilder module(ProfileModule module) {
      return this;
    }

    public ProfileComponent createComponent() {
      return new ProfileFragmentInjector(this);
    }

    @Override
    public FragmentComponent build() {
      return createComponent();
    }
  }

  private final class FilterFragmentSubcomponentBuilder
      implements FilterFragmentComponent.Builder {
    @Override
    public FilterFragmentSubcomponentBuilder module(FilterFragmentModule module) {
      return this;
    }

    public FilterFragmentComponent createComponent() {
      return new FilterFragmentInjector(this);
    }

    @Override
    public FragmentComponent build() {
      return createComponent();
    }
  }

  private final class StreamPlayerDecoratorFragmentSubcomponentBuilder
      implements StreamPlayerDecoratorComponent.Builder {
    @Override
    public StreamPlayerDecoratorFragmentSubcomponentBuilder module(StreamPlayerDecoratorModule module) {
      return this;
    }

    public StreamPlayerDecoratorComponent createComponent() {
      return new StreamPlayerDecoratorFragmentInjector(this);
    }

    @Override
    public FragmentComponent build() {
      return createComponent();
    }
  }

  /**
   * This builder also keeps its module, because ProvideActivityFactory reads it to supply the
   * FragmentActivity that the bids presenter receives. A null module is rejected by checkNotNull,
   * and calling module twice keeps the last value.
   */
  private final class StreamPlayerViewBidsFragmentSubcomponentBuilder
      implements StreamPlayerViewBidsComponent.Builder {
    private StreamPlayerViewBidsModule module;

    @Override
    public StreamPlayerViewBidsFragmentSubcomponentBuilder module(
        StreamPlayerViewBidsModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Calling build() without module() throws IllegalStateException naming
     * StreamPlayerViewBidsModule, before any provider can read a null module.
     */
    public StreamPlayerViewBidsComponent createComponent() {
      if (module == null) {
        throw new IllegalStateException(StreamPlayerViewBidsModule.class.getCanonicalName() + " must be set");
      }
      return new StreamPlayerViewBidsFragmentInjector(this);
    }

    @Override
    public FragmentComponent build() {
      return createComponent();
    }
  }

  private final class PropertyListFragmentSubcomponentBuilder
      implements PropertyListComponent.Builder {
    @Override
    public PropertyListFragmentSubcomponentBuilder module(PropertyListModule module) {
      return this;
    }

    public PropertyListComponent createComponent() {
      return new PropertyListFragmentInjector(this);
    }

    @Override
    public FragmentComponent build() {
      return createComponent();
    }
  }

  private final class StreamPlayerViewPropertyFragmentSubcomponentBuilder
      implements StreamPlayerViewPropertyComponent.Builder {
    @Override
    public StreamPlayerViewPropertyFragmentSubcomponentBuilder module(
        StreamPlayerViewPropertyModule module) {
      return this;
    }

    public StreamPlayerViewPropertyComponent createComponent() {
      return new StreamPlayerViewPropertyFragmentInjector(this);
    }

    @Override
    public FragmentComponent build() {
      return createComponent();
    }
  }

  private final class DashboardMapFragmentSubcomponentBuilder
      implements DashboardMapComponent.Builder {
    @Override
    public DashboardMapFragmentSubcomponentBuilder module(DashboardMapFragmentModule module) {
      return this;
    }

    public DashboardMapComponent createComponent() {
      return new DashboardMapFragmentInjector(this);
    }

    @Override
    public FragmentComponent build() {
      return createComponent();
    }
  }

  private final class BidHistoryFragmentSubcomponentBuilder
      implements BidHistoryFragmentComponent.Builder {
    @Override
    public BidHistoryFragmentSubcomponentBuilder module(BidHistoryFragmentModule module) {
      return this;
    }

    public BidHistoryFragmentComponent createComponent() {
      return new BidHistoryFragmentInjector(this);
    }

    @Override
    public FragmentComponent build() {
      return createComponent();
    }
  }

  private final class StreamPlayerFragmentSubcomponentBuilder
      implements StreamPlayerComponent.Builder {
    @Override
    public StreamPlayerFragmentSubcomponentBuilder module(StreamPlayerModule module) {
      return this;
    }

    public StreamPlayerComponent createComponent() {
      return new StreamPlayerFragmentInjector(this);
    }

    @Override
    public FragmentComponent build() {
      return createComponent();
    }
  }

  /**
   * Subcomponent for one DashboardActivity. The presenters and injectors made here live as long as
   * this instance, while the outer providers it reads stay shared.
   */
  private final class DashboardActivityInjector implements DashboardActivityComponent {
    private MembersInjector<DashboardActivity> membersInjector;

    private MembersInjector<PropertyView> propertyViewMembersInjector;

    private MembersInjector<DashboardListFooterView> footerMembersInjector;

    private MembersInjector<DashboardListHeaderView> headerMembersInjector;

    private Provider<PropertyPresenter> propertyPresenterProvider;

    private Provider<TabsPresenter> tabsPresenterProvider;

    private DashboardActivityInjector(DashboardActivitySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DashboardActivitySubcomponentBuilder builder) {
      // All seven inputs are app-wide singletons from the outer component. Nothing here is scoped
      // to this activity.
      this.membersInjector =
          DashboardActivityMembersInjector.create(
              streamDashboardProvider,
              accountManagerProvider,
              navigatorProvider,
              sessionStoreProvider,
              accessInfoReporterProvider,
              licenseManagerProvider,
              applicationProvider);
      // PropertyPresenter is not wrapped in DoubleCheck, so nothing in this class caches it. Each
      // PropertyView injection asks PropertyPresenterFactory again. MembersInjectors.noOp() means
      // the presenter gets no field injection, only its constructor arguments.
      this.propertyPresenterProvider =
          PropertyPresenterFactory.create(
              MembersInjectors.<PropertyPresenter>noOp(), accountManagerProvider);
      this.propertyViewMembersInjector =
          PropertyViewInjector.create(
              propertyPresenterProvider,
              accountManagerProvider,
              navigatorProvider,
              shortListManagerProvider,
              contextProvider,
              auctionAnalyticsProvider);
      // TabsPresenter is cached per subcomponent. All footer views injected through this
      // activity's subcomponent share one instance, while the fragment subcomponents below each
      // build their own.
      this.tabsPresenterProvider =
          DoubleCheck.provider(TabsPresenterFactory.create(MembersInjectors.<TabsPresenter>noOp()));
      // Captures tabsPresenterProvider, so it must come after the line above. The region and
      // agency settings it receives are the app-wide instances.
      this.footerMembersInjector = DashboardListFooterViewInjector.create(tabsPresenterProvider, regionSettingsProvider, agencySettingsProvider);
      this.headerMembersInjector = DashboardListHeaderViewInjector.create(navigatorProvider, agencySettingsProvider, regionSettingsProvider, placeLookupProvider);
    }

    @Override
    public void inject(DashboardActivity activity) {
      membersInjector.injectMembers(activity);
    }

    @Override
    public void inject(DashboardListFooterView view) {
      footerMembersInjector.injectMembers(view);
    }

    @Override
    public void inject(DashboardListHeaderView view) {
      headerMembersInjector.injectMembers(view);
    }

    @Override
    public void inject(PropertyView view) {
      propertyViewMembersInjector.injectMembers(view);
    }
  }

  private final class DetailActivityInjector implements DetailActivityComponent {
    private Provider<PropertyPresenter> propertyPresenterProvider;

    private MembersInjector<PropertyView> propertyViewMembersInjector;

    private DetailActivityInjector(DetailActivitySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DetailActivitySubcomponentBuilder builder) {
      // Same unscoped PropertyPresenter as in DashboardActivityInjector. No caching happens here,
      // so every PropertyView injection goes back to the factory.
      this.propertyPresenterProvider =
          PropertyPresenterFactory.create(
              MembersInjectors.<PropertyPresenter>noOp(), accountManagerProvider);
      this.propertyViewMembersInjector =
          PropertyViewInjector.create(
              propertyPresenterProvider,
              accountManagerProvider,
              navigatorProvider,
              shortListManagerProvider,
              contextProvider,
              auctionAnalyticsProvider);
    }

    @Override
    public void inject(DetailActivity activity) {
      // MembersInjectors.noOp() injects nothing: DetailActivity has no injected fields in this
      // graph. Only PropertyView receives members through this component.
      MembersInjectors.noOp().injectMembers(activity);
    }

    @Override
    public void inject(PropertyView view) {
      propertyViewMembersInjector.injectMembers(view);
    }
  }

  private final class LegalActivityInjector implements LegalActivityComponent {
    private LegalActivityInjector(LegalActivitySubcomponentBuilder builder) {
      assert builder != null;
    }

    @Override
    public void inject(LegalActivity activity) {
      MembersInjectors.noOp().injectMembers(activity);
    }
  }

  private final class SplashActivityInjector implements SplashActivityComponent {
    private MembersInjector<SplashActivity> membersInjector;

    private SplashActivityInjector(SplashActivitySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SplashActivitySubcomponentBuilder builder) {
      this.membersInjector =
          SplashActivityMembersInjector.create(
              navigatorProvider,
              streamDashboardProvider,
              accountManagerProvider,
              accessInfoReporterProvider,
              analyticsTrackerProvider);
    }

    @Override
    public void inject(SplashActivity activity) {
      membersInjector.injectMembers(activity);
    }
  }

  private final class PortalActivityInjector implements PortalActivityComponent {
    private MembersInjector<PortalActivity> membersInjector;

    private PortalActivityInjector(PortalActivitySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PortalActivitySubcomponentBuilder builder) {
      this.membersInjector =
          PortalActivity_MembersInjector.create(
              navigatorProvider,
              accountManagerProvider,
              analyticsTrackerProvider,
              streamDashboardProvider);
    }

    @Override
    public void inject(PortalActivity activity) {
      membersInjector.injectMembers(activity);
    }
  }

  private final class LoginActivityInjector implements LoginActivityComponent {
    private MembersInjector<LoginActivity> membersInjector;

    private LoginActivityInjector(LoginActivitySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LoginActivitySubcomponentBuilder builder) {
      this.membersInjector =
          LoginActivity_MembersInjector.create(
              navigatorProvider, accountManagerProvider, streamDashboardProvider, analyticsTrackerProvider);
    }

    @Override
    public void inject(LoginActivity activity) {
      membersInjector.injectMembers(activity);
    }
  }

  private final class VODPlayerActivityInjector implements VODPlayerComponent {
    private MembersInjector<VODPlayerActivity> membersInjector;

    private VODPlayerActivityInjector(VODPlayerActivitySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final VODPlayerActivitySubcomponentBuilder builder) {
      this.membersInjector =
          VODPlayerMembersInjector.create(streamDashboardProvider, auctionAnalyticsProvider);
    }

    @Override
    public void inject(VODPlayerActivity activity) {
      membersInjector.injectMembers(activity);
    }
  }

  private final class FilterActivityInjector implements FilterActivityComponent {
    private FilterActivityInjector(FilterActivitySubcomponentBuilder builder) {
      assert builder != null;
    }

    @Override
    public void inject(FilterActivity activity) {
      MembersInjectors.noOp().injectMembers(activity);
    }
  }

  private final class StreamPlayerActivityInjector implements StreamPlayerActivityComponent {
    private MembersInjector<StreamPlayerActivity> membersInjector;

    private StreamPlayerActivityInjector(StreamPlayerActivitySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final StreamPlayerActivitySubcomponentBuilder builder) {
      this.membersInjector =
          StreamPlayerActivityMembersInjector.create(
              streamDashboardProvider, auctionAnalyticsProvider, applicationProvider);
    }

    @Override
    public void inject(StreamPlayerActivity activity) {
      membersInjector.injectMembers(activity);
    }
  }

  private final class RegisterActivityInjector implements RegisterActivityComponent {
    private MembersInjector<RegisterActivity> membersInjector;

    private RegisterActivityInjector(RegisterActivitySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RegisterActivitySubcomponentBuilder builder) {
      this.membersInjector =
          RegisterActivityMembersInjector.create(navigatorProvider, accountManagerProvider);
    }

    @Override
    public void inject(RegisterActivity activity) {
      membersInjector.injectMembers(activity);
    }
  }

  private final class ImageViewActivityInjector implements ImageViewComponent {
    private MembersInjector<ImageViewActivity> membersInjector;

    private ImageViewActivityInjector(ImageViewActivitySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ImageViewActivitySubcomponentBuilder builder) {
      this.membersInjector =
          ImageViewActivityMembersInjector.create(streamDashboardProvider);
    }

    @Override
    public void inject(ImageViewActivity activity) {
      membersInjector.injectMembers(activity);
    }
  }

  private final class BidHistoryActivityInjector implements BidHistoryActivityComponent {
    private BidHistoryActivityInjector(BidHistoryActivitySubcomponentBuilder builder) {
      assert builder != null;
    }

    @Override
    public void inject(BidHistoryActivity activity) {
      MembersInjectors.noOp().injectMembers(activity);
    }
  }

  private final class VerifyMobileActivityInjector implements VerifyMobileComponent {
    private MembersInjector<VerifyMobileActivity> membersInjector;

    private VerifyMobileActivityInjector(VerifyMobileActivitySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final VerifyMobileActivitySubcomponentBuilder builder) {
      this.membersInjector =
              VerifyMobileMembersInjector.create(accountManagerProvider);
    }

    @Override
    public void inject(VerifyMobileActivity activity) {
      membersInjector.injectMembers(activity);
    }
  }

  private final class DashboardFragmentInjector implements DashboardFragmentComponent {
    private MembersInjector<DashboardFragment> membersInjector;

    private DashboardFragmentInjector(DashboardFragmentSubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DashboardFragmentSubcomponentBuilder builder) {
      this.membersInjector =
              DashboardFragmentMembersInjector.create(accountManagerProvider, analyticsTrackerProvider);
    }

    @Override
    public void inject(DashboardFragment fragment) {
      membersInjector.injectMembers(fragment);
    }
  }

  private final class DashboardCountryFragmentInjector implements DashboardCountryComponent {
    private MembersInjector<DashboardCountryFragment> membersInjector;

    private DashboardCountryFragmentInjector(DashboardCountryFragmentSubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DashboardCountryFragmentSubcomponentBuilder builder) {
      this.membersInjector =
              DashboardCountryFragmentMembersInjector.create(streamDashboardProvider);
    }

    @Override
    public void inject(DashboardCountryFragment fragment) {
      membersInjector.injectMembers(fragment);
    }
  }

  private final class StreamPlayerPauseFragmentInjector implements PauseComponent {
    private MembersInjector<StreamPlayerPauseFragment> membersInjector;

    private StreamPlayerPauseFragmentInjector(StreamPlayerPauseFragmentSubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final StreamPlayerPauseFragmentSubcomponentBuilder builder) {
      this.membersInjector =
              PauseFragmentMembersInjector.create(streamDashboardProvider);
    }

    @Override
    public void inject(StreamPlayerPauseFragment fragment) {
      membersInjector.injectMembers(fragment);
    }
  }

  private final class DashboardListFragmentInjector implements DashboardListComponent {
    private MembersInjector<DashboardListFragment> membersInjector;

    private MembersInjector<DashboardListHeaderView> headerMembersInjector;

    private MembersInjector<DashboardListFooterView> footerMembersInjector;

    private Provider<DashboardListPresenter> dashboardListPresenterProvider;

    private Provider<TabsPresenter> tabsPresenterProvider;

    private Provider<DashboardListViewHolder.ItemViewHolderFactory> typeZeroFactory;

    private Provider<DashboardListViewHolder.ItemViewHolderFactory> typeOneFactory;

    private Provider<DashboardListViewHolder.ItemViewHolderFactory> typeTwoFactory;

    private Provider<Map<Integer, Provider<DashboardListViewHolder.ItemViewHolderFactory>>>
        viewHolderFactoriesProvider;

    private Provider<Map<Integer, DashboardListViewHolder.ItemViewHolderFactory>> viewHolderFactories;

    private Provider<DashboardAdapter> dashboardAdapterProvider;

    private Provider<LinearLayoutManager> layoutManagerProvider;

    private DashboardListFragmentInjector(DashboardListFragmentSubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DashboardListFragmentSubcomponentBuilder builder) {
      // Cached per subcomponent, so repeated requests within one DashboardListFragment
      // subcomponent return the same presenter. MembersInjectors.noOp() leaves the presenter
      // without field injection.
      this.dashboardListPresenterProvider =
          DoubleCheck.provider(
              DashboardListPresenterFactory.create(
                  MembersInjectors.<DashboardListPresenter>noOp(), streamDashboardProvider));
      // All three type factories read builder.module, which createComponent has verified is
      // non-null. None of them is cached here.
      this.typeZeroFactory = ProvideTypeZeroFactory.create(builder.module);
      this.typeOneFactory = ProvideTypeOneFactory.create(builder.module);
      this.typeTwoFactory = ProvideTypeTwoFactory.create(builder.module);
      // view holder factories keyed by view type
      this.viewHolderFactoriesProvider =
          MapProviderFactory.<Integer, DashboardListViewHolder.ItemViewHolderFactory>builder(3)
              .put(0, typeZeroFactory)
              .put(1, typeOneFactory)
              .put(2, typeTwoFactory)
              .build();
      // MapFactory turns the map of providers into a provider of a plain Integer-to-factory map.
      // Every get() on it calls each entry's provider, and the three type factories are not
      // wrapped in DoubleCheck. Because the adapter below is cached, this map is resolved once per
      // subcomponent, when the adapter is first built. Example: a lookup with key 2 yields what
      // typeTwoFactory produced, and a key outside 0, 1 and 2 yields null from the map.
      this.viewHolderFactories = MapFactory.create(viewHolderFactoriesProvider);
      // Captures viewHolderFactories, so it must follow the MapFactory line. Being cached, it
      // builds the adapter once per subcomponent, with the three view-holder factories and the
      // app-wide navigator.
      this.dashboardAdapterProvider =
          DoubleCheck.provider(ProvideAdapterFactory.create(builder.module, viewHolderFactories, navigatorProvider));
      // Not cached in this class, so every request asks the module for a layout manager again.
      this.layoutManagerProvider = ProvideLayoutManagerFactory.create(builder.module);
      // Captures the presenter, adapter and layout manager providers, all assigned above.
      this.membersInjector =
          DashboardListFragmentMembersInjector.create(
              dashboardListPresenterProvider,
              dashboardAdapterProvider,
              layoutManagerProvider);
      // TabsPresenter cached for this fragment subcomponent only. It is separate from the instance
      // held by DashboardActivityInjector.
      this.tabsPresenterProvider =
          DoubleCheck.provider(TabsPresenterFactory.create(MembersInjectors.<TabsPresenter>noOp()));
      this.footerMembersInjector = DashboardListFooterViewInjector.create(tabsPresenterProvider, regionSettingsProvider, agencySettingsProvider);
      this.headerMembersInjector = DashboardListHeaderViewInjector.create(navigatorProvider, agencySettingsProvider, regionSettingsProvider, placeLookupProvider);
    }

    @Override
    public void inject(DashboardListFragment fragment) {
      membersInjector.injectMembers(fragment);
    }
  }

  private final class AuctioneersFollowFragmentInjector
      implements AuctioneersFollowFragmentComponent {
    private MembersInjector<AuctioneersFollowFragment> membersInjector;

    private Provider<AuctioneersFollowPresenter> auctioneersFollowPresenterProvider;

    private Provider<AuctioneersFollowAdapter> adapterProvider;

    private AuctioneersFollowFragmentInjector(AuctioneersFollowFragmentSubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AuctioneersFollowFragmentSubcomponentBuilder builder) {
      // The presenter is cached per subcomponent, so the adapter below and the fragment share one
      // presenter instance. A second AuctioneersFollowFragment subcomponent gets its own
      // presenter.
      this.auctioneersFollowPresenterProvider =
          DoubleCheck.provider(
              AuctioneersFollowPresenterFactory.create(
                  MembersInjectors.<AuctioneersFollowPresenter>noOp(), auctioneerRepositoryProvider));
      // Must follow the presenter assignment, since it passes auctioneersFollowPresenterProvider
      // on. The adapter is also cached once per subcomponent.
      this.adapterProvider =
          DoubleCheck.provider(
              AuctioneersFollowAdapter_Factory.create(
                  MembersInjectors.<AuctioneersFollowAdapter>noOp(), auctioneersFollowPresenterProvider));
      this.membersInjector =
          AuctioneersFollowFragment_MembersInjector.create(
              auctioneersFollowPresenterProvider, adapterProvider);
    }

    @Override
    public void inject(AuctioneersFollowFragment fragment) {
      membersInjector.injectMembers(fragment);
    }
  }

  private final class AuctioneersFragmentInjector implements AuctioneersFragmentComponent {
    private MembersInjector<AuctioneersFragment> membersInjector;

    private Provider<AuctioneerExpandableAdapter> adapterProvider;

    private Provider<AuctioneersPresenter> auctioneersPresenterProvider;

    private MembersInjector<AuctioneerExpandableAdapter> adapterMembersInjector;

    private AuctioneersFragmentInjector(AuctioneersFragmentSubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AuctioneersFragmentSubcomponentBuilder builder) {
      // The order is presenter, then the adapter's members injector, then the adapter. The adapter
      // draws on the cached presenter twice, once through its factory and once through member
      // injection. Both draws give the same instance.
      this.auctioneersPresenterProvider =
          DoubleCheck.provider(
              AuctioneersPresenterFactory.create(
                  MembersInjectors.<AuctioneersPresenter>noOp(), auctioneerRepositoryProvider));
      this.adapterMembersInjector =
          AuctioneerExpandableAdapter_MembersInjector.create(auctioneersPresenterProvider);
      this.adapterProvider =
          DoubleCheck.provider(
              AuctioneerExpandableAdapter_Factory.create(adapterMembersInjector, auctioneersPresenterProvider));
      this.membersInjector =
          AuctioneersFragmentMembersInjector.create(adapterProvider, auctioneersPresenterProvider);
    }

    @Override
    public void inject(AuctioneersFragment fragment) {
      membersInjector.injectMembers(fragment);
    }
  }

  private final class DetailFragmentInjector implements DetailFragmentComponent {
    private MembersInjector<DetailFragment> membersInjector;

    private DetailFragmentInjector(DetailFragmentSubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DetailFragmentSubcomponentBuilder builder) {
      this.membersInjector =
          DetailFragmentMembersInjector.create(
              streamDashboardProvider,
              shortListManagerProvider,
              auctionAnalyticsProvider,
              navigatorProvider,
              accountManagerProvider,
              bidHistoryRepositoryProvider,
              applicationProvider);
    }

    @Override
    public void inject(DetailFragment fragment) {
      membersInjector.injectMembers(fragment);
    }
  }

  private final class LegalFragmentInjector implements LegalComponent {
    private MembersInjector<LegalFragment> membersInjector;

    private LegalFragmentInjector(LegalFragmentSubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LegalFragmentSubcomponentBuilder builder) {
      this.membersInjector = LegalFragmentMembersInjector.create(navigatorProvider);
    }

    @Override
    public void inject(LegalFragment fragment) {
      membersInjector.injectMembers(fragment);
    }
  }

  private final class ProfileFragmentInjector implements ProfileComponent {
    private MembersInjector<ProfileFragment> membersInjector;

    private Provider<ProfilePresenter> profilePresenterProvider;

    private ProfileFragmentInjector(ProfileFragmentSubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ProfileFragmentSubcomponentBuilder builder) {
      // Cached per subcomponent. The profile fragment keeps the same presenter across repeated
      // injections through one component.
      this.profilePresenterProvider =
          DoubleCheck.provider(
              ProfilePresenterFactory.create(
                  MembersInjectors.<ProfilePresenter>noOp(), accountManagerProvider));
      this.membersInjector =
          ProfileFragmentMembersInjector.create(
              navigatorProvider, profilePresenterProvider);
    }

    @Override
    public void inject(ProfileFragment fragment) {
      membersInjector.injectMembers(fragment);
    }
  }

  private final class FilterFragmentInjector implements FilterFragmentComponent {
    private MembersInjector<FilterFragment> membersInjector;

    private Provider<FilterPresenter> filterPresenterProvider;

    private FilterFragmentInjector(FilterFragmentSubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final FilterFragmentSubcomponentBuilder builder) {
      // Cached per subcomponent. It receives the app-wide region settings and stream dashboard,
      // and no field injection.
      this.filterPresenterProvider =
          DoubleCheck.provider(
              FilterPresenterFactory.create(
                  MembersInjectors.<FilterPresenter>noOp(), regionSettingsProvider, streamDashboardProvider));
      this.membersInjector =
          FilterFragmentMembersInjector.create(placeLookupProvider, filterPresenterProvider);
    }

    @Override
    public void inject(FilterFragment fragment) {
      membersInjector.injectMembers(fragment);
    }
  }

  private final class StreamPlayerDecoratorFragmentInjector implements StreamPlayerDecoratorComponent {
    private StreamPlayerDecoratorFragmentInjector(
        StreamPlayerDecoratorFragmentSubcomponentBuilder builder) {
      assert builder != null;
    }

    @Override
    public void inject(StreamPlayerDecoratorFragment fragment) {
      MembersInjectors.noOp().injectMembers(fragment);
    }
  }

  private final class StreamPlayerViewBidsFragmentInjector
      implements StreamPlayerViewBidsComponent {
    private MembersInjector<StreamPlayerViewBidsFragment> membersInjector;

    private Provider<AuctionBidsPresenter> auctionBidsPresenterProvider;

    private Provider<StreamPlayerBidsAdapter> bidsAdapterProvider;

    private Provider<FragmentActivity> activityProvider;

    private StreamPlayerViewBidsFragmentInjector(StreamPlayerViewBidsFragmentSubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final StreamPlayerViewBidsFragmentSubcomponentBuilder builder) {
      // builder.module is non-null here, because createComponent refused to get this far without
      // it. This provider is not cached in this class, so each request goes back to the module.
      this.activityProvider = ProvideActivityFactory.create(builder.module);
      // The presenter is cached per subcomponent. The bids adapter and the fragment therefore
      // receive the same presenter instance. Six of its inputs are app-wide singletons, and only
      // activityProvider belongs to this subcomponent.
      this.auctionBidsPresenterProvider =
          DoubleCheck.provider(
              AuctionBidsPresenterFactory.create(
                  MembersInjectors.<AuctionBidsPresenter>noOp(),
                  bidTrackingFeatureProvider,
                  fxRateRepositoryProvider,
                  licenseManagerProvider,
                  applicationProvider,
                  firebaseBidMapperProvider,
                  currencyCatalogProvider,
                  activityProvider));
      // This line must follow the presenter assignment above, since it captures
      // auctionBidsPresenterProvider. The adapter is cached too, so the fragment sees one adapter
      // per subcomponent.
      this.bidsAdapterProvider =
          DoubleCheck.provider(
              StreamPlayerBidsAdapter_Factory.create(
                  MembersInjectors.<StreamPlayerBidsAdapter>noOp(),
                  fxRateRepositoryProvider,
                  auctionBidsPresenterProvider,
                  currencyCatalogProvider));
      this.membersInjector =
          StreamPlayerViewBidsFragment_MembersInjector.create(
              auctionBidsPresenterProvider, bidsAdapterProvider);
    }

    @Override
    public void inject(StreamPlayerViewBidsFragment fragment) {
      membersInjector.injectMembers(fragment);
    }
  }

  private final class PropertyListFragmentInjector implements PropertyListComponent {
    private MembersInjector<PropertyListFragment> membersInjector;

    private MembersInjector<DashboardListFooterView> footerMembersInjector;

    private Provider<PropertyListPresenter> propertyListPresenterProvider;

    private Provider<TabsPresenter> tabsPresenterProvider;

    private Provider<PropertyListAdapter> adapterProvider;

    private PropertyListFragmentInjector(PropertyListFragmentSubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PropertyListFragmentSubcomponentBuilder builder) {
      // The presenter is cached per subcomponent. The adapter provider below is not cached, so
      // each request for the adapter goes to PropertyListAdapter_Factory.
      this.propertyListPresenterProvider =
          DoubleCheck.provider(
              PropertyListPresenterFactory.create(
                  MembersInjectors.<PropertyListPresenter>noOp(), streamDashboardProvider, agencySettingsProvider));
      this.adapterProvider =
          PropertyListAdapter_Factory.create(
              MembersInjectors.<PropertyListAdapter>noOp(), navigatorProvider);
      // Captures both the presenter and adapter providers, so it must follow their assignments.
      this.membersInjector =
          PropertyListFragment_MembersInjector.create(propertyListPresenterProvider, adapterProvider);
      this.tabsPresenterProvider =
          DoubleCheck.provider(TabsPresenterFactory.create(MembersInjectors.<TabsPresenter>noOp()));
      this.footerMembersInjector = DashboardListFooterViewInjector.create(tabsPresenterProvider, regionSettingsProvider, agencySettingsProvider);
    }

    @Override
    public void inject(PropertyListFragment fragment) {
      membersInjector.injectMembers(fragment);
    }
  }

  private final class StreamPlayerViewPropertyFragmentInjector implements StreamPlayerViewPropertyComponent {
    private MembersInjector<StreamPlayerViewPropertyFragment> membersInjector;

    private StreamPlayerViewPropertyFragmentInjector(
        StreamPlayerViewPropertyFragmentSubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final StreamPlayerViewPropertyFragmentSubcomponentBuilder builder) {
      // All three inputs are app-wide singletons, so this fragment shares its dashboard, analytics
      // and short-list state with every other screen.
      this.membersInjector =
          StreamPlayerViewPropertyFragmentMembersInjector.create(
              streamDashboardProvider, auctionAnalyticsProvider, shortListManagerProvider);
    }

    @Override
    public void inject(StreamPlayerViewPropertyFragment fragment) {
      membersInjector.injectMembers(fragment);
    }
  }

  private final class DashboardMapFragmentInjector implements DashboardMapComponent {
    private MembersInjector<DashboardMapFragment> membersInjector;

    private MembersInjector<DashboardListHeaderView> headerMembersInjector;

    private MembersInjector<DashboardListFooterView> footerMembersInjector;

    private Provider<DashboardMapPresenter> dashboardMapPresenterProvider;

    private Provider<TabsPresenter>
        tabsPresenterProvider;

    private DashboardMapFragmentInjector(DashboardMapFragmentSubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DashboardMapFragmentSubcomponentBuilder builder) {
      // Cached per subcomponent. It is then handed to the fragment's members injector together
      // with app-wide singletons.
      this.dashboardMapPresenterProvider =
          DoubleCheck.provider(
              DashboardMapPresenterFactory.create(
                  MembersInjectors.<DashboardMapPresenter>noOp(), streamDashboardProvider));
      this.membersInjector =
          DashboardMapFragmentMembersInjector.create(
              navigatorProvider, shortListManagerProvider, dashboardMapPresenterProvider);
      // A separate TabsPresenter, cached for this map fragment subcomponent only.
      this.tabsPresenterProvider = DoubleCheck.provider(
              TabsPresenterFactory.create(MembersInjectors.<TabsPresenter>noOp()));

      this.footerMembersInjector = DashboardListFooterViewInjector.create(tabsPresenterProvider, regionSettingsProvider, agencySettingsProvider);
      this.headerMembersInjector = DashboardListHeaderViewInjector.create(navigatorProvider, agencySettingsProvider, regionSettingsProvider, placeLookupProvider);
    }

    @Override
    public void inject(DashboardMapFragment fragment) {
      membersInjector.injectMembers(fragment);
    }
  }

  private final class BidHistoryFragmentInjector implements BidHistoryFragmentComponent {
    private MembersInjector<BidHistoryFragment> membersInjector;

    private BidHistoryFragmentInjector(BidHistoryFragmentSubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final BidHistoryFragmentSubcomponentBuilder builder) {
      // The bid history repository is the app-wide cached instance, also used by DetailFragment.
      this.membersInjector =
          BidHistoryFragment_MembersInjector.create(bidHistoryRepositoryProvider);
    }

    @Override
    public void inject(BidHistoryFragment fragment) {
      membersInjector.injectMembers(fragment);
    }
  }

  private final class StreamPlayerFragmentInjector implements StreamPlayerComponent {
    private MembersInjector<StreamPlayerFragment> membersInjector;

    private StreamPlayerFragmentInjector(StreamPlayerFragmentSubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final StreamPlayerFragmentSubcomponentBuilder builder) {
      this.membersInjector =
          StreamPlayerFragment_MembersInjector.create(accountManagerProvider);
    }

    @Override
    public void inject(StreamPlayerFragment fragment) {
      membersInjector.injectMembers(fragment);
    }
  }

  /**
   * The only way to create the component, since both constructors are private. appModule is
   * mandatory.
   */
  public static final class Builder {
    private AppModule appModule;

    private Builder() {}

    /**
     * Throws IllegalStateException naming AppModule if appModule was never supplied. The context
     * and application providers depend on that module.
     */
    public AppInjector build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    /**
     * A null module fails here at once with a NullPointerException from checkNotNull. Calling this
     * twice keeps the last module.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
