package au.com.cyvetro.gavl.auction;

import static org.junit.Assert.assertEquals;

import android.location.Address;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * The place-details reply for a picked suggestion becomes the Address whose locality, admin
 * area and postal code go into the search criteria. Failures still hand over the empty defaults.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaceDetailsResponseListenerTest {

    @Test
    public void detailsReplyFillsLocalityStateAndPostcode() throws Exception {
        // A political sublocality wins over the locality, whatever the component order.
        JSONObject reply = new JSONObject("{\"result\":{\"address_components\":["
                + "{\"short_name\":\"Kelburn\",\"types\":[\"sublocality\",\"political\"]},"
                + "{\"short_name\":\"Wellington\",\"types\":[\"locality\",\"political\"]},"
                + "{\"short_name\":\"WGN\",\"types\":[\"administrative_area_level_1\",\"political\"]},"
                + "{\"short_name\":\"6012\",\"types\":[\"postal_code\"]}]}}");
        assertEquals(Arrays.asList("Kelburn", "WGN", "6012"), parts(reply, true));

        // A reply without a result, and a failed request, give the empty defaults.
        assertEquals(Arrays.asList("", "", ""), parts(new JSONObject("{\"status\":\"INVALID_REQUEST\"}"), true));
        assertEquals(Arrays.asList("", "", ""), parts(null, false));
    }

    private static List<String> parts(JSONObject reply, boolean answered) {
        Address address = new Address(new Locale("en", "NZ"));
        address.setAdminArea("");
        address.setLocality("");
        address.setPostalCode("");
        com.android.volley.RequestQueue queue = com.android.volley.toolbox.Volley.newRequestQueue(RuntimeEnvironment.getApplication());
        List<Address> received = new ArrayList<>();
        io.b.c_2.a((io.b.e_2<Object>) emitter -> {
            if (answered) {
                PlaceDetailsResponseListener.create(address, emitter, queue).onResponse(reply);
            } else {
                PlaceDetailsErrorListener.create(emitter, address, queue).onErrorResponse(new com.android.volley.NoConnectionError());
            }
        }).b(value -> received.add((Address) value));
        assertEquals(1, received.size());
        Address got = received.get(0);
        return Arrays.asList(got.getLocality(), got.getAdminArea(), got.getPostalCode());
    }
}
