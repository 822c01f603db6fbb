/*
 * Builds the application's dependency graph and hands out injectors for the app, a broadcast
 * receiver, and each listed activity and fragment. The private constructor runs initialize once.
 * That creates a builder factory for every activity and fragment, gathers them into two
 * class-keyed maps, and then creates the app-wide providers, most wrapped in DoubleCheck so each
 * yields one cached instance for this component's lifetime. Each nested builder produces an inner
 * injector class that reads those outer fields directly, so every screen shares the same cached
 * repositories, mappers and managers. Callers must go through builder(), then appModule(...), then
 * build(), and only then call inject(App) or inject(MyMceBroadcastReceiver).
 */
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
import au.com.cyvetro.gavl.auction.AgencySettingsProvider;
import au.com.cyvetro.gavl.auction.AuctionAnalytics;
import au.com.cyvetro.gavl.auction.AuctionAnalyticsProvider;
import au.com.cyvetro.gavl.auction.AuctionRepository;
import au.com.cyvetro.gavl.auction.AuctionRepositoryFactory;
import au.com.cyvetro.gavl.auction.AuctioneerRepository;
import au.com.cyvetro.gavl.auction.AuctionRepositoryProvider;
import au.com.cyvetro.gavl.auction.BidTrackingFeature;
import au.com.cyvetro.gavl.auction.ConfigProviderFactory;
import au.com.cyvetro.gavl.auction.FxRateRepository;
import au.com.cyvetro.gavl.auction.FxRateRepositoryFactory;
import au.com.cyvetro.gavl.auction.InstallationManagerProvider;
import au.com.cyvetro.gavl.auction.LicenseManager;
import au.com.cyvetro.gavl.auction.LicenseManagerFactory;
import au.com.cyvetro.gavl.auction.PlaceLookup;
import au.com.cyvetro.gavl.auction.PlaceLookupProvider;
import au.com.cyvetro.gavl.auction.RegionSettings;
import au.com.cyvetro.gavl.auction.RegionSettingsProvider;
import au.com.cyvetro.gavl.auction.InstallationManager;
import au.com.cyvetro.gavl.auction.ShortListManager;
import au.com.cyvetro.gavl.auction.ShortListManagerProvider;
import au.com.cyvetro.gavl.listing.AnalyticsTracker;
import au.com.cyvetro.gavl.listing.SingletonProvider;
import au.com.cyvetro.gavl.listing.CurrencyCatalog;
import au.com.cyvetro.gavl.listing.CurrencyCatalogProvider;
import au.com.cyvetro.gavl.listing.ListingIndexProvider;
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
import au.com.cyvetro.gavl.dashboard.BidHistoryRepositoryProvider;
import au.com.cyvetro.gavl.dashboard.StreamDashboard;
import au.com.cyvetro.gavl.dashboard.StreamDashboardProvider;
import au.com.cyvetro.gavl.ui.activity.base.ActivityProvider;
import au.com.cyvetro.gavl.ui.activity.base.ComponentBuilder;
import au.com.cyvetro.gavl.ui.activity.bid_history.BidHistoryActivity;
import au.com.cyvetro.gavl.ui.activity.bid_history.BidHistoryComponent;
import au.com.cyvetro.gavl.ui.activity.bid_history.BidHistoryModule;
import au.com.cyvetro.gavl.ui.activity.dashboard.DashboardActivity;
import au.com.cyvetro.gavl.ui.activity.dashboard.DashboardComponent;
import au.com.cyvetro.gavl.ui.activity.dashboard.DashboardActivityMembersInjector;
import au.com.cyvetro.gavl.ui.activity.dashboard.DashboardModule;
import au.com.cyvetro.gavl.ui.activity.detail.DetailActivity;
import au.com.cyvetro.gavl.ui.activity.detail.DetailComponent;
import au.com.cyvetro.gavl.ui.activity.detail.DetailModule;
import au.com.cyvetro.gavl.ui.activity.filter.FilterActivity;
import au.com.cyvetro.gavl.ui.activity.filter.FilterComponent;
import au.com.cyvetro.gavl.ui.activity.filter.FilterModule;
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
import au.com.cyvetro.gavl.ui.activity.portal.PortalComponent;
import au.com.cyvetro.gavl.ui.activity.portal.PortalModule;
import au.com.cyvetro.gavl.ui.activity.portal.PortalActivity_MembersInjector;
import au.com.cyvetro.gavl.ui.activity.register.RegisterActivity;
import au.com.cyvetro.gavl.ui.activity.register.RegisterContract;
import au.com.cyvetro.gavl.ui.activity.register.RegisterActivityMembersInjector;
import au.com.cyvetro.gavl.ui.activity.register.RegisterPresenter;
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
import au.com.cyvetro.gavl.ui.fragment.DashboardMembersInjector;
import au.com.cyvetro.gavl.ui.fragment.auctioneers.AuctioneersFragment;
import au.com.cyvetro.gavl.ui.fragment.auctioneers.AuctioneersFragmentComponent;
import au.com.cyvetro.gavl.ui.fragment.auctioneers.AuctioneersFragment_MembersInjector;
import au.com.cyvetro.gavl.ui.fragment.auctioneers.AuctioneersFragmentModule;
import au.com.cyvetro.gavl.ui.fragment.auctioneers_follow.AuctioneersFollowFragment;
import au.com.cyvetro.gavl.ui.fragment.auctioneers_follow.AuctioneersFollowFragmentComponent;
import au.com.cyvetro.gavl.ui.fragment.auctioneers_follow.AuctioneersFollowFragmentModule;
import au.com.cyvetro.gavl.ui.fragment.auctioneers_follow.AuctioneersFollowFragment_MembersInjector;
import au.com.cyvetro.gavl.ui.fragment.streamplayer_viewproperty.FragmentComponent;
import au.com.cyvetro.gavl.ui.fragment.bid_history.BidHistoryFragment;
import au.com.cyvetro.gavl.ui.fragment.bid_history.BidHistoryFragment_MembersInjector;
import au.com.cyvetro.gavl.ui.fragment.dashboard_country.DashboardCountryComponent;
import au.com.cyvetro.gavl.ui.fragment.dashboard_country.DashboardCountryFragment;
import au.com.cyvetro.gavl.ui.fragment.dashboard_country.DashboardCountryFragment_MembersInjector;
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
import au.com.cyvetro.gavl.ui.fragment.filter.FilterFragmentBase;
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
import au.com.cyvetro.gavl.ui.fragment.streamplayer_viewbids.StreamPlayerViewBidsModule_ProvideActivityFactory;
import au.com.cyvetro.gavl.ui.fragment.streamplayer_viewbids.StreamPlayerViewBidsComponent;
import au.com.cyvetro.gavl.ui.fragment.streamplayer_viewbids.StreamPlayerViewBidsFragment;
import au.com.cyvetro.gavl.ui.fragment.streamplayer_viewbids.StreamPlayerViewBidsFragment_MembersInjector;
import au.com.cyvetro.gavl.ui.fragment.streamplayer_viewbids.StreamPlayerViewBidsModule;
import au.com.cyvetro.gavl.ui.fragment.streamplayer_viewproperty.StreamPlayerViewPropertyFragment;
import au.com.cyvetro.gavl.ui.fragment.streamplayer_viewproperty.StreamPlayerViewPropertyFragmentMembersInjector;
import au.com.cyvetro.gavl.ui.fragment.streamplayer_viewproperty.FragmentModule;
import au.com.cyvetro.gavl.ui.navigation.Navigator;
import au.com.cyvetro.gavl.ui.navigation.NavigatorFactory;
import au.com.cyvetro.gavl.ui.auction.AuctionBidsViewModel;
import au.com.cyvetro.gavl.ui.auction.AuctionBidsViewModelProvider;
import au.com.cyvetro.gavl.ui.auction.SavedListingsViewModel;
import au.com.cyvetro.gavl.ui.auction.LotsViewModelProvider;
import au.com.cyvetro.gavl.ui.auction.AuctionsViewModel;
import au.com.cyvetro.gavl.ui.auction.AuctionsViewModelProvider;
import au.com.cyvetro.gavl.ui.auction.AuctionDetailViewModel;
import au.com.cyvetro.gavl.ui.auction.PresenterProvider;
import au.com.cyvetro.gavl.ui.auction.PagedListPresenter;
import au.com.cyvetro.gavl.ui.auction.PagedListPresenterFactory;
import au.com.cyvetro.gavl.ui.auction.ListingEditViewModel;
import au.com.cyvetro.gavl.ui.auction.ListingEditViewModelFactory;
import au.com.cyvetro.gavl.ui.auction.EmailVerificationViewModel;
import au.com.cyvetro.gavl.ui.auction.EmailVerificationViewModelFactory;
import au.com.cyvetro.gavl.ui.auction.ListingsViewModel;
import au.com.cyvetro.gavl.ui.auction.ListingsViewModelFactory;
import au.com.cyvetro.gavl.ui.auction.ListingCardViewModel;
import au.com.cyvetro.gavl.ui.auction.AuctionPresenterProvider;
import au.com.cyvetro.gavl.ui.auction.TabsViewModel;
import au.com.cyvetro.gavl.ui.auction.TabsViewModelProvider;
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
 * Implements AppInjector with two entry points, one for App and one for the broadcast receiver.
 * Every field is assigned in initialize and never reassigned afterwards. Two components made by
 * two build() calls share no cached instances, because DoubleCheck caches per provider object and
 * each component creates its own providers.
 */
public final class DaggerAppComponent implements AppInjector {
  /**
   * Typed provider of the dashboard activity's subcomponent builder. dashboardBuilder below holds
   * the same object retyped as Provider<ComponentBuilder> so it can sit in activityBuilders. Each
   * later activity and fragment pair of fields follows this split.
   */
  private Provider<DashboardComponent.DashboardComponentBuilder> dashboardBuilderProvider;

  private Provider<ComponentBuilder> dashboardBuilder;

  private Provider<DetailComponent.Builder> detailBuilderProvider;

  private Provider<ComponentBuilder> detailBuilder;

  private Provider<LegalActivityComponent.LegalActivityComponentBuilder> legalBuilderProvider;

  private Provider<ComponentBuilder> legalBuilder;

  private Provider<SplashActivityComponent.SplashActivityComponentBuilder> splashBuilderProvider;

  private Provider<ComponentBuilder> splashBuilder;

  private Provider<PortalComponent.PortalComponentBuilder> portalBuilderProvider;

  private Provider<ComponentBuilder> portalBuilder;

  private Provider<LoginActivityComponent.LoginActivityComponentBuilder> loginBuilderProvider;

  private Provider<ComponentBuilder> loginBuilder;

  private Provider<VODPlayerComponent.Builder> vodPlayerBuilderProvider;

  private Provider<ComponentBuilder> vodPlayerBuilder;

  private Provider<FilterComponent.Builder> filterBuilderProvider;

  private Provider<ComponentBuilder> filterBuilder;

  private Provider<StreamPlayerActivityComponent.StreamPlayerActivityComponentBuilder> streamPlayerBuilderProvider;

  private Provider<ComponentBuilder> streamPlayerBuilder;

  private Provider<RegisterContract.RegisterComponentBuilder> registerBuilderProvider;

  private Provider<ComponentBuilder> registerBuilder;

  private Provider<ImageViewComponent.Builder> imageViewBuilderProvider;

  private Provider<ComponentBuilder> imageViewBuilder;

  private Provider<BidHistoryComponent.BidHistoryComponentBuilder> bidHistoryBuilderProvider;

  private Provider<ComponentBuilder> bidHistoryBuilder;

  private Provider<VerifyMobileComponent.Builder> verifyMobileBuilderProvider;

  private Provider<ComponentBuilder> verifyMobileBuilder;

  /**
   * Maps each of the 13 activity classes to a provider of its subcomponent builder. The value
   * providers are plain Factory objects, not DoubleCheck, so every get() on a value hands back a
   * brand-new builder.
   */
  private Provider<Map<Class<? extends Activity>, Provider<ComponentBuilder>>> activityBuilders;

  private Provider<DashboardListComponent.Builder> dashboardListBuilderProvider;

  /**
   * Fragment builders use the ComponentBuilder from ui.fragment.base. It is written fully
   * qualified because the activity-side ComponentBuilder is imported under the same simple name.
   */
  private Provider<au.com.cyvetro.gavl.ui.fragment.base.ComponentBuilder> dashboardListBuilder;

  private Provider<AuctioneersFollowFragmentComponent.Builder> auctioneersFollowBuilderProvider;

  private Provider<au.com.cyvetro.gavl.ui.fragment.base.ComponentBuilder> auctioneersFollowBuilder;

  private Provider<AuctioneersFragmentComponent.Builder> auctioneersBuilderProvider;

  private Provider<au.com.cyvetro.gavl.ui.fragment.base.ComponentBuilder> auctioneersBuilder;

  private Provider<DetailFragmentComponent.Builder> detailFragmentBuilderProvider;

  private Provider<au.com.cyvetro.gavl.ui.fragment.base.ComponentBuilder> detailFragmentBuilder;

  private Provider<LegalComponent.Builder> legalFragmentBuilderProvider;

  private Provider<au.com.cyvetro.gavl.ui.fragment.base.ComponentBuilder> legalFragmentBuilder;

  private Provider<ProfileComponent.Builder> profileBuilderProvider;

  private Provider<au.com.cyvetro.gavl.ui.fragment.base.ComponentBuilder> profileBuilder;

  /**
   * Fully qualified because ui.activity.filter.FilterComponent is already imported. This is the
   * fragment-side FilterComponent, a separate type with its own FilterComponentBuilder.
   */
  private Provider<au.com.cyvetro.gavl.ui.fragment.filter.FilterComponent.FilterComponentBuilder> filterFragmentBuilderProvider;

  private Provider<au.com.cyvetro.gavl.ui.fragment.base.ComponentBuilder> filterFragmentBuilder;

  private Provider<StreamPlayerDecoratorComponent.Builder> streamPlayerDecoratorBuilderProvider;

  private Provider<au.com.cyvetro.gavl.ui.fragment.base.ComponentBuilder> streamPlayerDecoratorBuilder;

  private Provider<StreamPlayerViewBidsComponent.Builder> streamPlayerViewBidsBuilderProvider;

  private Provider<au.com.cyvetro.gavl.ui.fragment.base.ComponentBuilder> streamPlayerViewBidsBuilder;

  private Provider<PropertyListComponent.Builder> propertyListBuilderProvider;

  private Provider<au.com.cyvetro.gavl.ui.fragment.base.ComponentBuilder> propertyListBuilder;

  private Provider<FragmentComponent.Builder> streamPlayerViewPropertyBuilderProvider;

  private Provider<au.com.cyvetro.gavl.ui.fragment.base.ComponentBuilder> streamPlayerViewPropertyBuilder;

  private Provider<DashboardMapComponent.Builder> dashboardMapBuilderProvider;

  private Provider<au.com.cyvetro.gavl.ui.fragment.base.ComponentBuilder> dashboardMapBuilder;

  /**
   * Fragment-side BidHistoryComponent, fully qualified to keep it apart from the imported
   * activity-side BidHistoryComponent. Each of the two has its own builder field, factory and map
   * entry.
   */
  private Provider<au.com.cyvetro.gavl.ui.fragment.bid_history.BidHistoryComponent.BidHistoryComponentBuilder> bidHistoryFragmentBuilderProvider;

  private Provider<au.com.cyvetro.gavl.ui.fragment.base.ComponentBuilder> bidHistoryFragmentBuilder;

  /**
   * Fragment-side DashboardComponent, distinct from the imported activity DashboardComponent. Its
   * builder uses module(...) rather than setModule(...).
   */
  private Provider<au.com.cyvetro.gavl.ui.fragment.DashboardComponent.Builder> dashboardFragmentBuilderProvider;

  private Provider<au.com.cyvetro.gavl.ui.fragment.base.ComponentBuilder> dashboardFragmentBuilder;

  private Provider<DashboardCountryComponent.DashboardCountryComponentBuilder> dashboardCountryBuilderProvider;

  private Provider<au.com.cyvetro.gavl.ui.fragment.base.ComponentBuilder> dashboardCountryBuilder;

  private Provider<PauseComponent.Builder> streamPlayerPauseBuilderProvider;

  private Provider<au.com.cyvetro.gavl.ui.fragment.base.ComponentBuilder> streamPlayerPauseBuilder;

  private Provider<StreamPlayerComponent.StreamPlayerComponentBuilder> streamPlayerFragmentBuilderProvider;

  private Provider<au.com.cyvetro.gavl.ui.fragment.base.ComponentBuilder> streamPlayerFragmentBuilder;

  /**
   * Fragment counterpart of activityBuilders, keyed by support-library Fragment subclasses and
   * filled with 17 entries in initialize.
   */
  private Provider<Map<Class<? extends Fragment>, Provider<au.com.cyvetro.gavl.ui.fragment.base.ComponentBuilder>>>
      fragmentBuilders;

  /**
   * Cached Context taken from AppModule. Its creation reads builder.appModule, which Builder.build
   * has already checked is non-null.
   */
  private Provider<Context> contextProvider;

  private Provider<Application> applicationProvider;

  /**
   * Injects App with both builder maps plus the context and application providers. This is what
   * lets App look up a subcomponent builder by activity or fragment class.
   */
  private MembersInjector<App> appMembersInjector;

  /**
   * Despite its name, this holds the cached InstallationManager. It feeds the broadcast receiver,
   * AccountManager, and DashboardActivity's members injector.
   */
  private Provider<InstallationManager> sessionStoreProvider;

  /**
   * Gives MyMceBroadcastReceiver the cached InstallationManager and nothing else.
   */
  private MembersInjector<MyMceBroadcastReceiver> receiverMembersInjector;

  private Provider<GeoPointMapper> geoPointMapperProvider;

  private Provider<FileMapper> fileMapperProvider;

  private Provider<AnalyticsTracker> analyticsTrackerProvider;

  private Provider<StreamMapper> streamMapperProvider;

  private Provider<UserMapper> userMapperProvider;

  /**
   * Cached AccountManager, built from the user mapper and the InstallationManager. It is one of
   * the most widely passed providers, reaching activities, fragments, PropertyView, and the
   * auction mapper and repository.
   */
  private Provider<AccountManager> accountManagerProvider;

  private Provider<AuctionMapper> auctionMapperProvider;

  private Provider<RegionSettings> regionSettingsProvider;

  private Provider<AgencySettings> agencySettingsProvider;

  private Provider<AuctionRepository> auctionRepositoryProvider;

  /**
   * Cached StreamDashboard. It sits above the auction repository and is read by most activity and
   * fragment injectors, and also by ShortListManager.
   */
  private Provider<StreamDashboard> streamDashboardProvider;

  private Provider<Navigator> navigatorProvider;

  private Provider<AccessInfoReporter> accessInfoReporterProvider;

  private Provider<LicenseManager> licenseManagerProvider;

  private Provider<ShortListManager> shortListManagerProvider;

  private Provider<AuctionAnalytics> auctionAnalyticsProvider;

  private Provider<PlaceLookup> placeLookupProvider;

  /**
   * Cached AuctioneerRepository. It feeds both auctioneer fragment presenters, AuctionsViewModel
   * and SavedListingsViewModel.
   */
  private Provider<AuctioneerRepository> auctioneerRepositoryProvider;

  private Provider<BidHistoryRepository> bidHistoryRepositoryProvider;

  private Provider<BidTrackingFeature> bidTrackingFeatureProvider;

  private Provider<FxRateRepository> fxRateRepositoryProvider;

  private Provider<FirebaseBidMapper> firebaseBidMapperProvider;

  private Provider<CurrencyCatalog> currencyCatalogProvider;

  /**
   * Private, so a component can only come from Builder.build. The assert is checked only when Java
   * assertions are enabled. Otherwise a null builder would surface as a NullPointerException when
   * initialize first reads builder.appModule.
   */
  private DaggerAppComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns a fresh, empty Builder. appModule(...) must be called on it before build(), or build
   * throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns every field in dependency order. Each create(...) call captures the current value of
   * the provider fields passed to it, so a provider must be assigned before any line that passes
   * it on. For example, accountManagerProvider reads userMapperProvider and sessionStoreProvider,
   * which are set a few lines above. Moving it higher would capture null and fail at first use.
   * The suppressed warning comes from the raw Provider casts.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each builder factory here is an anonymous Factory whose get() constructs a new inner
    // builder. The inner builder classes are non-static, so they and their components can reach
    // this component's providers.
    this.dashboardBuilderProvider =
        new Factory<DashboardComponent.DashboardComponentBuilder>() {
          @Override
          public DashboardComponent.DashboardComponentBuilder get() {
            return new DashboardActivitySubcomponentBuilder();
          }
        };
    // The raw cast widens Provider<DashboardComponent.DashboardComponentBuilder> to
    // Provider<ComponentBuilder>. Java generics are invariant, so a direct assignment
    // would not compile. The cast is sound only while the specific builder type is a
    // ComponentBuilder, since the map hands its values out as that type. The same pattern
    // repeats for every activity and fragment entry below.
    this.dashboardBuilder = (Provider) dashboardBuilderProvider;
    // Detail activity builder. Its component gives DetailActivity itself no fields but does inject
    // PropertyView instances.
    this.detailBuilderProvider =
        new Factory<DetailComponent.Builder>() {
          @Override
          public DetailComponent.Builder get() {
            return new DetailActivitySubcomponentBuilder();
          }
        };
    this.detailBuilder = (Provider) detailBuilderProvider;
    // Legal activity builder. Its component keeps no providers and injects nothing into
    // LegalActivity.
    this.legalBuilderProvider =
        new Factory<LegalActivityComponent.LegalActivityComponentBuilder>() {
          @Override
          public LegalActivityComponent.LegalActivityComponentBuilder get() {
            return new LegalActivitySubcomponentBuilder();
          }
        };
    this.legalBuilder = (Provider) legalBuilderProvider;
    // Splash activity builder. Its component supplies navigator, stream dashboard, account
    // manager, access-info reporter and analytics tracker.
    this.splashBuilderProvider =
        new Factory<SplashActivityComponent.SplashActivityComponentBuilder>() {
          @Override
          public SplashActivityComponent.SplashActivityComponentBuilder get() {
            return new SplashActivitySubcomponentBuilder();
          }
        };
    this.splashBuilder = (Provider) splashBuilderProvider;
    // Portal activity builder. Its component supplies navigator, account manager, analytics
    // tracker and stream dashboard.
    this.portalBuilderProvider =
        new Factory<PortalComponent.PortalComponentBuilder>() {
          @Override
          public PortalComponent.PortalComponentBuilder get() {
            return new PortalActivitySubcomponentBuilder();
          }
        };
    this.portalBuilder = (Provider) portalBuilderProvider;
    // Login activity builder, wired to the same four app-wide providers as the portal but passed
    // in a different order to its members injector.
    this.loginBuilderProvider =
        new Factory<LoginActivityComponent.LoginActivityComponentBuilder>() {
          @Override
          public LoginActivityComponent.LoginActivityComponentBuilder get() {
            return new LoginActivitySubcomponentBuilder();
          }
        };
    this.loginBuilder = (Provider) loginBuilderProvider;
    // VOD player activity builder. Its component supplies only stream dashboard and auction
    // analytics.
    this.vodPlayerBuilderProvider =
        new Factory<VODPlayerComponent.Builder>() {
          @Override
          public VODPlayerComponent.Builder get() {
            return new VODPlayerActivitySubcomponentBuilder();
          }
        };
    this.vodPlayerBuilder = (Provider) vodPlayerBuilderProvider;
    // Filter activity builder. Like the legal one, its component injects nothing into the
    // activity.
    this.filterBuilderProvider =
        new Factory<FilterComponent.Builder>() {
          @Override
          public FilterComponent.Builder get() {
            return new FilterActivitySubcomponentBuilder();
          }
        };
    this.filterBuilder = (Provider) filterBuilderProvider;
    // Stream player activity builder. Its component supplies stream dashboard, auction analytics
    // and the Application.
    this.streamPlayerBuilderProvider =
        new Factory<StreamPlayerActivityComponent.StreamPlayerActivityComponentBuilder>() {
          @Override
          public StreamPlayerActivityComponent.StreamPlayerActivityComponentBuilder get() {
            return new StreamPlayerActivitySubcomponentBuilder();
          }
        };
    this.streamPlayerBuilder = (Provider) streamPlayerBuilderProvider;
    // Register activity builder, typed by RegisterContract.RegisterComponentBuilder rather than a
    // nested Builder. Its component supplies navigator and account manager.
    this.registerBuilderProvider =
        new Factory<RegisterContract.RegisterComponentBuilder>() {
          @Override
          public RegisterContract.RegisterComponentBuilder get() {
            return new RegisterActivitySubcomponentBuilder();
          }
        };
    this.registerBuilder = (Provider) registerBuilderProvider;
    // Image view activity builder. Its component supplies only the stream dashboard.
    this.imageViewBuilderProvider =
        new Factory<ImageViewComponent.Builder>() {
          @Override
          public ImageViewComponent.Builder get() {
            return new ImageViewActivitySubcomponentBuilder();
          }
        };
    this.imageViewBuilder = (Provider) imageViewBuilderProvider;
    // Bid history activity builder. Its component does no injection, while the bid history
    // fragment's component does supply the repository.
    this.bidHistoryBuilderProvider =
        new Factory<BidHistoryComponent.BidHistoryComponentBuilder>() {
          @Override
          public BidHistoryComponent.BidHistoryComponentBuilder get() {
            return new BidHistoryActivitySubcomponentBuilder();
          }
        };
    this.bidHistoryBuilder = (Provider) bidHistoryBuilderProvider;
    // Verify mobile activity builder. Its component supplies only the account manager.
    this.verifyMobileBuilderProvider =
        new Factory<VerifyMobileComponent.Builder>() {
          @Override
          public VerifyMobileComponent.Builder get() {
            return new VerifyMobileActivitySubcomponentBuilder();
          }
        };
    this.verifyMobileBuilder = (Provider) verifyMobileBuilderProvider;
    // The 13 passed to builder is the expected number of entries and matches the 13 put calls.
    // Keys are activity classes, so a lookup must use the exact runtime class; a subclass of
    // DashboardActivity is a different key.
    this.activityBuilders =
        MapProviderFactory.<Class<? extends Activity>, ComponentBuilder>builder(13)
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
    // Dashboard list fragment builder. This is one of only two builders here that stores its
    // module and refuses to build without one.
    this.dashboardListBuilderProvider =
        new Factory<DashboardListComponent.Builder>() {
          @Override
          public DashboardListComponent.Builder get() {
            return new DashboardListFragmentSubcomponentBuilder();
          }
        };
    this.dashboardListBuilder = (Provider) dashboardListBuilderProvider;
    // Followed-auctioneers fragment builder. Its component caches a SavedListingsViewModel and an
    // adapter that shares it.
    this.auctioneersFollowBuilderProvider =
        new Factory<AuctioneersFollowFragmentComponent.Builder>() {
          @Override
          public AuctioneersFollowFragmentComponent.Builder get() {
            return new AuctioneersFollowFragmentSubcomponentBuilder();
          }
        };
    this.auctioneersFollowBuilder = (Provider) auctioneersFollowBuilderProvider;
    // Auctioneers fragment builder. Its component caches an AuctionsViewModel that is shared by
    // the adapter and the fragment.
    this.auctioneersBuilderProvider =
        new Factory<AuctioneersFragmentComponent.Builder>() {
          @Override
          public AuctioneersFragmentComponent.Builder get() {
            return new AuctioneersFragmentSubcomponentBuilder();
          }
        };
    this.auctioneersBuilder = (Provider) auctioneersBuilderProvider;
    // Detail fragment builder. Its component passes seven app-wide providers, including the bid
    // history repository.
    this.detailFragmentBuilderProvider =
        new Factory<DetailFragmentComponent.Builder>() {
          @Override
          public DetailFragmentComponent.Builder get() {
            return new DetailFragmentSubcomponentBuilder();
          }
        };
    this.detailFragmentBuilder = (Provider) detailFragmentBuilderProvider;
    // Legal fragment builder. Unlike the legal activity's component, this one injects the
    // navigator.
    this.legalFragmentBuilderProvider =
        new Factory<LegalComponent.Builder>() {
          @Override
          public LegalComponent.Builder get() {
            return new LegalFragmentSubcomponentBuilder();
          }
        };
    this.legalFragmentBuilder = (Provider) legalFragmentBuilderProvider;
    // Profile fragment builder. Its component caches an EmailVerificationViewModel built on the
    // account manager.
    this.profileBuilderProvider =
        new Factory<ProfileComponent.Builder>() {
          @Override
          public ProfileComponent.Builder get() {
            return new ProfileFragmentSubcomponentBuilder();
          }
        };
    this.profileBuilder = (Provider) profileBuilderProvider;
    // Filter fragment builder. Its component caches a ListingEditViewModel built from region
    // settings and the stream dashboard.
    this.filterFragmentBuilderProvider =
        new Factory<au.com.cyvetro.gavl.ui.fragment.filter.FilterComponent.FilterComponentBuilder>() {
          @Override
          public au.com.cyvetro.gavl.ui.fragment.filter.FilterComponent.FilterComponentBuilder get() {
            return new FilterFragmentSubcomponentBuilder();
          }
        };
    this.filterFragmentBuilder = (Provider) filterFragmentBuilderProvider;
    // Stream player decorator fragment builder. Its component injects nothing.
    this.streamPlayerDecoratorBuilderProvider =
        new Factory<StreamPlayerDecoratorComponent.Builder>() {
          @Override
          public StreamPlayerDecoratorComponent.Builder get() {
            return new StreamPlayerDecoratorFragmentSubcomponentBuilder();
          }
        };
    this.streamPlayerDecoratorBuilder = (Provider) streamPlayerDecoratorBuilderProvider;
    // View-bids fragment builder. It is the second builder that stores its module, because the
    // component needs a FragmentActivity from it.
    this.streamPlayerViewBidsBuilderProvider =
        new Factory<StreamPlayerViewBidsComponent.Builder>() {
          @Override
          public StreamPlayerViewBidsComponent.Builder get() {
            return new StreamPlayerViewBidsFragmentSubcomponentBuilder();
          }
        };
    this.streamPlayerViewBidsBuilder = (Provider) streamPlayerViewBidsBuilderProvider;
    // Property list fragment builder. Its component caches a ListingsViewModel but not the list
    // adapter.
    this.propertyListBuilderProvider =
        new Factory<PropertyListComponent.Builder>() {
          @Override
          public PropertyListComponent.Builder get() {
            return new PropertyListFragmentSubcomponentBuilder();
          }
        };
    this.propertyListBuilder = (Provider) propertyListBuilderProvider;
    // Builds FragmentComponent, which serves StreamPlayerViewPropertyFragment despite its generic
    // name.
    this.streamPlayerViewPropertyBuilderProvider =
        new Factory<FragmentComponent.Builder>() {
          @Override
          public FragmentComponent.Builder get() {
            return new StreamPlayerViewPropertyFragmentSubcomponentBuilder();
          }
        };
    this.streamPlayerViewPropertyBuilder = (Provider) streamPlayerViewPropertyBuilderProvider;
    // Dashboard map fragment builder. Its component caches a PagedListPresenter.
    this.dashboardMapBuilderProvider =
        new Factory<DashboardMapComponent.Builder>() {
          @Override
          public DashboardMapComponent.Builder get() {
            return new DashboardMapFragmentSubcomponentBuilder();
          }
        };
    this.dashboardMapBuilder = (Provider) dashboardMapBuilderProvider;
    // Fragment-side bid history builder. Its component injects the cached bid history repository.
    this.bidHistoryFragmentBuilderProvider =
        new Factory<au.com.cyvetro.gavl.ui.fragment.bid_history.BidHistoryComponent.BidHistoryComponentBuilder>() {
          @Override
          public au.com.cyvetro.gavl.ui.fragment.bid_history.BidHistoryComponent.BidHistoryComponentBuilder get() {
            return new BidHistoryFragmentSubcomponentBuilder();
          }
        };
    this.bidHistoryFragmentBuilder = (Provider) bidHistoryFragmentBuilderProvider;
    // Fragment-side dashboard builder. Its component supplies account manager and analytics
    // tracker.
    this.dashboardFragmentBuilderProvider =
        new Factory<au.com.cyvetro.gavl.ui.fragment.DashboardComponent.Builder>() {
          @Override
          public au.com.cyvetro.gavl.ui.fragment.DashboardComponent.Builder get() {
            return new DashboardFragmentSubcomponentBuilder();
          }
        };
    this.dashboardFragmentBuilder = (Provider) dashboardFragmentBuilderProvider;
    // Dashboard country fragment builder. Its component supplies only the stream dashboard.
    this.dashboardCountryBuilderProvider =
        new Factory<DashboardCountryComponent.DashboardCountryComponentBuilder>() {
          @Override
          public DashboardCountryComponent.DashboardCountryComponentBuilder get() {
            return new DashboardCountryFragmentSubcomponentBuilder();
          }
        };
    this.dashboardCountryBuilder = (Provider) dashboardCountryBuilderProvider;
    // Pause fragment builder, built as PauseComponent. Its component supplies only the stream
    // dashboard.
    this.streamPlayerPauseBuilderProvider =
        new Factory<PauseComponent.Builder>() {
          @Override
          public PauseComponent.Builder get() {
            return new StreamPlayerPauseFragmentSubcomponentBuilder();
          }
        };
    this.streamPlayerPauseBuilder = (Provider) streamPlayerPauseBuilderProvider;
    // Stream player fragment builder. Its component supplies only the account manager.
    this.streamPlayerFragmentBuilderProvider =
        new Factory<StreamPlayerComponent.StreamPlayerComponentBuilder>() {
          @Override
          public StreamPlayerComponent.StreamPlayerComponentBuilder get() {
            return new StreamPlayerFragmentSubcomponentBuilder();
          }
        };
    this.streamPlayerFragmentBuilder = (Provider) streamPlayerFragmentBuilderProvider;
    // The 17 matches the put calls below. Several screens have both an activity entry in
    // activityBuilders and a fragment entry here, such as Detail, Legal and BidHistory. Each pair
    // uses distinct builder and component types, so the two never share cached presenters.
    this.fragmentBuilders =
        MapProviderFactory.<Class<? extends Fragment>, au.com.cyvetro.gavl.ui.fragment.base.ComponentBuilder>builder(17)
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
    // From here on the app-wide providers are created. These two read builder.appModule, so they
    // are the first lines that depend on the module being present.
    this.contextProvider = DoubleCheck.provider(ContextProvider.create(builder.appModule));
    this.applicationProvider = DoubleCheck.provider(ApplicationProvider.create(builder.appModule));
    // Takes the two map providers rather than their contents. get() on either map is deferred
    // until App is injected, by which time every builder factory above exists.
    this.appMembersInjector =
        AppMembersInjector.create(
            activityBuilders, fragmentBuilders, contextProvider, applicationProvider);
    // InstallationManager depends only on the context, so it has to follow contextProvider and
    // precede both the receiver injector and AccountManager.
    this.sessionStoreProvider =
        DoubleCheck.provider(InstallationManagerProvider.create(contextProvider));
    this.receiverMembersInjector = ReceiverMembersInjector.create(sessionStoreProvider);
    this.geoPointMapperProvider = DoubleCheck.provider(GeoPointMapperFactory.create());
    this.fileMapperProvider = DoubleCheck.provider(FileMapperFactory.create());
    // The analytics tracker is created once and then shared by the stream mapper, the access-info
    // reporter, and the splash, portal, login and dashboard fragment injectors.
    this.analyticsTrackerProvider = DoubleCheck.provider(SingletonProvider.provider(contextProvider));
    // Needs both context and analytics tracker, so it comes after both.
    this.streamMapperProvider =
        DoubleCheck.provider(StreamMapperFactory.create(contextProvider, analyticsTrackerProvider));
    this.userMapperProvider = DoubleCheck.provider(UserMapperFactory.create());
    // Needs the user mapper and InstallationManager. Both are assigned above, which keeps the
    // captured providers non-null.
    this.accountManagerProvider =
        DoubleCheck.provider(
            AccountManagerFactory.create(userMapperProvider, sessionStoreProvider));
    // Combines four mappers and the account manager. All five must already be assigned, which is
    // why every mapper provider is created before this line.
    this.auctionMapperProvider =
        DoubleCheck.provider(
            AuctionMapperFactory.create(
                geoPointMapperProvider,
                fileMapperProvider,
                streamMapperProvider,
                userMapperProvider,
                accountManagerProvider));
    // Region and agency settings take no inputs here. They are created after the auction mapper
    // only because the auction repository below needs them.
    this.regionSettingsProvider = DoubleCheck.provider(RegionSettingsProvider.getFactory());
    this.agencySettingsProvider = DoubleCheck.provider(AgencySettingsProvider.getFactory());
    // Needs the auction mapper, both settings providers and the account manager, so it follows all
    // of them.
    this.auctionRepositoryProvider =
        DoubleCheck.provider(
            AuctionRepositoryFactory.create(
                auctionMapperProvider,
                regionSettingsProvider,
                agencySettingsProvider,
                accountManagerProvider));
    // ListingIndexProvider.provider() is passed without DoubleCheck, so this class does not cache
    // it. Only the StreamDashboard built from it is held once.
    this.streamDashboardProvider =
        DoubleCheck.provider(
            StreamDashboardProvider.create(ListingIndexProvider.provider(), auctionRepositoryProvider));
    this.navigatorProvider = DoubleCheck.provider(NavigatorFactory.create());
    // Access-info reporting wraps the analytics tracker and is used by DashboardActivity and
    // SplashActivity.
    this.accessInfoReporterProvider = DoubleCheck.provider(AccessInfoReporterProvider.create(analyticsTrackerProvider));
    // The license manager is built from the Application. It reaches DashboardActivity and the
    // view-bids presenter.
    this.licenseManagerProvider = DoubleCheck.provider(LicenseManagerFactory.provider(applicationProvider));
    // ShortListManager needs StreamDashboard, so the chain mappers → account manager → auction
    // mapper → auction repository → stream dashboard → short list manager must keep this order.
    this.shortListManagerProvider = DoubleCheck.provider(ShortListManagerProvider.create(streamDashboardProvider, userMapperProvider));
    this.auctionAnalyticsProvider = DoubleCheck.provider(AuctionAnalyticsProvider.create(applicationProvider));
    this.placeLookupProvider = DoubleCheck.provider(PlaceLookupProvider.getInstance());
    this.auctioneerRepositoryProvider = DoubleCheck.provider(AuctionRepositoryProvider.getFactory());
    // ParseBidMapperFactory.create() is not wrapped here, so the mapper is not cached by this
    // class. Only the repository built from it is.
    this.bidHistoryRepositoryProvider = DoubleCheck.provider(BidHistoryRepositoryProvider.create(ParseBidMapperFactory.create()));
    // This provider and the three below it feed, among the injectors in this class, only
    // StreamPlayerViewBidsFragmentInjector.
    this.bidTrackingFeatureProvider = DoubleCheck.provider(ConfigProviderFactory.provider());
    this.fxRateRepositoryProvider = DoubleCheck.provider(FxRateRepositoryFactory.create(contextProvider));
    this.firebaseBidMapperProvider = DoubleCheck.provider(FirebaseBidMapperFactory.create());
    this.currencyCatalogProvider = DoubleCheck.provider(CurrencyCatalogProvider.provider());
  }

  /**
   * Delegates to appMembersInjector, which was built in initialize. Calling inject before
   * construction finishes is impossible, because the constructor runs initialize itself.
   */
  @Override
  public void inject(App app) {
    appMembersInjector.injectMembers(app);
  }

  /**
   * The receiver gets only the cached InstallationManager. Repeated calls hand every receiver the
   * same instance.
   */
  @Override
  public void inject(MyMceBroadcastReceiver receiver) {
    receiverMembersInjector.injectMembers(receiver);
  }

  /**
   * setModule discards its argument and returns the builder for chaining. The component built here
   * depends only on the outer providers, so the module passed, even null, makes no difference.
   */
  private final class DashboardActivitySubcomponentBuilder implements DashboardComponent.DashboardComponentBuilder {
    @Override
    public DashboardActivitySubcomponentBuilder setModule(DashboardModule module) {
      return this;
    }

    /**
     * createComponent and build() both return the specific component type, which is the type the
     * ComponentBuilder interface asks build() for.
     */
    public DashboardComponent createComponent() {
      return new DashboardActivityInjector(this);
    }

    @Override
    public DashboardComponent build() {
      return createComponent();
    }
  }

  /**
   * Same shape as the dashboard builder. The DetailModule argument is ignored and build() returns
   * a fresh DetailActivityInjector each time.
   */
  private final class DetailActivitySubcomponentBuilder implements DetailComponent.Builder {
    @Override
    public DetailActivitySubcomponentBuilder setModule(DetailModule module) {
      return this;
    }

    public DetailComponent createComponent() {
      return new DetailActivityInjector(this);
    }

    @Override
    public DetailComponent build() {
      return createComponent();
    }
  }

  /**
   * Ignores its LegalActivityModule. Each build() creates a LegalActivityInjector that holds no
   * state.
   */
  private final class LegalActivitySubcomponentBuilder implements LegalActivityComponent.LegalActivityComponentBuilder {
    @Override
    public LegalActivitySubcomponentBuilder setModule(LegalActivityModule module) {
      return this;
    }

    public LegalActivityComponent createComponent() {
      return new LegalActivityInjector(this);
    }

    @Override
    public LegalActivityComponent build() {
      return createComponent();
    }
  }

  /**
   * Ignores its SplashActivityModule. Each build() creates a new SplashActivityInjector, which
   * builds its own members injector over the shared app-wide providers.
   */
  private final class SplashActivitySubcomponentBuilder implements SplashActivityComponent.SplashActivityComponentBuilder {
    @Override
    public SplashActivitySubcomponentBuilder setModule(SplashActivityModule module) {
      return this;
    }

    public SplashActivityComponent createComponent() {
      return new SplashActivityInjector(this);
    }

    @Override
    public SplashActivityComponent build() {
      return createComponent();
    }
  }

  /**
   * Ignores its PortalModule and returns a new PortalActivityInjector per build().
   */
  private final class PortalActivitySubcomponentBuilder implements PortalComponent.PortalComponentBuilder {
    @Override
    public PortalActivitySubcomponentBuilder setModule(PortalModule module) {
      return this;
    }

    public PortalComponent createComponent() {
      return new PortalActivityInjector(this);
    }

    @Override
    public PortalComponent build() {
      return createComponent();
    }
  }

  /**
   * Ignores its LoginActivityModule and returns a new LoginActivityInjector per build().
   */
  private final class LoginActivitySubcomponentBuilder implements LoginActivityComponent.LoginActivityComponentBuilder {
    @Override
    public LoginActivitySubcomponentBuilder setModule(LoginActivityModule module) {
      return this;
    }

    public LoginActivityComponent createComponent() {
      return new LoginActivityInjector(this);
    }

    @Override
    public LoginActivityComponent build() {
      return createComponent();
    }
  }

  /**
   * Ignores its VODPlayerModule. Each build() wires a new injector to the stream dashboard and
   * auction analytics.
   */
  private final class VODPlayerActivitySubcomponentBuilder implements VODPlayerComponent.Builder {
    @Override
    public VODPlayerActivitySubcomponentBuilder setModule(VODPlayerModule module) {
      return this;
    }

    public VODPlayerComponent createComponent() {
      return new VODPlayerActivityInjector(this);
    }

    @Override
    public VODPlayerComponent build() {
      return createComponent();
    }
  }

  /**
   * Ignores its FilterModule. The resulting component injects nothing into FilterActivity.
   */
  private final class FilterActivitySubcomponentBuilder implements FilterComponent.Builder {
    @Override
    public FilterActivitySubcomponentBuilder setModule(FilterModule module) {
      return this;
    }

    public FilterComponent createComponent() {
      return new FilterActivityInjector(this);
    }

    @Override
    public FilterComponent build() {
      return createComponent();
    }
  }

  /**
   * Ignores its StreamPlayerActivityModule and returns a new StreamPlayerActivityInjector per
   * build().
   */
  private final class StreamPlayerActivitySubcomponentBuilder
      implements StreamPlayerActivityComponent.StreamPlayerActivityComponentBuilder {
    @Override
    public StreamPlayerActivitySubcomponentBuilder setModule(StreamPlayerActivityModule module) {
      return this;
    }

    public StreamPlayerActivityComponent createComponent() {
      return new StreamPlayerActivityInjector(this);
    }

    @Override
    public StreamPlayerActivityComponent build() {
      return createComponent();
    }
  }

  /**
   * The interface types the module as RegisterPresenter and the component as RegisterContract. The
   * argument is not kept, so no presenter instance passed here reaches the activity through this
   * component.
   */
  private final class RegisterActivitySubcomponentBuilder implements RegisterContract.RegisterComponentBuilder {
    @Override
    public RegisterActivitySubcomponentBuilder setModule(RegisterPresenter module) {
      return this;
    }

    public RegisterContract createComponent() {
      return new RegisterActivityInjector(this);
    }

    @Override
    public RegisterContract build() {
      return createComponent();
    }
  }

  /**
   * Ignores its ImageViewModule and returns a new ImageViewActivityInjector per build().
   */
  private final class ImageViewActivitySubcomponentBuilder
      implements ImageViewComponent.Builder {
    @Override
    public ImageViewActivitySubcomponentBuilder setModule(ImageViewModule module) {
      return this;
    }

    public ImageViewComponent createComponent() {
      return new ImageViewActivityInjector(this);
    }

    @Override
    public ImageViewComponent build() {
      return createComponent();
    }
  }

  /**
   * Ignores its BidHistoryModule. The activity component it builds performs no injection.
   */
  private final class BidHistoryActivitySubcomponentBuilder implements BidHistoryComponent.BidHistoryComponentBuilder {
    @Override
    public BidHistoryActivitySubcomponentBuilder setModule(BidHistoryModule module) {
      return this;
    }

    public BidHistoryComponent createComponent() {
      return new BidHistoryActivityInjector(this);
    }

    @Override
    public BidHistoryComponent build() {
      return createComponent();
    }
  }

  /**
   * Ignores its VerifyMobileModule and returns a new VerifyMobileActivityInjector per build().
   */
  private final class VerifyMobileActivitySubcomponentBuilder implements VerifyMobileComponent.Builder {
    @Override
    public VerifyMobileActivitySubcomponentBuilder setModule(VerifyMobileModule module) {
      return this;
    }

    public VerifyMobileComponent createComponent() {
      return new VerifyMobileActivityInjector(this);
    }

    @Override
    public VerifyMobileComponent build() {
      return createComponent();
    }
  }

  /**
   * Fragment builders implement module(...) instead of setModule(...), following the fragment-side
   * interfaces. This one drops its DashboardModule argument.
   */
  private final class DashboardFragmentSubcomponentBuilder implements au.com.cyvetro.gavl.ui.fragment.DashboardComponent.Builder {
    @Override
    public DashboardFragmentSubcomponentBuilder module(au.com.cyvetro.gavl.ui.fragment.DashboardModule module) {
      return this;
    }

    public au.com.cyvetro.gavl.ui.fragment.DashboardComponent createComponent() {
      return new DashboardFragmentInjector(this);
    }

    @Override
    public au.com.cyvetro.gavl.ui.fragment.DashboardComponent build() {
      return createComponent();
    }
  }

  /**
   * Drops its DashboardCountryModule and returns a new DashboardCountryFragmentInjector per
   * build().
   */
  private final class DashboardCountryFragmentSubcomponentBuilder implements DashboardCountryComponent.DashboardCountryComponentBuilder {
    @Override
    public DashboardCountryFragmentSubcomponentBuilder module(DashboardCountryModule module) {
      return this;
    }

    public DashboardCountryComponent createComponent() {
      return new DashboardCountryFragmentInjector(this);
    }

    @Override
    public DashboardCountryComponent build() {
      return createComponent();
    }
  }

  /**
   * Drops its PauseModule. The component type is PauseComponent, and the injector serves
   * StreamPlayerPauseFragment.
   */
  private final class StreamPlayerPauseFragmentSubcomponentBuilder implements PauseComponent.Builder {
    @Override
    public StreamPlayerPauseFragmentSubcomponentBuilder module(PauseModule module) {
      return this;
    }

    public PauseComponent createComponent() {
      return new StreamPlayerPauseFragmentInjector(this);
    }

    @Override
    public PauseComponent build() {
      return createComponent();
    }
  }

  /**
   * Keeps its module because DashboardListFragmentInjector reads builder.module for the three
   * view-holder factories, the adapter and the layout manager. A second call to module replaces
   * the first value.
   */
  private final class DashboardListFragmentSubcomponentBuilder
      implements DashboardListComponent.Builder {
    private DashboardListModule module;

    @Override
    public DashboardListFragmentSubcomponentBuilder module(DashboardListModule module) {
      // Rejects null immediately. createComponent still guards the case where module was never
      // called at all.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public DashboardListComponent createComponent() {
      // Throws before any injector is constructed, so a missing module never leaves a half-built
      // DashboardListFragmentInjector behind.
      if (module == null) {
        throw new IllegalStateException(DashboardListModule.class.getCanonicalName() + " must be set");
      }
      return new DashboardListFragmentInjector(this);
    }

    @Override
    public DashboardListComponent build() {
      return createComponent();
    }
  }

  /**
   * Drops its AuctioneersFollowFragmentModule. Each build() gets a new injector with its own
   * cached presenter and adapter.
   */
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
    public AuctioneersFollowFragmentComponent build() {
      return createComponent();
    }
  }

  /**
   * Drops its AuctioneersFragmentModule. Each build() gets a new injector with its own cached
   * AuctionsViewModel.
   */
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
    public AuctioneersFragmentComponent build() {
      return createComponent();
    }
  }

  /**
   * Drops its DetailFragmentModule and returns a new DetailFragmentInjector per build().
   */
  private final class DetailFragmentSubcomponentBuilder implements DetailFragmentComponent.Builder {
    @Override
    public DetailFragmentSubcomponentBuilder module(DetailFragmentModule module) {
      return this;
    }

    public DetailFragmentComponent createComponent() {
      return new DetailFragmentInjector(this);
    }

    @Override
    public DetailFragmentComponent build() {
      return createComponent();
    }
  }

  /**
   * Drops its LegalFragmentModule and returns a new LegalFragmentInjector per build().
   */
  private final class LegalFragmentSubcomponentBuilder implements LegalComponent.Builder {
    @Override
    public LegalFragmentSubcomponentBuilder module(LegalFragmentModule module) {
      return this;
    }

    public LegalComponent createComponent() {
      return new LegalFragmentInjector(this);
    }

    @Override
    public LegalComponent build() {
      return createComponent();
    }
  }

  /**
   * Drops its ProfileModule. Each build() creates a new cached EmailVerificationViewModel
   * provider.
   */
  private final class ProfileFragmentSubcomponentBuilder implements ProfileComponent.Builder {
    @Override
    public ProfileFragmentSubcomponentBuilder module(ProfileModule module) {
      return this;
    }

    public ProfileComponent createComponent() {
      return new ProfileFragmentInjector(this);
    }

    @Override
    public ProfileComponent build() {
      return createComponent();
    }
  }

  /**
   * The module parameter is typed FilterFragmentBase, as the fragment FilterComponentBuilder
   * declares, and is not kept.
   */
  private final class FilterFragmentSubcomponentBuilder
      implements au.com.cyvetro.gavl.ui.fragment.filter.FilterComponent.FilterComponentBuilder {
    @Override
    public FilterFragmentSubcomponentBuilder module(FilterFragmentBase module) {
      return this;
    }

    public au.com.cyvetro.gavl.ui.fragment.filter.FilterComponent createComponent() {
      return new FilterFragmentInjector(this);
    }

    @Override
    public au.com.cyvetro.gavl.ui.fragment.filter.FilterComponent build() {
      return createComponent();
    }
  }

  /**
   * Drops its StreamPlayerDecoratorModule. The resulting component holds no providers.
   */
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
    public StreamPlayerDecoratorComponent build() {
      return createComponent();
    }
  }

  /**
   * This builder also keeps its module, because StreamPlayerViewBidsModule_ProvideActivityFactory reads it to supply the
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

    public StreamPlayerViewBidsComponent createComponent() {
      // The IllegalStateException names the module class, so a caller who skipped module(...) sees
      // which one is missing.
      if (module == null) {
        throw new IllegalStateException(StreamPlayerViewBidsModule.class.getCanonicalName() + " must be set");
      }
      return new StreamPlayerViewBidsFragmentInjector(this);
    }

    @Override
    public StreamPlayerViewBidsComponent build() {
      return createComponent();
    }
  }

  /**
   * Drops its PropertyListModule and returns a new PropertyListFragmentInjector per build().
   */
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
    public PropertyListComponent build() {
      return createComponent();
    }
  }

  /**
   * Drops its FragmentModule and returns a new StreamPlayerViewPropertyFragmentInjector per
   * build().
   */
  private final class StreamPlayerViewPropertyFragmentSubcomponentBuilder
      implements FragmentComponent.Builder {
    @Override
    public StreamPlayerViewPropertyFragmentSubcomponentBuilder module(
        FragmentModule module) {
      return this;
    }

    public FragmentComponent createComponent() {
      return new StreamPlayerViewPropertyFragmentInjector(this);
    }

    @Override
    public FragmentComponent build() {
      return createComponent();
    }
  }

  /**
   * Drops its DashboardMapFragmentModule and returns a new DashboardMapFragmentInjector per
   * build().
   */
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
    public DashboardMapComponent build() {
      return createComponent();
    }
  }

  /**
   * Drops its fragment-side BidHistoryModule and returns a new BidHistoryFragmentInjector per
   * build().
   */
  private final class BidHistoryFragmentSubcomponentBuilder
      implements au.com.cyvetro.gavl.ui.fragment.bid_history.BidHistoryComponent.BidHistoryComponentBuilder {
    @Override
    public BidHistoryFragmentSubcomponentBuilder module(au.com.cyvetro.gavl.ui.fragment.bid_history.BidHistoryModule module) {
      return this;
    }

    public au.com.cyvetro.gavl.ui.fragment.bid_history.BidHistoryComponent createComponent() {
      return new BidHistoryFragmentInjector(this);
    }

    @Override
    public au.com.cyvetro.gavl.ui.fragment.bid_history.BidHistoryComponent build() {
      return createComponent();
    }
  }

  /**
   * Drops its StreamPlayerModule and returns a new StreamPlayerFragmentInjector per build().
   */
  private final class StreamPlayerFragmentSubcomponentBuilder
      implements StreamPlayerComponent.StreamPlayerComponentBuilder {
    @Override
    public StreamPlayerFragmentSubcomponentBuilder module(StreamPlayerModule module) {
      return this;
    }

    public StreamPlayerComponent createComponent() {
      return new StreamPlayerFragmentInjector(this);
    }

    @Override
    public StreamPlayerComponent build() {
      return createComponent();
    }
  }

  /**
   * Serves four inject methods: the activity and three view types placed under it. Each has its
   * own members injector, built once in initialize and reused for every call, so all views
   * injected through one instance share its cached TabsViewModel.
   */
  private final class DashboardActivityInjector implements DashboardComponent {
    private MembersInjector<DashboardActivity> membersInjector;

    private MembersInjector<PropertyView> propertyViewMembersInjector;

    private MembersInjector<DashboardListFooterView> footerMembersInjector;

    private MembersInjector<DashboardListHeaderView> headerMembersInjector;

    private Provider<ListingCardViewModel> propertyPresenterProvider;

    private Provider<TabsViewModel> tabsPresenterProvider;

    private DashboardActivityInjector(DashboardActivitySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DashboardActivitySubcomponentBuilder builder) {
      // Passes seven app-wide providers. All are fields of the enclosing component, already
      // assigned before any builder could be obtained from the maps.
      this.membersInjector =
          DashboardActivityMembersInjector.create(
              streamDashboardProvider,
              accountManagerProvider,
              navigatorProvider,
              sessionStoreProvider,
              accessInfoReporterProvider,
              licenseManagerProvider,
              applicationProvider);
      // ListingCardViewModel is not wrapped in DoubleCheck, so nothing in this class caches it. Each
      // PropertyView injection asks AuctionPresenterProvider again. MembersInjectors.noOp() means
      // the presenter gets no field injection, only its constructor arguments.
      this.propertyPresenterProvider =
          AuctionPresenterProvider.create(
              MembersInjectors.<ListingCardViewModel>noOp(), accountManagerProvider);
      // PropertyView gets a fresh ListingCardViewModel per injection together with shared account
      // manager, navigator, short list manager, context and analytics.
      this.propertyViewMembersInjector =
          PropertyViewInjector.create(
              propertyPresenterProvider,
              accountManagerProvider,
              navigatorProvider,
              shortListManagerProvider,
              contextProvider,
              auctionAnalyticsProvider);
      // TabsViewModel is cached per subcomponent. All footer views injected through this
      // activity's subcomponent share one instance, while the fragment subcomponents below each
      // build their own.
      this.tabsPresenterProvider =
          DoubleCheck.provider(TabsViewModelProvider.create(MembersInjectors.<TabsViewModel>noOp()));
      // Footer views get this subcomponent's cached TabsViewModel plus the app-wide region and
      // agency settings.
      this.footerMembersInjector = DashboardListFooterViewInjector.create(tabsPresenterProvider, regionSettingsProvider, agencySettingsProvider);
      // Header views need no presenter, only navigator, both settings providers and place lookup.
      this.headerMembersInjector = DashboardListHeaderViewInjector.create(navigatorProvider, agencySettingsProvider, regionSettingsProvider, placeLookupProvider);
    }

    @Override
    public void inject(DashboardActivity activity) {
      membersInjector.injectMembers(activity);
    }

    /**
     * Every footer injected through this component receives the same TabsViewModel instance.
     */
    @Override
    public void injectFooter(DashboardListFooterView view) {
      footerMembersInjector.injectMembers(view);
    }

    @Override
    public void injectHeader(DashboardListHeaderView view) {
      headerMembersInjector.injectMembers(view);
    }

    /**
     * Each call may yield a different ListingCardViewModel, because its provider is not cached.
     */
    @Override
    public void injectProperty(PropertyView view) {
      propertyViewMembersInjector.injectMembers(view);
    }
  }

  /**
   * Builds only the PropertyView wiring. The activity itself is left to a no-op injector.
   */
  private final class DetailActivityInjector implements DetailComponent {
    private Provider<ListingCardViewModel> propertyPresenterProvider;

    private MembersInjector<PropertyView> propertyViewMembersInjector;

    private DetailActivityInjector(DetailActivitySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DetailActivitySubcomponentBuilder builder) {
      // Same unscoped ListingCardViewModel as in DashboardActivityInjector. No caching happens here,
      // so every PropertyView injection goes back to the factory.
      this.propertyPresenterProvider =
          AuctionPresenterProvider.create(
              MembersInjectors.<ListingCardViewModel>noOp(), accountManagerProvider);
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
      // DetailActivity receives no fields from this component. Only PropertyView instances handed
      // to the other inject method are filled.
      MembersInjectors.noOp().injectMembers(activity);
    }

    @Override
    public void inject(PropertyView view) {
      propertyViewMembersInjector.injectMembers(view);
    }
  }

  /**
   * Has no initialize and no fields. The constructor only asserts, and injection is a no-op.
   */
  private final class LegalActivityInjector implements LegalActivityComponent {
    private LegalActivityInjector(LegalActivitySubcomponentBuilder builder) {
      assert builder != null;
    }

    @Override
    public void inject(LegalActivity activity) {
      MembersInjectors.noOp().injectMembers(activity);
    }
  }

  /**
   * Wires SplashActivity to five app-wide providers, and nothing is cached per subcomponent.
   */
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

  /**
   * Wires PortalActivity to navigator, account manager, analytics tracker and stream dashboard.
   */
  private final class PortalActivityInjector implements PortalComponent {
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

  /**
   * Wires LoginActivity to the same four app-wide services as the portal.
   */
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

  /**
   * Wires VODPlayerActivity to the stream dashboard and auction analytics only.
   */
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

  /**
   * Like LegalActivityInjector, it holds nothing and injects nothing.
   */
  private final class FilterActivityInjector implements FilterComponent {
    private FilterActivityInjector(FilterActivitySubcomponentBuilder builder) {
      assert builder != null;
    }

    @Override
    public void inject(FilterActivity activity) {
      MembersInjectors.noOp().injectMembers(activity);
    }
  }

  /**
   * Wires StreamPlayerActivity to stream dashboard, auction analytics and the Application.
   */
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

  /**
   * Implements RegisterContract as the component type and injects RegisterActivity with navigator
   * and account manager.
   */
  private final class RegisterActivityInjector implements RegisterContract {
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

  /**
   * Wires ImageViewActivity to the stream dashboard only.
   */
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

  /**
   * Holds no providers, and the activity it serves gets no fields from it.
   */
  private final class BidHistoryActivityInjector implements BidHistoryComponent {
    private BidHistoryActivityInjector(BidHistoryActivitySubcomponentBuilder builder) {
      assert builder != null;
    }

    @Override
    public void inject(BidHistoryActivity activity) {
      MembersInjectors.noOp().injectMembers(activity);
    }
  }

  /**
   * Wires VerifyMobileActivity to the account manager only.
   */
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

  /**
   * Wires DashboardFragment to account manager and analytics tracker.
   */
  private final class DashboardFragmentInjector implements au.com.cyvetro.gavl.ui.fragment.DashboardComponent {
    private MembersInjector<DashboardFragment> membersInjector;

    private DashboardFragmentInjector(DashboardFragmentSubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DashboardFragmentSubcomponentBuilder builder) {
      this.membersInjector =
              DashboardMembersInjector.create(accountManagerProvider, analyticsTrackerProvider);
    }

    @Override
    public void inject(DashboardFragment fragment) {
      membersInjector.injectMembers(fragment);
    }
  }

  /**
   * Wires DashboardCountryFragment to the stream dashboard.
   */
  private final class DashboardCountryFragmentInjector implements DashboardCountryComponent {
    private MembersInjector<DashboardCountryFragment> membersInjector;

    private DashboardCountryFragmentInjector(DashboardCountryFragmentSubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DashboardCountryFragmentSubcomponentBuilder builder) {
      this.membersInjector =
              DashboardCountryFragment_MembersInjector.create(streamDashboardProvider);
    }

    @Override
    public void inject(DashboardCountryFragment fragment) {
      membersInjector.injectMembers(fragment);
    }
  }

  /**
   * Wires StreamPlayerPauseFragment to the stream dashboard.
   */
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

  /**
   * Builds the dashboard list: a cached presenter, three view-holder factories from the stored
   * module, a map of them keyed by view type, a cached adapter built from that map, and an
   * uncached layout manager. The fragment receives presenter, adapter and layout manager.
   */
  private final class DashboardListFragmentInjector implements DashboardListComponent {
    private MembersInjector<DashboardListFragment> membersInjector;

    private MembersInjector<DashboardListHeaderView> headerMembersInjector;

    private MembersInjector<DashboardListFooterView> footerMembersInjector;

    private Provider<AuctionDetailViewModel> dashboardListPresenterProvider;

    private Provider<TabsViewModel> tabsPresenterProvider;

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
      // Cached per subcomponent, so repeated injections through one instance share one
      // AuctionDetailViewModel over the app-wide StreamDashboard.
      this.dashboardListPresenterProvider =
          DoubleCheck.provider(
              PresenterProvider.create(
                  MembersInjectors.<AuctionDetailViewModel>noOp(), streamDashboardProvider));
      // All three read the module stored by the builder, which createComponent has already checked
      // is non-null.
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
      // MapFactory turns the map of providers into a plain map by calling each provider. View type
      // 1, for example, yields typeOneFactory.get(). The type factories are not cached, so each
      // evaluation goes back to the module-backed factories.
      this.viewHolderFactories = MapFactory.create(viewHolderFactoriesProvider);
      // The adapter is cached, so the view-holder map is evaluated when the adapter is first
      // created within this subcomponent, and reused after that.
      this.dashboardAdapterProvider =
          DoubleCheck.provider(ProvideAdapterFactory.create(builder.module, viewHolderFactories, navigatorProvider));
      // Not cached, so each get() returns whatever ProvideLayoutManagerFactory produces from the
      // module anew.
      this.layoutManagerProvider = ProvideLayoutManagerFactory.create(builder.module);
      // Built after all three providers it takes, because create captures their current values.
      this.membersInjector =
          DashboardListFragmentMembersInjector.create(
              dashboardListPresenterProvider,
              dashboardAdapterProvider,
              layoutManagerProvider);
      // TabsViewModel cached for this fragment subcomponent only. It is separate from the instance
      // held by DashboardActivityInjector.
      this.tabsPresenterProvider =
          DoubleCheck.provider(TabsViewModelProvider.create(MembersInjectors.<TabsViewModel>noOp()));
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

    private Provider<SavedListingsViewModel> auctioneersFollowPresenterProvider;

    private Provider<AuctioneersFollowAdapter> adapterProvider;

    private AuctioneersFollowFragmentInjector(AuctioneersFollowFragmentSubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AuctioneersFollowFragmentSubcomponentBuilder builder) {
      // The presenter must come first, because the adapter and the fragment both capture this
      // provider. Being cached, both end up with the same SavedListingsViewModel.
      this.auctioneersFollowPresenterProvider =
          DoubleCheck.provider(
              LotsViewModelProvider.create(
                  MembersInjectors.<SavedListingsViewModel>noOp(), auctioneerRepositoryProvider));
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

    private Provider<AuctionsViewModel> auctioneersPresenterProvider;

    private MembersInjector<AuctioneerExpandableAdapter> adapterMembersInjector;

    private AuctioneersFragmentInjector(AuctioneersFragmentSubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AuctioneersFragmentSubcomponentBuilder builder) {
      // Created first, because three later lines capture it. The adapter's constructor, the
      // adapter's members and the fragment all get this one cached AuctionsViewModel.
      this.auctioneersPresenterProvider =
          DoubleCheck.provider(
              AuctionsViewModelProvider.create(
                  MembersInjectors.<AuctionsViewModel>noOp(), auctioneerRepositoryProvider));
      // The adapter receives the presenter twice, once as a constructor argument below and once
      // through field injection here.
      this.adapterMembersInjector =
          AuctioneerExpandableAdapter_MembersInjector.create(auctioneersPresenterProvider);
      // Cached, so the fragment sees the same adapter on every injection through this
      // subcomponent.
      this.adapterProvider =
          DoubleCheck.provider(
              AuctioneerExpandableAdapter_Factory.create(adapterMembersInjector, auctioneersPresenterProvider));
      this.membersInjector =
          AuctioneersFragment_MembersInjector.create(adapterProvider, auctioneersPresenterProvider);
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
      // Passes seven app-wide providers. None is cached per subcomponent here, so detail fragments
      // share the app-wide instances only.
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
      // LegalFragment gets only the navigator.
      this.membersInjector = LegalFragmentMembersInjector.create(navigatorProvider);
    }

    @Override
    public void inject(LegalFragment fragment) {
      membersInjector.injectMembers(fragment);
    }
  }

  private final class ProfileFragmentInjector implements ProfileComponent {
    private MembersInjector<ProfileFragment> membersInjector;

    private Provider<EmailVerificationViewModel> profilePresenterProvider;

    private ProfileFragmentInjector(ProfileFragmentSubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ProfileFragmentSubcomponentBuilder builder) {
      // Cached per subcomponent and built on the account manager. ProfileFragment also receives
      // the navigator.
      this.profilePresenterProvider =
          DoubleCheck.provider(
              EmailVerificationViewModelFactory.create(
                  MembersInjectors.<EmailVerificationViewModel>noOp(), accountManagerProvider));
      this.membersInjector =
          ProfileFragmentMembersInjector.create(
              navigatorProvider, profilePresenterProvider);
    }

    @Override
    public void inject(ProfileFragment fragment) {
      membersInjector.injectMembers(fragment);
    }
  }

  private final class FilterFragmentInjector implements au.com.cyvetro.gavl.ui.fragment.filter.FilterComponent {
    private MembersInjector<FilterFragment> membersInjector;

    private Provider<ListingEditViewModel> filterPresenterProvider;

    private FilterFragmentInjector(FilterFragmentSubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final FilterFragmentSubcomponentBuilder builder) {
      // Cached ListingEditViewModel built from region settings and the stream dashboard.
      this.filterPresenterProvider =
          DoubleCheck.provider(
              ListingEditViewModelFactory.create(
                  MembersInjectors.<ListingEditViewModel>noOp(), regionSettingsProvider, streamDashboardProvider));
      // Fully qualified because this injector class has the same simple name as the
      // ui.fragment.filter members-injector factory it calls.
      this.membersInjector =
          au.com.cyvetro.gavl.ui.fragment.filter.FilterFragmentInjector.create(
              placeLookupProvider, filterPresenterProvider);
    }

    @Override
    public void inject(FilterFragment fragment) {
      membersInjector.injectMembers(fragment);
    }
  }

  /**
   * Holds nothing. StreamPlayerDecoratorFragment gets no fields from this component.
   */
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

    private Provider<AuctionBidsViewModel> auctionBidsPresenterProvider;

    private Provider<StreamPlayerBidsAdapter> bidsAdapterProvider;

    private Provider<FragmentActivity> activityProvider;

    private StreamPlayerViewBidsFragmentInjector(StreamPlayerViewBidsFragmentSubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final StreamPlayerViewBidsFragmentSubcomponentBuilder builder) {
      // Assigned first because the presenter below captures it. It is not cached, so each get()
      // asks the module-backed factory again.
      this.activityProvider = StreamPlayerViewBidsModule_ProvideActivityFactory.create(builder.module);
      // Combines four providers used nowhere else in this class with the license manager, the
      // Application and the fragment's activity. The result is cached, so adapter and fragment
      // share it.
      this.auctionBidsPresenterProvider =
          DoubleCheck.provider(
              AuctionBidsViewModelProvider.create(
                  MembersInjectors.<AuctionBidsViewModel>noOp(),
                  bidTrackingFeatureProvider,
                  fxRateRepositoryProvider,
                  licenseManagerProvider,
                  applicationProvider,
                  firebaseBidMapperProvider,
                  currencyCatalogProvider,
                  activityProvider));
      // The adapter shares the cached presenter and uses the same FX rate and currency catalog
      // providers, so bid amounts in the adapter and presenter come from the same instances.
      this.bidsAdapterProvider =
          DoubleCheck.provider(
              StreamPlayerBidsAdapter_Factory.create(
                  MembersInjectors.<StreamPlayerBidsAdapter>noOp(),
                  fxRateRepositoryProvider,
                  auctionBidsPresenterProvider,
                  currencyCatalogProvider));
      // The fragment gets the same cached presenter and adapter that were wired to each other
      // above.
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

    private Provider<ListingsViewModel> propertyListPresenterProvider;

    private Provider<TabsViewModel> tabsPresenterProvider;

    private Provider<PropertyListAdapter> adapterProvider;

    private PropertyListFragmentInjector(PropertyListFragmentSubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PropertyListFragmentSubcomponentBuilder builder) {
      // Cached per subcomponent and built from the stream dashboard and agency settings.
      this.propertyListPresenterProvider =
          DoubleCheck.provider(
              ListingsViewModelFactory.create(
                  MembersInjectors.<ListingsViewModel>noOp(), streamDashboardProvider, agencySettingsProvider));
      // Not cached, so each injection of a PropertyListFragment gets a new result from
      // PropertyListAdapter_Factory, while the presenter stays shared.
      this.adapterProvider =
          PropertyListAdapter_Factory.create(
              MembersInjectors.<PropertyListAdapter>noOp(), navigatorProvider);
      this.membersInjector =
          PropertyListFragment_MembersInjector.create(propertyListPresenterProvider, adapterProvider);
      this.tabsPresenterProvider =
          DoubleCheck.provider(TabsViewModelProvider.create(MembersInjectors.<TabsViewModel>noOp()));
      this.footerMembersInjector = DashboardListFooterViewInjector.create(tabsPresenterProvider, regionSettingsProvider, agencySettingsProvider);
    }

    @Override
    public void inject(PropertyListFragment fragment) {
      membersInjector.injectMembers(fragment);
    }
  }

  private final class StreamPlayerViewPropertyFragmentInjector implements FragmentComponent {
    private MembersInjector<StreamPlayerViewPropertyFragment> membersInjector;

    private StreamPlayerViewPropertyFragmentInjector(
        StreamPlayerViewPropertyFragmentSubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final StreamPlayerViewPropertyFragmentSubcomponentBuilder builder) {
      // Wires StreamPlayerViewPropertyFragment to stream dashboard, auction analytics and short
      // list manager.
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

    private Provider<PagedListPresenter> dashboardMapPresenterProvider;

    private Provider<TabsViewModel>
        tabsPresenterProvider;

    private DashboardMapFragmentInjector(DashboardMapFragmentSubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DashboardMapFragmentSubcomponentBuilder builder) {
      // Cached per subcomponent and built on the stream dashboard. The map fragment also gets
      // navigator and short list manager.
      this.dashboardMapPresenterProvider =
          DoubleCheck.provider(
              PagedListPresenterFactory.create(
                  MembersInjectors.<PagedListPresenter>noOp(), streamDashboardProvider));
      this.membersInjector =
          DashboardMapFragmentMembersInjector.create(
              navigatorProvider, shortListManagerProvider, dashboardMapPresenterProvider);
      // A separate TabsViewModel, cached for this map fragment subcomponent only.
      this.tabsPresenterProvider = DoubleCheck.provider(
              TabsViewModelProvider.create(MembersInjectors.<TabsViewModel>noOp()));

      this.footerMembersInjector = DashboardListFooterViewInjector.create(tabsPresenterProvider, regionSettingsProvider, agencySettingsProvider);
      this.headerMembersInjector = DashboardListHeaderViewInjector.create(navigatorProvider, agencySettingsProvider, regionSettingsProvider, placeLookupProvider);
    }

    @Override
    public void inject(DashboardMapFragment fragment) {
      membersInjector.injectMembers(fragment);
    }
  }

  private final class BidHistoryFragmentInjector implements au.com.cyvetro.gavl.ui.fragment.bid_history.BidHistoryComponent {
    private MembersInjector<BidHistoryFragment> membersInjector;

    private BidHistoryFragmentInjector(BidHistoryFragmentSubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final BidHistoryFragmentSubcomponentBuilder builder) {
      // Wires BidHistoryFragment to the cached bid history repository, the same instance the
      // detail fragment uses.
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
      // Wires StreamPlayerFragment to the account manager only.
      this.membersInjector =
          StreamPlayerFragment_MembersInjector.create(accountManagerProvider);
    }

    @Override
    public void inject(StreamPlayerFragment fragment) {
      membersInjector.injectMembers(fragment);
    }
  }

  /**
   * The only way to create a component. It holds just the AppModule, which every context- and
   * application-dependent provider reads.
   */
  public static final class Builder {
    private AppModule appModule;

    private Builder() {}

    /**
     * Each call constructs a new DaggerAppComponent. Building twice from one Builder gives two
     * independent graphs over the same AppModule, each with its own cached singletons.
     */
    public AppInjector build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // Preconditions.checkNotNull throws a NullPointerException on null at once. So the check in
      // build only catches a Builder where appModule was never called; a second call replaces the
      // module.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
