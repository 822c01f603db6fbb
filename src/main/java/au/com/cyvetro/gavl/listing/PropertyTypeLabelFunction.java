/*
 * Maps a SearchCriteria.PropertyType to its display label through one shared instance.
 * SearchCriteria.toQueryMap uses it to send labels instead of enum names.
 */
package au.com.cyvetro.gavl.listing;

final class PropertyTypeLabelFunction implements d.b.b.i {
  private static final PropertyTypeLabelFunction  INSTANCE = new PropertyTypeLabelFunction ();
  
  private PropertyTypeLabelFunction () {}
  
  public static d.b.b.i instance() {
    return INSTANCE;
  }

  @Override
  public Object a(Object type) {
    return ((SearchCriteria.PropertyType) type).getLabel();
  }
}
