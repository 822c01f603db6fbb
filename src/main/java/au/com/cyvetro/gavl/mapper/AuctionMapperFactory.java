/*
 * Supplies AuctionMapper instances for dependency injection. It holds one provider for each
 * constructor argument, and on every get() it asks each provider for a value and builds a new
 * AuctionMapper from them.
 */
package au.com.cyvetro.gavl.mapper;

import au.com.cyvetro.gavl.auction.AccountManager;

public final class AuctionMapperFactory implements dagger.internal.Factory<AuctionMapper> {
  private final javax.inject.Provider<GeoPointMapper> geoPointMapperProvider;

  private final javax.inject.Provider<FileMapper> fileMapperProvider;

  private final javax.inject.Provider<StreamMapper> streamMapperProvider;

  private final javax.inject.Provider<UserMapper> userMapperProvider;

  private final javax.inject.Provider<AccountManager> sessionProvider;

  public AuctionMapperFactory(javax.inject.Provider<GeoPointMapper> geoPointMapperProvider,
      javax.inject.Provider<FileMapper> fileMapperProvider,
      javax.inject.Provider<StreamMapper> streamMapperProvider,
      javax.inject.Provider<UserMapper> userMapperProvider,
      javax.inject.Provider<AccountManager> sessionProvider) {
    // Java assert statements run only when assertions are enabled. Otherwise a null provider is
    // stored and fails only when get() calls it.
    assert geoPointMapperProvider != null;
    this.geoPointMapperProvider = geoPointMapperProvider;
    assert fileMapperProvider != null;
    this.fileMapperProvider = fileMapperProvider;
    assert streamMapperProvider != null;
    this.streamMapperProvider = streamMapperProvider;
    assert userMapperProvider != null;
    this.userMapperProvider = userMapperProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
  }

  /**
   * Whether the five dependencies are shared between mappers depends on what each provider
   * returns, not on this factory.
   */
  @Override public AuctionMapper get() {
    return new AuctionMapper(
        geoPointMapperProvider.get(), fileMapperProvider.get(), streamMapperProvider.get(), userMapperProvider.get(), sessionProvider.get());
  }

  /**
   * Unlike the factories of the mappers with no dependencies, this builds a new factory on each
   * call, since each one carries its own providers.
   */
  public static dagger.internal.Factory<AuctionMapper> create(javax.inject.Provider<GeoPointMapper> geoPointMapperProvider, javax.inject.Provider<FileMapper> fileMapperProvider, javax.inject.Provider<StreamMapper> streamMapperProvider, javax.inject.Provider<UserMapper> userMapperProvider, javax.inject.Provider<AccountManager> sessionProvider) {  
    return new AuctionMapperFactory(geoPointMapperProvider, fileMapperProvider, streamMapperProvider, userMapperProvider, sessionProvider);
  }
}
