/*
 * Supplies FileMapper through one shared factory instance; each get() builds a new FileMapper,
 * which needs no dependencies.
 */
package au.com.cyvetro.gavl.mapper;

public final class FileMapperFactory implements dagger.internal.Factory<FileMapper> {
  private static final FileMapperFactory INSTANCE = new FileMapperFactory();

  @Override public FileMapper get() {
    return new FileMapper();
  }

  public static dagger.internal.Factory<FileMapper> create() {
    return INSTANCE;
  }
}
