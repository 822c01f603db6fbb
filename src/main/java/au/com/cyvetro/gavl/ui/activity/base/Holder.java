package au.com.cyvetro.gavl.ui.activity.base;

public abstract class Holder<T> {

    /**
     * The activity passed in at construction, kept for the component to use.
     */
    protected final T activity;

    public Holder(T activity) {
        this.activity = activity;
    }
}
