package au.com.cyvetro.gavl.auction;

import android.content.Context;

/**
 * Creates a new InstallationManager on every get, using the context the provider returns at that
 * time. The null check is an assert, so it runs only when assertions are enabled.
 */
public final class InstallationManagerProvider implements c.a.c_2<InstallationManager> {
  private final javax.a.a_2<Context> contextProvider;

  public InstallationManagerProvider(javax.a.a_2<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override public InstallationManager get() {
    return new InstallationManager(contextProvider.get());
  }

  public static c.a.c_2<InstallationManager> create(javax.a.a_2<Context> contextProvider) {
    return new InstallationManagerProvider(contextProvider);
  }
}
