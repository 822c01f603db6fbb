/*
 * Offers two place lookups through Google services. autocompletePlaces blocks on a country- and
 * region-filtered autocomplete call. lookupAddress builds a Place Details request, and
 * PlaceDetailsOnSubscribe and its listeners turn the reply into an Address. lookupAddress only
 * prepares that request; it is sent when the returned object's a method runs.
 */
package au.com.cyvetro.gavl.auction;

import android.content.Context;
import android.location.Address;

import au.com.cyvetro.gavl.R;

import com.google.android.gms.location.places.AutocompleteFilter;

import java.util.Locale;
import java.util.concurrent.TimeUnit;
import com.android.volley.toolbox.Volley;
import com.android.volley.RequestQueue;

public class PlaceLookup {

    /**
     * Blocks the calling thread for up to 30 seconds while it waits for the autocomplete result.
     */
    public com.google.android.gms.location.places.b_2 autocompletePlaces(
            com.google.android.gms.common.api.GoogleApiClient client, String placeName, String countryCode) {
        AutocompleteFilter typeFilter = new AutocompleteFilter.a_2()
                .a(countryCode)
                .a(AutocompleteFilter.TYPE_FILTER_REGIONS)
                .a();

        return (com.google.android.gms.location.places.b_2) com.google.android.gms.location.places.i.c
                .a(client, placeName, null, typeFilter)
                .await(30L, TimeUnit.SECONDS);
    }

    public io.b.c_2<Address> lookupAddress(Context context, String placeId, String countryCode) {
        // A new queue for each lookup; the listeners stop it after the single response or error.
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        String url = "https://maps.googleapis.com/maps/api/place/details/json?placeid="
                + placeId + "&key=" + context.getString(R.string.google_api_id);

        // The admin area, locality and postal code start as empty strings, so a field the reply
        // lacks, or a failed request, gives "" rather than null.
        Address address = new Address(new Locale("en", countryCode));
        address.setAdminArea("");
        address.setLocality("");
        address.setPostalCode("");

        return io.b.c_2.a(PlaceDetailsOnSubscribe.create(url, address, requestQueue));
    }


}
