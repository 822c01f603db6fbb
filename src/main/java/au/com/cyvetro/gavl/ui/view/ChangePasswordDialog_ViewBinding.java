/*
 * Fills the dialog's five view fields from an inflated layout and clears them again on unbind.
 * Each lookup by id is required and is cast to the field's type, so a missing or wrongly typed
 * view fails at bind time with an exception naming the field from the description string.
 */
package au.com.cyvetro.gavl.ui.view;

import android.view.View;

import au.com.cyvetro.gavl.R;
import au.com.cyvetro.gavl.ui.view.custom_font.CustomFontEditText;
import au.com.cyvetro.gavl.ui.view.custom_font.CustomFontTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ChangePasswordDialog_ViewBinding<T extends ChangePasswordDialog> implements Unbinder {
  protected T target;

  public ChangePasswordDialog_ViewBinding(T target, View source) {
    this.target = target;

    target.mCancel = Utils.findRequiredViewAsType(source, R.id.change_password_cancel, "field 'mCancel'", CustomFontTextView.class);
    target.mSave = Utils.findRequiredViewAsType(source, R.id.change_password_save, "field 'mSave'", CustomFontTextView.class);
    target.mCurrentPassword = Utils.findRequiredViewAsType(source, R.id.change_password_current_password, "field 'mCurrentPassword'", CustomFontEditText.class);
    target.mNewPassword = Utils.findRequiredViewAsType(source, R.id.change_password_new_password, "field 'mNewPassword'", CustomFontEditText.class);
    target.mNewPassword2 = Utils.findRequiredViewAsType(source, R.id.change_password_new_password2, "field 'mNewPassword2'", CustomFontEditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind returns here, because the target reference is cleared at the end of the
    // first.
    if (target == null) {
      return;
    }

    // Clearing the fields drops the references to the views, so the dialog does not keep them
    // after unbinding.
    target.mCancel = null;
    target.mSave = null;
    target.mCurrentPassword = null;
    target.mNewPassword = null;
    target.mNewPassword2 = null;

    this.target = null;
  }
}
