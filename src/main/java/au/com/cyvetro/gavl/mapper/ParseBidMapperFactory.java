/*
 * Supplies ParseBidMapper through one shared factory instance; each get() builds a new
 * ParseBidMapper, which has no dependencies.
 */
package au.com.cyvetro.gavl.mapper;

public final class ParseBidMapperFactory implements dagger.internal.Factory<ParseBidMapper> {
  private static final ParseBidMapperFactory INSTANCE = new ParseBidMapperFactory();

  @Override public ParseBidMapper get() {
    return new ParseBidMapper();
  }

  public static dagger.internal.Factory<ParseBidMapper> create() {
    return INSTANCE;
  }
}
