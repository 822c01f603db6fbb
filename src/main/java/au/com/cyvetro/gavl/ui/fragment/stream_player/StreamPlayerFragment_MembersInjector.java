/*
 * Fills StreamPlayerFragment's userSession from its provider with one get() on each injectMembers
 * call.
 */
package au.com.cyvetro.gavl.ui.fragment.stream_player;

import au.com.cyvetro.gavl.auction.AccountManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StreamPlayerFragment_MembersInjector implements MembersInjector<StreamPlayerFragment> {
  private final Provider<AccountManager> userSessionProvider;

  public StreamPlayerFragment_MembersInjector(Provider<AccountManager> userSessionProvider) {
    // Checked only with assertions enabled; otherwise a null provider is stored and fails at the
    // first injectMembers.
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
  }

  public static MembersInjector<StreamPlayerFragment> create(
      Provider<AccountManager> userSessionProvider) {
    return new StreamPlayerFragment_MembersInjector(userSessionProvider);
  }

  @Override
  public void injectMembers(StreamPlayerFragment instance) {
    // A null fragment is rejected before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userSession = userSessionProvider.get();
  }
}
