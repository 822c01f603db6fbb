/*
 * Stateless singleton that returns a map entry's key. pruneUnchanged pairs it with
 * EntryValueFunction to build its map of kept entries.
 */
package au.com.cyvetro.gavl.dashboard;

import java.util.Map;

final class EntryKeyFunction implements d.b.b.i {
    private static final EntryKeyFunction INSTANCE = new EntryKeyFunction();

    private EntryKeyFunction() {
    }

    public static d.b.b.i getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object entry) {
        return ((Map.Entry)(entry)).getKey();
    }

}
