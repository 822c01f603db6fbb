/*
 * Casts each object passed to a to Boolean and hands it, with the stored activity, to
 * RegisterActivity.onLoadingChanged. create is the only way to get an instance.
 */
package au.com.cyvetro.gavl.ui.activity.register;

final class RegisterLoadingConsumer implements io.b.d.d_2 {
  private final RegisterActivity activity;

  private RegisterLoadingConsumer(RegisterActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(Object object) {
    RegisterActivity.onLoadingChanged(activity, (Boolean) object);
  }

  public static io.b.d.d_2 create(RegisterActivity activity) {
    return new RegisterLoadingConsumer(activity);
  }
}
