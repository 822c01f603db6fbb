/*
 * Holds a latitude and longitude pair, both zero until set.
 */
package au.com.cyvetro.gavl.listing;

public class Coordinates {
  public double latitude;
  public double longitude;
}
