package au.com.cyvetro.gavl.listing;

/**
 * Holds a single text label; Listing keeps its photos as a list of these.
 */
public class PropertyFeature {
  public String label;
}
