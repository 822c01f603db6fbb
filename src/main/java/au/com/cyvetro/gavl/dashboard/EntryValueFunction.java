/*
 * Stateless singleton that returns a map entry's value. pruneUnchanged pairs it with
 * EntryKeyFunction, so each kept listing stays under its objectId.
 */
package au.com.cyvetro.gavl.dashboard;

import java.util.Map;

final class EntryValueFunction implements d.b.b.i {

    private static final EntryValueFunction INSTANCE = new EntryValueFunction();

    private EntryValueFunction() {
    }

    public static d.b.b.i getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object entry) {
        return ((Map.Entry)(entry)).getValue();
    }

}
