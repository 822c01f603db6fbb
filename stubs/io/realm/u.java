package io.realm;

/**
 * Stand-in for Realm's RealmObject under its shrunk name (Realm is native and does not load on a
 * host JVM): the base of the app's stored classes. The in-memory store is io.realm.n.
 */
public abstract class u {
}
