/*
 * Sends one GET to ip-api.com/json each time a runs. It passes the emitter and a new Volley queue
 * to IpInfoResponseListener and IpInfoErrorListener; whichever one runs delivers a JSONObject and
 * stops that queue.
 */
package au.com.cyvetro.gavl.auction;

import android.content.Context;
import com.android.volley.toolbox.Volley;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.Request;
import com.android.volley.RequestQueue;

final class IpInfoOnSubscribe implements io.b.e_2 {
    private final Context context;

    private IpInfoOnSubscribe(Context context) {
        this.context = context;
    }

    public static io.b.e_2 create(Context context) {
        return new IpInfoOnSubscribe(context);
    }

    @Override
    public void a(final io.b.d_2 emitter) {

        // A separate queue for each call lets the listeners stop it without touching other
        // requests.
        RequestQueue requestQueue = Volley.newRequestQueue(context);

        // Method 0 is GET
        requestQueue.add(new JsonObjectRequest(Request.Method.GET, "http://ip-api.com/json", null,
                IpInfoResponseListener.create(emitter, requestQueue),
                IpInfoErrorListener.create(emitter, requestQueue)));
    }
}
