package com.google.firebase.database;

/**
 * Stand-in for Firebase's DatabaseError under its shrunk name (not served). DatabaseServer has no
 * access rules, so it never cancels a listen and never makes one.
 */
public abstract class c_2 {
}
