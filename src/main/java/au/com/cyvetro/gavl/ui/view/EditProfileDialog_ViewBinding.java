/*
 * ButterKnife binding for the edit-profile dialog: the constructor assigns six child views found
 * in the source view to the dialog's fields, and unbind sets them back to null. A missing view, or
 * one of another type, makes its lookup throw with the field name in the message.
 */
package au.com.cyvetro.gavl.ui.view;

import android.view.View;
import android.widget.Spinner;

import au.com.cyvetro.gavl.R;
import au.com.cyvetro.gavl.ui.view.custom_font.CustomFontEditText;
import au.com.cyvetro.gavl.ui.view.custom_font.CustomFontTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class EditProfileDialog_ViewBinding<T extends EditProfileDialog> implements Unbinder
{
    protected T target;

    public EditProfileDialog_ViewBinding(final T target, View source)
    {
        this.target = target;

        // source is the content view that the dialog's onCreate passes to ButterKnife.bind.
        target.mCancel = Utils.findRequiredViewAsType(source, R.id.edit_profile_cancel, "field 'mCancel'", CustomFontTextView.class);
        target.mSave = Utils.findRequiredViewAsType(source, R.id.edit_profile_save, "field 'mSave'", CustomFontTextView.class);
        target.mNameEdit = Utils.findRequiredViewAsType(source, R.id.profile_edit_name_edit, "field 'mNameEdit'", CustomFontEditText.class);
        target.mEmailEdit = Utils.findRequiredViewAsType(source, R.id.profile_edit_email_edit, "field 'mEmailEdit'", CustomFontEditText.class);
        target.mPhoneEdit = Utils.findRequiredViewAsType(source, R.id.profile_edit_phone_edit, "field 'mPhoneEdit'", CustomFontEditText.class);
        target.mCountrySpinner = Utils.findRequiredViewAsType(source, R.id.profile_country_spinner, "field 'mCountrySpinner'", Spinner.class);
    }

    @Override
    public void unbind()
    {
        T target = this.target;
        // Guards against a second unbind, which throws rather than passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mCancel = null;
        target.mSave = null;
        target.mNameEdit = null;
        target.mEmailEdit = null;
        target.mPhoneEdit = null;
        target.mCountrySpinner = null;

        // No reference to the dialog remains once the fields are cleared.
        this.target = null;
    }
}
