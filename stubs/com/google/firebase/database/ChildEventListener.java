package com.google.firebase.database;

/**
 * Stand-in for Firebase's ChildEventListener (not served). The app overrides the shrunk added a,
 * changed b and moved c, and either the real onChildRemoved/onCancelled or their shrunk a(...) forms;
 * DatabaseServer calls onChildRemoved, which hands on to a(DataSnapshot) unless overridden.
 */
public interface ChildEventListener {

    void a(DataSnapshot snapshot, String previousChildName);

    void b(DataSnapshot snapshot, String previousChildName);

    void c(DataSnapshot snapshot, String previousChildName);

    default void onChildRemoved(DataSnapshot snapshot) {
        a(snapshot);
    }

    default void a(DataSnapshot snapshot) {
    }

    default void onCancelled(DatabaseError error) {
        a(error);
    }

    default void a(DatabaseError error) {
    }
}
