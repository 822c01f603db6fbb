package au.com.cyvetro.gavl.mapper;

/**
 * Shared stateless factory; each get() builds a new UserMapper.
 */
public final class UserMapperFactory implements c.a.c_2<UserMapper> {
  private static final UserMapperFactory INSTANCE = new UserMapperFactory();

  @Override public UserMapper get() {
    return new UserMapper();
  }

  public static c.a.c_2<UserMapper> create() {
    return INSTANCE;
  }
}
