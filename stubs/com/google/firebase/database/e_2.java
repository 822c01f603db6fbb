package com.google.firebase.database;

/**
 * Stand-in for Firebase's DatabaseReference under its shrunk name (not served), with the shrunk
 * child a(String), add a(a_2) and remove b(a_2) of a shrunk child listener.
 */
public class e_2 extends DatabaseReference {

    e_2(String path) {
        super(path);
    }

    @Override
    public e_2 a(String pathString) {
        return (e_2) child(pathString);
    }

    public a_2 a(a_2 listener) {
        DatabaseServer.listen(this, listener);
        return listener;
    }

    public void b(a_2 listener) {
        DatabaseServer.unlisten(this, listener);
    }
}
