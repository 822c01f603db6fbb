package au.com.cyvetro.gavl.mapper;

import au.com.cyvetro.gavl.auction.AccountManager;

/**
 * Builds a new AuctionMapper on every get() call. Each dependency is taken from its provider at
 * that time, not at construction.
 */
public final class AuctionMapperFactory implements c.a.c_2<AuctionMapper> {
  private final javax.a.a_2<GeoPointMapper> geoPointMapperProvider;

  private final javax.a.a_2<FileMapper> fileMapperProvider;

  private final javax.a.a_2<StreamMapper> streamMapperProvider;

  private final javax.a.a_2<UserMapper> userMapperProvider;

  private final javax.a.a_2<AccountManager> sessionProvider;

  public AuctionMapperFactory(javax.a.a_2<GeoPointMapper> geoPointMapperProvider,
      javax.a.a_2<FileMapper> fileMapperProvider,
      javax.a.a_2<StreamMapper> streamMapperProvider,
      javax.a.a_2<UserMapper> userMapperProvider,
      javax.a.a_2<AccountManager> sessionProvider) {
    // These checks run only when assertions are enabled. Otherwise a null provider fails later, in
    // get().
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

  @Override public AuctionMapper get() {
    // Argument order must match the AuctionMapper constructor: geo point, file, stream, user,
    // session.
    return new AuctionMapper(
        geoPointMapperProvider.get(), fileMapperProvider.get(), streamMapperProvider.get(), userMapperProvider.get(), sessionProvider.get());
  }

  public static c.a.c_2<AuctionMapper> create(javax.a.a_2<GeoPointMapper> geoPointMapperProvider, javax.a.a_2<FileMapper> fileMapperProvider, javax.a.a_2<StreamMapper> streamMapperProvider, javax.a.a_2<UserMapper> userMapperProvider, javax.a.a_2<AccountManager> sessionProvider) {  
    return new AuctionMapperFactory(geoPointMapperProvider, fileMapperProvider, streamMapperProvider, userMapperProvider, sessionProvider);
  }
}
