package com.google.firebase.database;

/**
 * Stand-in for Firebase's Query (not served): a location in DatabaseServer's tree with the ordering
 * and filter the app sets, and the child listeners it adds there. c() is orderByKey, d(String)
 * equalTo; a/b are the shrunk add/remove of a ChildEventListener.
 */
public class Query {

    final String path;
    final boolean keyOrder;
    final String equalTo;

    Query(String path, boolean keyOrder, String equalTo) {
        this.path = path;
        this.keyOrder = keyOrder;
        this.equalTo = equalTo;
    }

    public Query c() {
        return new Query(path, true, equalTo);
    }

    public Query d(String value) {
        return new Query(path, keyOrder, value);
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        DatabaseServer.listen(this, listener);
        return listener;
    }

    public ChildEventListener a(ChildEventListener listener) {
        return addChildEventListener(listener);
    }

    public void removeEventListener(ChildEventListener listener) {
        DatabaseServer.unlisten(this, listener);
    }

    public void b(ChildEventListener listener) {
        removeEventListener(listener);
    }

    boolean sameSpec(Query other) {
        return path.equals(other.path) && keyOrder == other.keyOrder
                && (equalTo == null ? other.equalTo == null : equalTo.equals(other.equalTo));
    }
}
