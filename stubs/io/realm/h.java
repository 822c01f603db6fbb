package io.realm;

/**
 * Stand-in for Realm's generated accessor interface of the app's StoredPreference, under its shrunk
 * name: the setters and getters StoredPreference overrides.
 */
public interface h {
    Boolean a();

    void a(Boolean value);

    void a(String value);

    String b();

    void b(String value);

    String c();
}
