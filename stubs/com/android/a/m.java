// Adapter under the shrunk name of Volley's com.android.volley.RequestQueue (served, volley 1.2.1):
// a = add, b = stop.
package com.android.a;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

public class m {

    private final RequestQueue queue;

    public m(RequestQueue queue) {
        this.queue = queue;
    }

    /** add: queues the request for dispatch. */
    public <T> Request<T> a(Request<T> request) {
        return queue.add(request);
    }

    /** stop: stops the cache and network dispatchers. */
    public void b() {
        queue.stop();
    }
}
