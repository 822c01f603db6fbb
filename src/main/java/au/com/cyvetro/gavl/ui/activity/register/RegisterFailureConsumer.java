/*
 * Casts each object passed to a to Throwable and hands it, with the stored activity, to
 * RegisterActivity.onFailure. A non-Throwable argument throws ClassCastException.
 */
package au.com.cyvetro.gavl.ui.activity.register;

final class RegisterFailureConsumer implements io.b.d.d_2 {
  private final RegisterActivity listener;

  private RegisterFailureConsumer(RegisterActivity listener) {
    this.listener = listener;
  }

  @Override
  public void a(Object object) {
    RegisterActivity.onFailure(listener, (Throwable) object);
  }

  public static io.b.d.d_2 create(RegisterActivity listener) {
    return new RegisterFailureConsumer(listener);
  }
}
