package au.com.cyvetro.gavl.mapper;

/**
 * Shared stateless factory; each get() builds a new GeoPointMapper.
 */
public final class GeoPointMapperFactory implements c.a.c_2<GeoPointMapper> {
  private static final GeoPointMapperFactory INSTANCE = new GeoPointMapperFactory();

  @Override public GeoPointMapper get() {
    return new GeoPointMapper();
  }

  public static c.a.c_2<GeoPointMapper> create() {
    return INSTANCE;
  }
}
