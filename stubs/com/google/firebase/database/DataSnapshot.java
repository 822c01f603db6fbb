package com.google.firebase.database;

/**
 * Stand-in for Firebase's DataSnapshot (not served): a key and the value under it in DatabaseServer's
 * tree when the event was made. A child that is not there has the value null. getValue (a()) hands
 * out a copy: Map for a node, else String, Boolean, Long or Double.
 */
public class DataSnapshot extends b_2 {

    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public String c() {
        return key;
    }

    public DataSnapshot child(String path) {
        String[] segments = DatabaseServer.segments(path);
        return new DataSnapshot(segments.length > 0 ? segments[segments.length - 1] : key,
                DatabaseServer.at(value, segments));
    }

    @Override
    public DataSnapshot a(String path) {
        return child(path);
    }

    @Override
    public Object a() {
        return DatabaseServer.plain(value);
    }

    @Override
    public String toString() {
        return "DataSnapshot { key = " + key + ", value = " + DatabaseServer.plain(value) + " }";
    }
}
