/*
 * Fills a ForgotPasswordDialog's email field and reset button from the source view by id, and
 * unbind clears both fields and the target. Either lookup fails with an error naming the field if
 * its view is missing or has another type.
 */
package au.com.cyvetro.gavl.ui.view;

import android.view.View;

import au.com.cyvetro.gavl.R;
import au.com.cyvetro.gavl.ui.view.custom_font.CustomFontButton;
import au.com.cyvetro.gavl.ui.view.custom_font.CustomFontEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ForgotPasswordDialog_ViewBinding<T extends ForgotPasswordDialog> implements Unbinder {
  protected T target;

  public ForgotPasswordDialog_ViewBinding(T target, View source) {
    this.target = target;

    target.mEmail = Utils.findRequiredViewAsType(source, R.id.forgot_password_email_edit, "field 'mEmail'", CustomFontEditText.class);
    target.mReset = Utils.findRequiredViewAsType(source, R.id.forgot_password_reset_button, "field 'mReset'", CustomFontButton.class);
  }

  @Override
  public void unbind() {
    target.mEmail = null;
    target.mReset = null;
    target = null;
  }
}
