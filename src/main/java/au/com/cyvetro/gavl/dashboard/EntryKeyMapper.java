/*
 * Stateless singleton that returns a map entry's key. resetChanged pairs it with EntryValueMapper
 * to build its map of kept shortlisted entries.
 */
package au.com.cyvetro.gavl.dashboard;

import java.util.Map;

final class EntryKeyMapper implements d.b.b.i {
    private static final EntryKeyMapper INSTANCE = new EntryKeyMapper();

    private EntryKeyMapper() {
    }

    public static d.b.b.i getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object entry) {
        return ((Map.Entry)entry).getKey();
    }

}
