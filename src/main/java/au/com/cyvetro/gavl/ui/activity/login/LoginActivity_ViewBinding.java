/*
 * ButterKnife binding for LoginActivity's six views. The constructor looks up each id in the
 * source view and assigns it to the matching field. unbind sets those same fields back to null.
 * unbind can succeed only once, because it clears target and a second call throws
 * IllegalStateException.
 */
package au.com.cyvetro.gavl.ui.activity.login;

import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;

import au.com.cyvetro.gavl.R;
import au.com.cyvetro.gavl.ui.view.custom_font.CustomFontButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {

    protected T target;

    public LoginActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Every lookup is required, so a missing view, or one of another type, stops binding at
        // that line and leaves the later fields unset.
        target.mUsername = Utils.findRequiredViewAsType(source, R.id.login_username_edittext, "field 'mUsername'", TextInputEditText.class);
        target.mPassword = Utils.findRequiredViewAsType(source, R.id.login_password_edittext, "field 'mPassword'", TextInputEditText.class);
        target.mLoginButton = Utils.findRequiredViewAsType(source, R.id.app_login_button, "field 'mLoginButton'", android.support.v7.widget.AppCompatButton.class);
        target.mRememberMeCheckBox = Utils.findRequiredViewAsType(source, R.id.login_remember_me_checkbox, "field 'mRememberMeCheckBox'", AppCompatCheckBox.class);
        target.mFacebookLogin = Utils.findRequiredViewAsType(source, R.id.facebook_login, "field 'mFacebookLogin'", CustomFontButton.class);
        target.mForgotPassword = Utils.findRequiredViewAsType(source, R.id.login_forget_password_button, "field 'mForgotPassword'", CustomFontButton.class);
    }

    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.mUsername = null;
        target.mPassword = null;
        target.mLoginButton = null;
        target.mRememberMeCheckBox = null;
        target.mFacebookLogin = null;
        target.mForgotPassword = null;

        // Clearing target is what makes the already-cleared check above fail on a second call.
        this.target = null;
    }
}
