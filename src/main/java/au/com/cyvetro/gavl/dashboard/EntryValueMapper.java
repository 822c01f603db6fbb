/*
 * Stateless singleton that returns a map entry's value. resetChanged pairs it with EntryKeyMapper,
 * so each kept listing stays under its own key.
 */
package au.com.cyvetro.gavl.dashboard;

import java.util.Map;

final class EntryValueMapper implements d.b.b.i {

    private static final EntryValueMapper INSTANCE = new EntryValueMapper();

    private EntryValueMapper() {
    }

    public static d.b.b.i getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object entry) {
        return ((Map.Entry)(entry)).getValue();
    }
}
