// Adapter under the shrunk name of the support library's android.support.v4.view.ViewPropertyAnimatorCompat
// (served, support-compat 28.0.0, final): each call hands on to the real animator it wraps.
package android.support.v4.view;

public class ay {
    private final ViewPropertyAnimatorCompat animator;

    ay(ViewPropertyAnimatorCompat animator) {
        this.animator = animator;
    }

    /** alpha. */
    public ay a(float value) {
        animator.alpha(value);
        return this;
    }

    /** translationX. */
    public ay b(float value) {
        animator.translationX(value);
        return this;
    }

    /** setDuration. */
    public ay a(long duration) {
        animator.setDuration(duration);
        return this;
    }

    /** setListener; null removes the listener. */
    public ay a(bc listener) {
        animator.setListener(listener);
        return this;
    }

    /** start. */
    public void c() {
        animator.start();
    }
}
