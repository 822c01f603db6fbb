/*
 * Assigns the dialog's title and four buttons from the inflated layout and sets them to null on
 * unbind. Each lookup is required and typed, so a missing id or a view of another class fails at
 * bind time with the field named in the message.
 */
package au.com.cyvetro.gavl.ui.view;

import android.view.View;

import au.com.cyvetro.gavl.R;
import au.com.cyvetro.gavl.ui.view.custom_font.CustomFontButton;
import au.com.cyvetro.gavl.ui.view.custom_font.CustomFontTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ContactAgentDialog_ViewBinding<T extends ContactAgentDialog> implements Unbinder {
  protected T target;

  public ContactAgentDialog_ViewBinding(T target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.contact_agent_title, "field 'mTitle'", CustomFontTextView.class);
    target.mEmail = Utils.findRequiredViewAsType(source, R.id.contact_agent_email, "field 'mEmail'", CustomFontButton.class);
    target.mCall = Utils.findRequiredViewAsType(source, R.id.contact_agent_call, "field 'mCall'", CustomFontButton.class);
    target.mText = Utils.findRequiredViewAsType(source, R.id.contact_agent_text, "field 'mText'", CustomFontButton.class);
    target.mCancel = Utils.findRequiredViewAsType(source, R.id.contact_agent_cancel, "field 'mCancel'", CustomFontButton.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Returns early when already unbound, since target is cleared at the end of the first unbind.
    if (target == null) {
      return;
    }

    target.mTitle = null;
    target.mEmail = null;
    target.mCall = null;
    target.mText = null;
    target.mCancel = null;

    this.target = null;
  }
}
