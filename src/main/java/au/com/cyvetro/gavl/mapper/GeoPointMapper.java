/*
 * Copies latitude and longitude from a ParseGeoPoint into a new Coordinates; the point must not be
 * null, which AuctionMapper checks before calling.
 */
package au.com.cyvetro.gavl.mapper;

import au.com.cyvetro.gavl.listing.Coordinates;

import com.parse.ParseGeoPoint;

public class GeoPointMapper {

    public GeoPointMapper() {
    }

    public Coordinates map(ParseGeoPoint value) {
        Coordinates coordinates = new Coordinates();
        coordinates.latitude = value.getLatitude();
        coordinates.longitude = value.getLongitude();

        return coordinates;
    }
}
