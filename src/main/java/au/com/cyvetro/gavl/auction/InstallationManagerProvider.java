/*
 * Dagger factory that creates a new InstallationManager on each get, using the Context the
 * injected provider supplies at that moment.
 */
package au.com.cyvetro.gavl.auction;

import android.content.Context;

public final class InstallationManagerProvider implements dagger.internal.Factory<InstallationManager> {
  private final javax.inject.Provider<Context> contextProvider;

  public InstallationManagerProvider(javax.inject.Provider<Context> contextProvider) {
    // Checked only when assertions are enabled; otherwise a null provider fails later, at get.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override public InstallationManager get() {
    return new InstallationManager(contextProvider.get());
  }

  public static dagger.internal.Factory<InstallationManager> create(javax.inject.Provider<Context> contextProvider) {
    return new InstallationManagerProvider(contextProvider);
  }
}
