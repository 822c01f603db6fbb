/*
 * Fills DashboardCountryFragment's presenter field with one get() from its provider on each
 * injectMembers call.
 */
package au.com.cyvetro.gavl.ui.fragment.dashboard_country;

import au.com.cyvetro.gavl.dashboard.StreamDashboard;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashboardCountryFragment_MembersInjector implements MembersInjector<DashboardCountryFragment> {
  private final Provider<StreamDashboard> presenterProvider;

  public DashboardCountryFragment_MembersInjector(
      Provider<StreamDashboard> presenterProvider) {
    // The assert runs only with assertions enabled; otherwise a null provider is stored and fails
    // at the first injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DashboardCountryFragment> create(
      Provider<StreamDashboard> presenterProvider) {
    return new DashboardCountryFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DashboardCountryFragment instance) {
    // A null fragment is rejected before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
