/*
 * Casts each object passed to a to Boolean and hands it, with the stored activity, to
 * RegisterActivity.onSuccess. A non-Boolean argument throws ClassCastException.
 */
package au.com.cyvetro.gavl.ui.activity.register;

final class RegisterSuccessConsumer implements io.b.d.d_2 {
  private final RegisterActivity listener;

  private RegisterSuccessConsumer(RegisterActivity listener) {
    this.listener = listener;
  }

  @Override
  public void a(Object object) {
    RegisterActivity.onSuccess(listener, (Boolean) object);
  }

  public static io.b.d.d_2 create(RegisterActivity listener) {
    return new RegisterSuccessConsumer(listener);
  }
}
