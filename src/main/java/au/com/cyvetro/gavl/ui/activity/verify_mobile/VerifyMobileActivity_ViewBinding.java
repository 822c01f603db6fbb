/*
 * Looks up the activity's four annotated views in the given root and assigns them to its fields;
 * ButterKnife.bind in onCreate leads here.
 */
package au.com.cyvetro.gavl.ui.activity.verify_mobile;

import android.view.View;

import au.com.cyvetro.gavl.R;
import au.com.cyvetro.gavl.ui.activity.base.BaseToolbarActivity_ViewBinding;
import au.com.cyvetro.gavl.ui.view.custom_font.CustomFontButton;
import au.com.cyvetro.gavl.ui.view.custom_font.CustomFontEditText;
import au.com.cyvetro.gavl.ui.view.custom_font.CustomFontTextView;
import butterknife.internal.Utils;

public class VerifyMobileActivity_ViewBinding <T extends VerifyMobileActivity> extends BaseToolbarActivity_ViewBinding <T> {
    public VerifyMobileActivity_ViewBinding(T target, View source) {
        // The base toolbar views are bound first by the superclass.
        super(target, source);

        // findRequiredViewAsType throws if the id is missing or the view has another type, naming
        // the field in its message, so a layout that drops one of these ids fails at bind time.
        target.mResend = Utils.findRequiredViewAsType(source, R.id.resend_verification_code, "field 'mResend'", CustomFontTextView.class);
        target.mMessage = Utils.findRequiredViewAsType(source, R.id.phone_verify_message, "field 'mMessage'", CustomFontTextView.class);
        target.mEdit = Utils.findRequiredViewAsType(source, R.id.phone_verify_edit, "field 'mEdit'", CustomFontEditText.class);
        target.mSubmit = Utils.findRequiredViewAsType(source, R.id.phone_verify_submit, "field 'mSubmit'", CustomFontButton.class);
    }
}
