/*
 * Fills StreamPlayerActivity's streamRepository, tracker and application fields from three Dagger
 * providers. create and the constructor take the providers in that order. Each injectMembers call
 * asks every provider once, and a null activity fails before any provider is asked. The activity
 * reads these fields during onCreate and the Firebase subscription, so injection has to come
 * first.
 */
package au.com.cyvetro.gavl.ui.activity.streamplayer;

import android.app.Application;

import au.com.cyvetro.gavl.dashboard.StreamDashboard;
import au.com.cyvetro.gavl.auction.AuctionAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StreamPlayerActivityMembersInjector implements MembersInjector<StreamPlayerActivity> {
  private final Provider<StreamDashboard> streamRepositoryProvider;

  private final Provider<AuctionAnalytics> trackerProvider;

  private final Provider<Application> applicationProvider;

  public StreamPlayerActivityMembersInjector(
      Provider<StreamDashboard> streamRepositoryProvider,
      Provider<AuctionAnalytics> trackerProvider,
      Provider<Application> applicationProvider) {
    // Checked only when assertions are enabled. Otherwise a null provider fails later, at get in
    // injectMembers.
    assert streamRepositoryProvider != null;
    this.streamRepositoryProvider = streamRepositoryProvider;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<StreamPlayerActivity> create(
      Provider<StreamDashboard> streamRepositoryProvider,
      Provider<AuctionAnalytics> trackerProvider,
      Provider<Application> applicationProvider) {
    return new StreamPlayerActivityMembersInjector(
        streamRepositoryProvider,
        trackerProvider,
        applicationProvider);
  }

  @Override
  public void injectMembers(StreamPlayerActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.streamRepository = streamRepositoryProvider.get();
    instance.tracker = trackerProvider.get();
    // The application is cast to App when subscribing to stream data, so the provided instance
    // needs to be one.
    instance.application = applicationProvider.get();
  }
}
