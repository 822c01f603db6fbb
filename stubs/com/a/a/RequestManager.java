// Adapter for Glide 3's com.bumptech.glide.RequestManager (served, glide 3.8.0), as handed out by g_2,
// under its shrunk member name: a = load. The code never names this type, so it has a plain name.
package com.a.a;

public final class RequestManager {

    private final com.bumptech.glide.RequestManager manager;

    RequestManager(com.bumptech.glide.RequestManager manager) {
        this.manager = manager;
    }

    /** load(String): a URL or file path. */
    public DrawableRequest a(String url) {
        return new DrawableRequest(manager.load(url));
    }

    /** load(Integer): a drawable resource id. */
    public DrawableRequest a(Integer resourceId) {
        return new DrawableRequest(manager.load(resourceId));
    }
}
