/*
 * Supplies UserMapper through one shared factory instance; each get() builds a new UserMapper,
 * which needs no dependencies.
 */
package au.com.cyvetro.gavl.mapper;

public final class UserMapperFactory implements dagger.internal.Factory<UserMapper> {
  private static final UserMapperFactory INSTANCE = new UserMapperFactory();

  @Override public UserMapper get() {
    return new UserMapper();
  }

  public static dagger.internal.Factory<UserMapper> create() {
    return INSTANCE;
  }
}
