package io.realm;

/**
 * Stand-in for Realm's Sort: the order RealmQuery.a(field, Sort) sorts by.
 */
public enum Sort {
    ASCENDING,
    DESCENDING
}
