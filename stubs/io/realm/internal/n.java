package io.realm.internal;

/**
 * Stand-in for Realm's RealmObjectProxy under its shrunk name: j() is realm$injectObjectContext. The
 * in-memory store (io.realm.n) keeps the app's own objects and makes no proxies, so nothing implements it.
 */
public interface n {
    void j();
}
