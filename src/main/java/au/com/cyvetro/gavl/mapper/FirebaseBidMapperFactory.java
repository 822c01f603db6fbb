/*
 * Supplies FirebaseBidMapper through one shared factory instance; each get() builds a new
 * FirebaseBidMapper, which has no dependencies.
 */
package au.com.cyvetro.gavl.mapper;

public final class FirebaseBidMapperFactory implements dagger.internal.Factory<FirebaseBidMapper> {
  private static final FirebaseBidMapperFactory INSTANCE = new FirebaseBidMapperFactory();

  @Override public FirebaseBidMapper get() {
    return new FirebaseBidMapper();
  }

  public static dagger.internal.Factory<FirebaseBidMapper> create() {
    return INSTANCE;
  }
}
