/*
 * Parses a place-details JSON reply and copies the postal code, first-level admin area and
 * locality from its address_components into the shared Address. It then sends that Address, calls
 * m_ and stops the queue. A missing or malformed field makes org.json throw; the catch then sends
 * the Address with whatever had been set before the failure.
 */
package au.com.cyvetro.gavl.auction;

import android.location.Address;

import org.json.JSONArray;
import org.json.JSONObject;
import com.android.volley.Response;
import com.android.volley.RequestQueue;

final class PlaceDetailsResponseListener implements Response.Listener {
    private final Address address;
    private final io.b.d_2 callback;
    private final RequestQueue requestQueue;

    private PlaceDetailsResponseListener(Address address, io.b.d_2 callback, RequestQueue requestQueue) {
        this.address = address;
        this.callback = callback;
        this.requestQueue = requestQueue;
    }

    public static Response.Listener create(Address address, io.b.d_2 callback, RequestQueue requestQueue) {
        return new PlaceDetailsResponseListener(address, callback, requestQueue);
    }

    @Override
    public void onResponse(Object response) {
        JSONObject rsp = (JSONObject) response;
        try {
            // getJSONObject throws when result is absent, so that case goes to the catch and the
            // default fields are sent.
            JSONObject result = rsp.getJSONObject("result");
            if (result != null) {
                JSONArray addressComponents = result.getJSONArray("address_components");

                // Postal code, admin area and locality
                for (int i = 0; i < addressComponents.length(); i++) {
                    // types is read with getString and tested by substring, and later matches
                    // overwrite earlier ones, so the last matching component wins.
                    if (addressComponents.getJSONObject(i).getString("types").contains("postal_code")) {
                        address.setPostalCode(addressComponents.getJSONObject(i).getString("short_name"));
                    }

                    if (addressComponents.getJSONObject(i).getString("types").contains("administrative_area_level_1")) {
                        address.setAdminArea(addressComponents.getJSONObject(i).getString("short_name"));
                    }

                    // Because "sublocality" contains "locality", a sublocality component also
                    // passes this test.
                    if (addressComponents.getJSONObject(i).getString("types").contains("locality") &&
                            addressComponents.getJSONObject(i).getString("types").contains("political")) {
                        address.setLocality(addressComponents.getJSONObject(i).getString("short_name"));
                    }
                }

                // This loop runs after the first, so a sublocality that is also political replaces
                // the locality. With components "Richmond" (sublocality, political) and
                // "Melbourne" (locality, political), the result is "Richmond".
                for (int i = 0; i < addressComponents.length(); i++) {
                    if (addressComponents.getJSONObject(i).getString("types").contains("sublocality") &&
                            addressComponents.getJSONObject(i).getString("types").contains("political")) {
                        address.setLocality(addressComponents.getJSONObject(i).getString("short_name"));
                    }
                }
            }

            // Sent even when no component matched, in which case the fields stay as the empty
            // strings from PlaceLookup.
            callback.a(address);
            callback.m_();
            requestQueue.stop();

        } catch (Exception e) {
            callback.a(address);
            callback.m_();
            requestQueue.stop();
        }
    }
}
