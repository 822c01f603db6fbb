package au.com.cyvetro.gavl.mapper;

/**
 * Shared stateless factory; each get() builds a new FileMapper.
 */
public final class FileMapperFactory implements c.a.c_2<FileMapper> {
  private static final FileMapperFactory INSTANCE = new FileMapperFactory();

  @Override public FileMapper get() {
    return new FileMapper();
  }

  public static c.a.c_2<FileMapper> create() {
    return INSTANCE;
  }
}
