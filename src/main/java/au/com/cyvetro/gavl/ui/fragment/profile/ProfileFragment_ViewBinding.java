/*
 * Finds the ten profile views in an inflated layout by id and stores them on a ProfileFragment,
 * then clears all of them on unbind so the fragment no longer holds the views.
 */
package au.com.cyvetro.gavl.ui.fragment.profile;

import android.view.View;
import android.widget.ImageView;

import au.com.cyvetro.gavl.R;
import au.com.cyvetro.gavl.ui.view.custom_font.CustomFontButton;
import au.com.cyvetro.gavl.ui.view.custom_font.CustomFontTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ProfileFragment_ViewBinding<T extends ProfileFragment> implements Unbinder {
    protected T target;

    /**
     * target is kept so unbind can reach the same fragment later.
     */
    public ProfileFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing from source or the view is not the stated class,
        // and the quoted field name appears in that error, so the layout must contain all ten ids.
        target.mUserame = Utils.findRequiredViewAsType(source, R.id.user_name_text, "field 'mUserame'", CustomFontTextView.class);
        target.mUserEmailIcon = Utils.findRequiredViewAsType(source, R.id.user_email_icon, "field 'mUserEmailIcon'", ImageView.class);
        target.mUserEmail = Utils.findRequiredViewAsType(source, R.id.user_email_text, "field 'mUserEmail'", CustomFontTextView.class);
        target.mUserPhoneIcon = Utils.findRequiredViewAsType(source, R.id.user_phone_icon, "field 'mUserPhoneIcon'", ImageView.class);
        target.mUserPhone = Utils.findRequiredViewAsType(source, R.id.user_phone_text, "field 'mUserPhone'", CustomFontTextView.class);
        target.mUserChangePassword = Utils.findRequiredViewAsType(source, R.id.user_change_password, "field 'mUserChangePassword'", CustomFontButton.class);
        target.mUserEditProfile = Utils.findRequiredViewAsType(source, R.id.user_edit_profile, "field 'mUserEditProfile'", CustomFontButton.class);
        target.mEmailVerifyButton = Utils.findRequiredViewAsType(source, R.id.email_verify_button, "field 'mEmailVerifyButton'", CustomFontButton.class);
        target.mPhoneVerifyButton = Utils.findRequiredViewAsType(source, R.id.phone_verify_button, "field 'mPhoneVerifyButton'", CustomFontButton.class);
        target.mCountryText = Utils.findRequiredViewAsType(source, R.id.user_country_text, "field 'mCountryText'", CustomFontTextView.class);

    }

    @Override
    public void unbind() {
        // Copies target to a local so the null check and the clearing use the same reference.
        T target = this.target;
        // Calling unbind twice throws, since the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mUserame = null;
        target.mUserEmailIcon = null;
        target.mUserEmail = null;
        target.mUserPhoneIcon = null;
        target.mUserPhone = null;
        target.mUserChangePassword = null;
        target.mUserEditProfile = null;
        target.mEmailVerifyButton = null;
        target.mPhoneVerifyButton = null;
        target.mCountryText = null;

        // Dropping target also releases this binder's reference to the fragment and marks the
        // binding as spent.
        this.target = null;
    }
}
