package com.google.firebase.database;

/**
 * Stand-in for Firebase's ChildEventListener under its shrunk name (not served): a added, b changed,
 * c moved, a(b_2) removed, a(c_2) cancelled.
 */
public interface a_2 {

    void a(b_2 snapshot, String previousChildName);

    void b(b_2 snapshot, String previousChildName);

    void c(b_2 snapshot, String previousChildName);

    void a(b_2 snapshot);

    void a(c_2 error);
}
