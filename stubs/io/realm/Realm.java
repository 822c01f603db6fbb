package io.realm;

/**
 * Stand-in for Realm (native, does not load on a host JVM) under its real name: the same in-memory
 * store as io.realm.n, whose members it has; l() is getDefaultInstance.
 */
public class Realm extends n {

    private Realm() {
    }

    public static Realm l() {
        return new Realm();
    }
}
