/*
 * Fetches live exchange quotes as JSON over HTTP, turns them into a map from quote key to rate,
 * and converts amounts with that map. fetchRates builds a fresh request queue for each call and
 * sends the request when a runs on the object it passes to c_2.a. On errors it retries up to ten
 * times from the main thread, and every failure path ends with an empty map. The request field
 * holds the latest request built by any call, and a retry re-adds whatever it holds when the delay
 * ends.
 */
package au.com.cyvetro.gavl.auction;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import au.com.cyvetro.gavl.common.Constants;
import au.com.cyvetro.gavl.listing.CurrencyCatalog.CurrencyInfo;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;
import com.orhanobut.logger.Logger;
import com.android.volley.toolbox.Volley;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;

public class FxRateRepository {
    Context context;
    JsonObjectRequest request;

    public FxRateRepository(Context context) {
        this.context = context;
    }

    public io.b.c_2<Map<String, Double>> fetchRates() {
        // A new queue for each fetchRates call. Each ending path stops it, and retries add to it
        // again, so it stays open until a result is handed over.
        final RequestQueue queue = Volley.newRequestQueue(this.context);
        final String url = "https://www.apilayer.net/api/live?access_key=" + Constants.API_SECRET;
        return io.b.c_2.a(new io.b.e_2<Map<String, Double>>() {

            // This counter lives on the object built by one fetchRates call, so every run of a on
            // that object draws from the same ten retries. Because of the post-decrement, there
            // are ten retries after the first attempt, or eleven sends in all.
            int retriesLeft = 10;

            @Override
            public void a(final io.b.d_2<Map<String, Double>> emitter) {
                request = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener() {
                    @Override
                    public void onResponse(Object resp) {
                        JSONObject response = (JSONObject)resp;
                        try {
                            Map<String, Double> rates = new HashMap<>();
                            JSONObject quotes = response.getJSONObject("quotes");
                            // A missing "quotes" key makes getJSONObject throw, which lands in the
                            // outer catch and gives an empty map.
                            if (quotes != null) {
                                Iterator<String> it = quotes.keys();
                                while (it.hasNext()) {
                                    String key = it.next();
                                    // A quote that cannot be read as a number keeps -1.0 and is
                                    // still put in the map, so a negative rate in the result marks
                                    // an unreadable quote.
                                    Double value = -1.0;
                                    try {
                                        value = quotes.getDouble(key);
                                    } catch (Exception ex) {
                                        Logger.e(ex, "Get FxModel");
                                    }
                                    rates.put(key, value);
                                }
                            }
                            emitter.a(rates);
                            emitter.m_();
                            queue.stop();
                        } catch (Exception ex) {
                            emitter.a(new HashMap<String, Double>());
                            emitter.m_();
                            queue.stop();
                        }
                        request = null;
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Logger.d(error);
                        // The same request object is re-queued after 2 seconds, without holding
                        // the thread that runs this callback. Once the retries are used up the
                        // emitter gets an empty map, as for unreadable quotes.
                        if (retriesLeft-- > 0) {
                            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // Reads the field when the delay ends, not at the moment the
                                    // request failed.
                                    queue.add(request);
                                }
                            }, 2000);
                        } else {
                            request = null;
                            emitter.a(new HashMap<String, Double>());
                            emitter.m_();
                            queue.stop();
                        }
                    }
                });
                queue.add(request);
            }
        });
    }

    /**
     * Divides value by the USDAUD rate, multiplies by the USD<code> rate, then truncates toward
     * zero. For example, value 1000, USDAUD 1.5 and USDEUR 0.9 give 1000 / 1.5 * 0.9 = 600. Both
     * keys must be present in rates; a missing one unboxes null and throws a NullPointerException.
     */
    public Long convertToAud(CurrencyInfo c, Long value, Map<String, Double> rates) {
        double audValue = value / rates.get("USDAUD");
        return (long)(rates.get("USD"+c.code.name()) * audValue);
    }

    /**
     * Same arithmetic with USDNZD as the divisor: value 1000, USDNZD 1.6 and USDJPY 150 give 1000
     * / 1.6 * 150 = 93750.
     */
    public Long convertToNzd(CurrencyInfo c, Long value, Map<String, Double> rates) {
        double nzAudValue = value / rates.get("USDNZD");
        return (long)(rates.get("USD"+c.code.name()) * nzAudValue);
    }

}
