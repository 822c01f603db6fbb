package com.google.firebase.database;

/**
 * Stand-in for Firebase's DatabaseReference (not served): a path in DatabaseServer's tree.
 * a(String) is the shrunk child(String). Every reference made is an e_2, the shrunk name of this class.
 */
public class DatabaseReference extends Query {

    DatabaseReference(String path) {
        super(path, false, null);
    }

    public DatabaseReference child(String pathString) {
        return new e_2(path.isEmpty() ? pathString : path + "/" + pathString);
    }

    public DatabaseReference a(String pathString) {
        return child(pathString);
    }
}
