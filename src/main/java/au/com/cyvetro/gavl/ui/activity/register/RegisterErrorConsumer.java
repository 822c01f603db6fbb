/*
 * Casts each object passed to a to Throwable and hands it, with the activity given to create, to
 * RegisterActivity.onError. Any other type throws ClassCastException.
 */
package au.com.cyvetro.gavl.ui.activity.register;

final class RegisterErrorConsumer implements io.b.d.d_2 {
  private final RegisterActivity activity;

  private RegisterErrorConsumer(RegisterActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(Object object) {
    RegisterActivity.onError(activity, (Throwable) object);
  }

  public static io.b.d.d_2 create(RegisterActivity activity) {
    return new RegisterErrorConsumer(activity);
  }
}
