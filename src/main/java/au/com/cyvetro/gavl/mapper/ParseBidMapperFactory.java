package au.com.cyvetro.gavl.mapper;

/**
 * Shared stateless factory; each get() builds a new ParseBidMapper.
 */
public final class ParseBidMapperFactory implements c.a.c_2<ParseBidMapper> {
  private static final ParseBidMapperFactory INSTANCE = new ParseBidMapperFactory();

  @Override public ParseBidMapper get() {
    return new ParseBidMapper();
  }

  public static c.a.c_2<ParseBidMapper> create() {
    return INSTANCE;
  }
}
