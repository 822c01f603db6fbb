package au.com.cyvetro.gavl;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;

/**
 * Keeps tests off the internet: while installed, connections to any host but this machine go to a
 * closed local port, as if the network were down, so the app's own failure paths run. The local
 * Parse server is reached as before.
 */
public final class OffsiteRefused extends ProxySelector {
    private final ProxySelector local;

    private OffsiteRefused(ProxySelector local) {
        this.local = local;
    }

    /** Installs the selector and returns the one it replaces, for {@link #restore}. */
    public static ProxySelector install() {
        ProxySelector before = ProxySelector.getDefault();
        ProxySelector.setDefault(new OffsiteRefused(before));
        return before;
    }

    public static void restore(ProxySelector before) {
        ProxySelector.setDefault(before);
    }

    @Override
    public List<Proxy> select(URI uri) {
        String host = uri.getHost();
        if ("localhost".equals(host) || "127.0.0.1".equals(host)) {
            return local != null ? local.select(uri) : Collections.singletonList(Proxy.NO_PROXY);
        }
        return Collections.singletonList(new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", 9)));
    }

    @Override
    public void connectFailed(URI uri, SocketAddress address, IOException failure) {
    }
}
