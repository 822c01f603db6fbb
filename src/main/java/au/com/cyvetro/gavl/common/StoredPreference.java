package au.com.cyvetro.gavl.common;

/**
 * The fields are public and are also reachable through the a, b and c accessors.
 */
public class StoredPreference extends io.realm.u implements io.realm.h {

    public String label;

    public String description;
    public Boolean enabled;

    public StoredPreference() {
        if (this instanceof io.realm.internal.n) {
            ((io.realm.internal.n) this).j();
        }
        // The overloads are picked by argument type: a(false) sets enabled, a("") sets label and
        // b("") sets description, so none of them starts null.
        a(false);
        a("");
        b("");
    }

    @Override
    public Boolean a() {
        return enabled;
    }

    @Override
    public void a(Boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void a(String label) {
        this.label = label;
    }

    @Override
    public String b() {
        return label;
    }

    @Override
    public void b(String description) {
        this.description = description;
    }

    @Override
    public String c() {
        return description;
    }
}
