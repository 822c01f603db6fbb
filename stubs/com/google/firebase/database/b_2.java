package com.google.firebase.database;

/**
 * Stand-in for Firebase's DataSnapshot under its shrunk name (not served): c() getKey, a(String)
 * child, a() getValue. Every snapshot made is a DataSnapshot.
 */
public abstract class b_2 {

    public abstract String c();

    public abstract b_2 a(String path);

    public abstract Object a();
}
