/*
 * Binds RegisterActivity's form for ButterKnife. The constructor copies fourteen views from the
 * given source view into the activity's fields, looking each one up by resource id. unbind nulls
 * those fields and then drops the target, so the activity no longer holds its views. The source
 * must already contain the inflated register layout, because every lookup here is required rather
 * than optional.
 */
package au.com.cyvetro.gavl.ui.activity.register;

import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;

import au.com.cyvetro.gavl.R;
import au.com.cyvetro.gavl.ui.view.custom_font.CustomFontAutoCompleteTextView;
import au.com.cyvetro.gavl.ui.view.custom_font.CustomFontButton;
import au.com.cyvetro.gavl.ui.view.custom_font.CustomFontEditText;
import au.com.cyvetro.gavl.ui.view.custom_font.CustomFontTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RegisterActivity_ViewBinding<T extends RegisterActivity> implements Unbinder {
  protected T target;

  public RegisterActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from source or the view is not of the
    // given class, and the quoted field name goes into that error message.
    target.mFullname = Utils.findRequiredViewAsType(source, R.id.register_fullname_edittext, "field 'mFullname'", CustomFontEditText.class);
    target.mEmail = Utils.findRequiredViewAsType(source, R.id.register_email_edittext, "field 'mEmail'", CustomFontEditText.class);
    target.mPassword = Utils.findRequiredViewAsType(source, R.id.register_password_edittext, "field 'mPassword'", CustomFontEditText.class);
    target.mShowPassword = Utils.findRequiredViewAsType(source, R.id.register_show_password, "field 'mShowPassword'", CustomFontButton.class);
    target.mIsAgent = Utils.findRequiredViewAsType(source, R.id.register_isagent_checkbox, "field 'mIsAgent'", AppCompatCheckBox.class);
    // The agent block is bound as a plain View with no type check, so any view with this id is
    // accepted.
    target.mAgentBlock = Utils.findRequiredView(source, R.id.register_agent_block, "field 'mAgentBlock'");
    target.mAgency = Utils.findRequiredViewAsType(source, R.id.register_agency_edit, "field 'mAgency'", CustomFontAutoCompleteTextView.class);
    target.mAddAgency = Utils.findRequiredViewAsType(source, R.id.register_add_agency, "field 'mAddAgency'", CustomFontButton.class);
    target.mBranch = Utils.findRequiredViewAsType(source, R.id.register_branch_edit, "field 'mBranch'", CustomFontAutoCompleteTextView.class);
    target.mAddBranch = Utils.findRequiredViewAsType(source, R.id.register_add_branch, "field 'mAddBranch'", CustomFontButton.class);
    target.mMobile = Utils.findRequiredViewAsType(source, R.id.register_mobile_edit, "field 'mMobile'", CustomFontEditText.class);
    target.mRegister = Utils.findRequiredViewAsType(source, R.id.register_button, "field 'mRegister'", CustomFontButton.class);
    target.mPolicy = Utils.findRequiredViewAsType(source, R.id.register_policy_textview, "field 'mPolicy'", CustomFontTextView.class);
    target.mFacebookLogin = Utils.findRequiredViewAsType(source, R.id.facebook_login, "field 'mFacebookLogin'", CustomFontButton.class);
  }

  /**
   * Call this at most once. It clears target at the end, so a second call would dereference null
   * on its first line.
   */
  @Override
  public void unbind() {
    target.mFullname = null;
    target.mEmail = null;
    target.mPassword = null;
    target.mShowPassword = null;
    target.mIsAgent = null;
    target.mAgentBlock = null;
    target.mAgency = null;
    target.mAddAgency = null;
    target.mBranch = null;
    target.mAddBranch = null;
    target.mMobile = null;
    target.mRegister = null;
    target.mPolicy = null;
    target.mFacebookLogin = null;
    target = null;
  }
}
