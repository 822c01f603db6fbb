/*
 * Shows a bottom sheet where the user enters the current password and a new one twice, checks the
 * entries locally, then passes the old and new password to the account manager's
 * reauthenticateWithPassword. The constructor inflates the layout, and onCreate binds the views
 * and wires Cancel and Save. changePassword runs the checks in order and stops at the first
 * failure with an alert; otherwise it shows progress and starts the account call, keeping the
 * subscription in a CompositeDisposable that is cleared when the window detaches. handleResult
 * hides the progress indicator and reports success or failure in an alert.
 */
package au.com.cyvetro.gavl.ui.view;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.app.AlertDialog;
import android.view.View;

import au.com.cyvetro.gavl.R;
import au.com.cyvetro.gavl.common.InputValidator;
import au.com.cyvetro.gavl.auction.AccountManager;
import au.com.cyvetro.gavl.ui.activity.base.BaseActivity;
import au.com.cyvetro.gavl.ui.view.custom_font.CustomFontEditText;
import au.com.cyvetro.gavl.ui.view.custom_font.CustomFontTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class ChangePasswordDialog extends BottomSheetDialog {

    @BindView(R.id.change_password_cancel)
    CustomFontTextView mCancel;
    @BindView(R.id.change_password_save)
    CustomFontTextView mSave;
    @BindView(R.id.change_password_current_password)
    CustomFontEditText mCurrentPassword;
    @BindView(R.id.change_password_new_password)
    CustomFontEditText mNewPassword;
    @BindView(R.id.change_password_new_password2)
    CustomFontEditText mNewPassword2;

    View contentView;

    AccountManager accountService;
    /**
     * Only showProgress and hideProgress are used from this activity, and it must be set through
     * setProgressIndicator before Save is tapped.
     */
    BaseActivity progressIndicator;

    /**
     * Holds the pending account call; it is disposed and replaced with a new instance on detach.
     */
    CompositeDisposable disposables = new CompositeDisposable();

    public ChangePasswordDialog(Context context) {
        super(context);
        // Inflated without a parent, so the root's layout params are not resolved against one; the
        // @BindView fields stay null until onCreate binds them.
        contentView = getLayoutInflater().inflate(R.layout.dialog_change_password, null);
        setContentView(contentView);
    }

    /**
     * Returns this so the setters can be chained after the constructor; both must be set before
     * Save is tapped, because changePassword uses them directly.
     */
    public ChangePasswordDialog setAccountService(AccountManager accountService) {
        this.accountService = accountService;
        return this;
    }

    public ChangePasswordDialog setProgressIndicator(BaseActivity progressIndicator) {
        this.progressIndicator = progressIndicator;
        return this;
    }

    void changePassword() {
        String oldPwd = mCurrentPassword.getText().toString();
        String newPwd = mNewPassword.getText().toString();
        String newPwdConfirm = mNewPassword2.getText().toString();

        // Checks run in order and the first failure shows its alert and returns; an empty current
        // password is reported even if the two new passwords also differ.
        if (oldPwd.isEmpty()) {
            new AlertDialog.Builder(getContext()).setTitle(R.string.change_password_wrong_current_title).setMessage(R.string.change_password_wrong_current_message).setPositiveButton("OK", null).show();
            return;
        }
        // isEmpty is tested first, so an empty entry is rejected without calling InputValidator.
        if (newPwd.isEmpty() || !InputValidator.isValidPassword(newPwd)) {
            new AlertDialog.Builder(getContext()).setTitle(R.string.change_password_wrong_new_title).setMessage(R.string.change_password_wrong_new_message).setPositiveButton("OK", null).show();
            return;
        }
        // compareTo returns 0 only for equal strings, so "secret1" against "Secret1" counts as
        // different and shows the mismatch alert.
        if (newPwdConfirm.compareTo(newPwd) != 0) {
            new AlertDialog.Builder(getContext()).setTitle(R.string.change_password_wrong_confirm_title).setMessage(R.string.change_password_wrong_confirm_message).setPositiveButton("OK", null).show();
        } else {
            // Progress is shown before the call starts and hidden again in handleResult.
            progressIndicator.showProgress();
            // Adding the subscription to disposables lets onDetachedFromWindow end it if the
            // dialog leaves the window before the account call answers.
            disposables.add(accountService.reauthenticateWithPassword(oldPwd, newPwd)
                            .b(Schedulers.io())
                            .a(AndroidSchedulers.mainThread())
                            .c(false)
                            .b(ChangePasswordResultHandler.create(this))
            );
        }
    }

    /**
     * result is unboxed by the if, so it must not be null.
     */
    void handleResult(Boolean result) {
        progressIndicator.hideProgress();
        if (result) {
            new AlertDialog.Builder(getContext()).setTitle(R.string.change_password_ok_title)
                    .setMessage(R.string.change_password_ok_message)
                    .setPositiveButton(android.R.string.ok, ChangePasswordDialogClickListener.create(this)).show();
        } else {
            new AlertDialog.Builder(getContext()).setTitle(R.string.change_password_error_title)
                    .setMessage(R.string.change_password_error_message)
                    .setPositiveButton(android.R.string.ok, ChangePasswordDialogDismissListener.getInstance()).show();
        }
    }

    // The error alert closes itself when its button is tapped
    static void dismissDialog(DialogInterface dialogInterface, int which) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binding happens here because the content view set in the constructor already exists; the
        // listeners below need the bound fields.
        ButterKnife.bind(this, contentView);

        mCancel.setOnClickListener(view -> dismiss());
        mSave.setOnClickListener(view -> changePassword());
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A disposed CompositeDisposable disposes anything added later at once, so a fresh one is
        // created for any later use of the dialog.
        disposables.dispose();
        disposables = new CompositeDisposable();
    }

}
