package com.google.firebase.database;

/**
 * Stand-in for Firebase's DatabaseError (not served); see c_2.
 */
public abstract class DatabaseError extends c_2 {
}
