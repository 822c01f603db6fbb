package au.com.cyvetro.gavl.mapper;

/**
 * Shared stateless factory; each get() builds a new FirebaseBidMapper.
 */
public final class FirebaseBidMapperFactory implements c.a.c_2<FirebaseBidMapper> {
  private static final FirebaseBidMapperFactory INSTANCE = new FirebaseBidMapperFactory();

  @Override public FirebaseBidMapper get() {
    return new FirebaseBidMapper();
  }

  public static c.a.c_2<FirebaseBidMapper> create() {
    return INSTANCE;
  }
}
