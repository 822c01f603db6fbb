/*
 * Supplies GeoPointMapper through one shared factory instance; each get() returns a new
 * GeoPointMapper, which needs no dependencies.
 */
package au.com.cyvetro.gavl.mapper;

public final class GeoPointMapperFactory implements dagger.internal.Factory<GeoPointMapper> {
  private static final GeoPointMapperFactory INSTANCE = new GeoPointMapperFactory();

  @Override public GeoPointMapper get() {
    return new GeoPointMapper();
  }

  public static dagger.internal.Factory<GeoPointMapper> create() {
    return INSTANCE;
  }
}
