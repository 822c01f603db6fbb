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

    /** The user id is kept in label. */
    public String getUserId() {
        return b();
    }

    public void setUserId(String userId) {
        a(userId);
    }

    /** The push channel id is kept in description. */
    public String getChannelId() {
        return c();
    }

    public void setChannelId(String channelId) {
        b(channelId);
    }

    /** Whether the installation is linked to the user is kept in enabled. */
    public boolean isUserLinked() {
        return a();
    }

    public void setUserLinked(boolean userLinked) {
        a(userLinked);
    }
}
