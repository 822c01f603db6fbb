package au.com.cyvetro.gavl.ui.activity.base;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

/**
 * Subclasses supply initComponent, which this class calls before the rest of onCreate, and share
 * the progress, message, error and login-prompt dialogs.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected ActivityProvider component;

    private ProgressDialog progressDialog;

    protected abstract void initComponent(ComponentResolver componentResolver);

    /**
     * The component built in initComponent; views inside the activity inject themselves from it.
     */
    public ActivityProvider getComponent() {
        return component;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before the subclass body, so injected fields are ready once
        // super.onCreate returns there. The application resolves the builders.
        initComponent((ComponentResolver) getApplicationContext());
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        hideProgress();
        super.onDestroy();
    }

    /**
     * One modal progress dialog per activity; repeated calls keep it shown once.
     */
    public void showProgress() {
        if (isFinishing()) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Please wait...");
            progressDialog.setCancelable(false);
        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void showMessageDialog(String title, String text) {
        if (isFinishing()) {
            return;
        }
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(text)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /**
     * Hides the progress and shows the error's message; an error without one gets the general error text.
     */
    public void showError(Throwable error) {
        hideProgress();
        String message = error != null ? error.getMessage() : null;
        if (TextUtils.isEmpty(message)) {
            showGeneralError();
        } else {
            showMessageDialog("Error", message);
        }
    }

    public void showGeneralError() {
        showMessageDialog("Error", "Something went wrong. Please try again.");
    }

    /**
     * Asks a guest to log in; onLogin runs when the user accepts, cancel only closes the dialog.
     */
    public void showLoginPrompt(@StringRes int title, @StringRes int message,
                                DialogInterface.OnClickListener onLogin) {
        if (isFinishing()) {
            return;
        }
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("Log In", onLogin)
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
