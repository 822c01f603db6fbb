/*
 * Acts as the Dagger member injector for RegisterActivity. It keeps two providers, and on each
 * injectMembers call it asks them for a Navigator and an AccountManager and writes these into the
 * activity's navigator and userService fields. create is a static factory that does the same as
 * the constructor. A null activity fails with NullPointerException before either provider is
 * called.
 */
package au.com.cyvetro.gavl.ui.activity.register;

import au.com.cyvetro.gavl.auction.AccountManager;
import au.com.cyvetro.gavl.ui.navigation.Navigator;

public final class RegisterActivityMembersInjector implements dagger.MembersInjector<RegisterActivity> {
  private final javax.inject.Provider<Navigator> navigatorProvider;

  private final javax.inject.Provider<AccountManager> sessionStoreProvider;

  public RegisterActivityMembersInjector(
      javax.inject.Provider<Navigator> navigatorProvider,
      javax.inject.Provider<AccountManager> sessionStoreProvider) {
    // These asserts check only when assertions are enabled, so otherwise a null provider fails
    // later, at get() inside injectMembers.
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert sessionStoreProvider != null;
    this.sessionStoreProvider = sessionStoreProvider;
  }

  public static dagger.MembersInjector<RegisterActivity> create(
      javax.inject.Provider<Navigator> navigatorProvider,
      javax.inject.Provider<AccountManager> sessionStoreProvider) {
    return new RegisterActivityMembersInjector(navigatorProvider, sessionStoreProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.navigator = navigatorProvider.get();
    instance.userService = sessionStoreProvider.get();
  }
}
