package io.realm;

/**
 * Stand-in for Realm's generated accessor interface of the app's Bid, under its shrunk name: the
 * setters and getters Bid overrides.
 */
public interface c_2 {
    void a(Boolean value);

    void a(Double value);

    void a(Long value);

    void a(String value);

    void b(Long value);

    void b(String value);

    void c(Long value);

    void c(String value);

    String b();

    Long c();

    Long d();

    Long e();

    Boolean f();

    Double g();

    String h();

    String i();
}
