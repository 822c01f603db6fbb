/*
 * Shows a bottom sheet that asks for an email and starts a password reset through Parse.
 * resetPassword first checks the email locally. It then looks the address up among Parse users and
 * turns away accounts whose UserType is facebook. For other accounts it asks Parse to send a reset
 * email and shows a success alert when that succeeds. Progress and error display go through the
 * BaseActivity given to setListener, which must be set before the reset button is pressed.
 */
package au.com.cyvetro.gavl.ui.view;

import android.support.v7.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.text.TextUtils;
import android.view.View;

import au.com.cyvetro.gavl.R;
import au.com.cyvetro.gavl.common.InputValidator;
import au.com.cyvetro.gavl.ui.activity.base.BaseActivity;
import au.com.cyvetro.gavl.ui.view.custom_font.CustomFontButton;
import au.com.cyvetro.gavl.ui.view.custom_font.CustomFontEditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.parse.ParseUser;
import com.parse.RequestPasswordResetCallback;

import java.util.List;

public class ForgotPasswordDialog extends BottomSheetDialog {

    /**
     * Inflated in a field initializer, which runs after super(context). The view therefore exists
     * when the constructor passes it to setContentView and when onCreate binds to it.
     */
    View dialogView = getLayoutInflater().inflate(R.layout.dialog_forgot_password, null);

    @BindView(R.id.forgot_password_email_edit) CustomFontEditText mEmail;
    @BindView(R.id.forgot_password_reset_button) CustomFontButton mReset;

    BaseActivity listener;

    public ForgotPasswordDialog(Context context) {
        super(context);
        setContentView(dialogView);
    }

    final void resetPassword() {
        final String email = mEmail.getText().toString().trim();
        // Blank input and badly formed addresses get the same message, and no request is sent.
        if (TextUtils.isEmpty(email) || !InputValidator.isValidEmail(email)) {
            listener.showError(new Throwable("Your email is required and must be in a valid format."));
        } else {
            listener.showProgress();
            // Looks the account up in Parse's _User class by its email column, so UserType can be
            // read before any reset is requested.
            final ParseQuery<ParseObject> parseQuery = new ParseQuery<>("_User");
            parseQuery.whereEqualTo("email", email);
            parseQuery.findInBackground(new FindCallback<ParseObject>() {
                @Override
                public void done(List<ParseObject> list, ParseException e) {
                    if(e==null) {
                        if(list!=null && list.size()>0) {
                            // Only the first match is checked. The comparison ignores case, so
                            // Facebook and FACEBOOK are both turned away.
                            final String userType = list.get(0).getString("UserType");
                            if (userType != null && userType.equalsIgnoreCase("facebook")) {
                                listener.showError(new Throwable("You are a facebook user, Please try with " +
                                        "your facebook account"));
                            } else {
                                // The reset request uses the trimmed email. The callback gets e as
                                // null on success.
                                ParseUser.requestPasswordResetInBackground(email, new RequestPasswordResetCallback() {
                                    @Override
                                    public void done(ParseException e) {
                                        listener.hideProgress();
                                        if (e == null) {
                                            // The activity serves as the alert's context, and the
                                            // OK button's listener is built from this dialog.
                                            new AlertDialog.Builder(listener)
                                                    .setTitle("Success!")
                                                    .setMessage("Please check your email for instructions on resetting your password.")
                                                    .setPositiveButton(android.R.string.ok, ForgotPasswordDialogClickListener.create(ForgotPasswordDialog.this))
                                                    .create()
                                                    .show();
                                        } else {
                                            listener.showGeneralError();
                                        }
                                    }
                                });
                            }
                        } else {
                            // An empty result means no account has that email.
                            listener.hideProgress();
                            listener.showError(new Throwable("You have entered an invalid email. Please review what you’ve entered and try again"));
                        }
                    } else {
                        // A failed lookup shows the general error, not the invalid-email message.
                        listener.hideProgress();
                        listener.showGeneralError();
                    }
                }
            });

        }
    }

    // OK on the success message closes both the message and this dialog
    void onDialogButtonClick(DialogInterface dialogInterface, int which) {
        // Closes the alert first, then this bottom sheet.
        dialogInterface.dismiss();
        dismiss();
    }

    /**
     * Returns this for chaining. The activity is used for progress, for errors and as the alert's
     * context.
     */
    public ForgotPasswordDialog setListener(BaseActivity listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds against dialogView rather than the dialog, because that view holds the email field
        // and the reset button.
        ButterKnife.bind(this, dialogView);

        mReset.setOnClickListener(v -> resetPassword());
    }
}
