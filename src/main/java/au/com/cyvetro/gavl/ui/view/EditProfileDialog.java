/*
 * Bottom-sheet dialog for editing the current profile's name, e-mail, phone and preferred country.
 * The constructor inflates the layout, and onCreate binds it and fills the fields from the
 * profile, so setAccountManager has to be called before the dialog is first shown and setActivity
 * before Save is tapped. Save validates the input in a fixed order and stops at the first failure
 * with an alert. Otherwise it writes the changes into the profile and saves it through the account
 * manager, and the result shows a success or wrong-email alert. Detaching the window disposes a
 * save still in flight.
 */
package au.com.cyvetro.gavl.ui.view;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import au.com.cyvetro.gavl.R;
import au.com.cyvetro.gavl.common.InputValidator;
import au.com.cyvetro.gavl.auction.AccountManager;
import au.com.cyvetro.gavl.listing.Agent;
import au.com.cyvetro.gavl.ui.activity.base.BaseActivity;
import au.com.cyvetro.gavl.ui.view.custom_font.CustomFontEditText;
import au.com.cyvetro.gavl.ui.view.custom_font.CustomFontTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class EditProfileDialog extends BottomSheetDialog
{
    @BindView(R.id.edit_profile_cancel) CustomFontTextView mCancel;
    @BindView(R.id.edit_profile_save) CustomFontTextView mSave;
    @BindView(R.id.profile_edit_name_edit) CustomFontEditText mNameEdit;
    @BindView(R.id.profile_edit_email_edit) CustomFontEditText mEmailEdit;
    @BindView(R.id.profile_edit_phone_edit) CustomFontEditText mPhoneEdit;
    @BindView(R.id.profile_country_spinner) Spinner mCountrySpinner;

    AccountManager accountManager;

    /**
     * Shows and hides the progress indicator around the save.
     */
    BaseActivity activity;
    CompositeDisposable disposables = new CompositeDisposable();
    View contentView;

    public EditProfileDialog(Context context)
    {
        super(context);

        // Inflated without a parent so the same view can go to setContentView here and to
        // ButterKnife.bind in onCreate.
        contentView = getLayoutInflater().inflate(R.layout.dialog_edit_profile, null);
        setContentView(contentView);
    }

    private void populateFields()
    {
        // The profile and its userType must be non-null here, unlike in validateAndSave, which
        // checks the user for null.
        Agent user = accountManager.getCurrentProfile();
        mNameEdit.setText(user.name);
        mEmailEdit.setText(user.email);
        mPhoneEdit.setText(user.phoneNumber);

        // Facebook accounts keep the e-mail address of the Facebook login
        if (user.userType.equalsIgnoreCase("facebook"))
            mEmailEdit.setEnabled(false);

        mCancel.setOnClickListener(view -> dismiss());
        mSave.setOnClickListener(view -> validateAndSave());

        // Spinner positions are fixed: 0 is Australia ("AU") and 1 is New Zealand ("NZ"), matching
        // the code written back in validateAndSave.
        List<String> countryNames = new ArrayList<>();
        countryNames.add("Australia");
        countryNames.add("New Zealand");

        ArrayAdapter<String> countryAdapter = new ArrayAdapter<>(getContext(), R.layout.country_setting_spinner_item, countryNames);
        countryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mCountrySpinner.setAdapter(countryAdapter);

        // Any non-empty value other than "au", in any letter case, selects New Zealand, and null
        // or empty selects Australia; for example "NZ" gives 1 and "AU" gives 0.
        if (!TextUtils.isEmpty(user.preferredCountry) && !user.preferredCountry.equalsIgnoreCase("au"))
            mCountrySpinner.setSelection(1);
        else
            mCountrySpinner.setSelection(0);
    }

    final void validateAndSave()
    {
        // The name is checked in trimmed form but stored untrimmed, while the e-mail and phone are
        // trimmed before both the checks and storage.
        String name = mNameEdit.getText().toString();
        String email = mEmailEdit.getText().toString().trim();
        String phone = mPhoneEdit.getText().toString().trim();

        // Only the first failing check shows an alert, and nothing is saved in any failing case.
        if (name.trim().isEmpty())
        {
            new AlertDialog.Builder(getContext())
                    .setTitle(R.string.profile_edit_name_invalid)
                    .setMessage(R.string.profile_edit_name_invalid_message1)
                    .setPositiveButton(android.R.string.ok, null)
                    .show();
        }
        else if (!InputValidator.isValidName(name))
        {
            new AlertDialog.Builder(getContext())
                    .setTitle(R.string.profile_edit_name_invalid)
                    .setMessage(R.string.profile_edit_name_invalid_message2)
                    .setPositiveButton(android.R.string.ok, null)
                    .show();
        }
        else if (email.isEmpty())
        {
            new AlertDialog.Builder(getContext())
                    .setTitle(R.string.profile_edit_email_invalid)
                    .setMessage(R.string.profile_edit_email_invalid_message1)
                    .setPositiveButton(android.R.string.ok, null)
                    .show();
        }
        else if (!InputValidator.isValidEmail(email))
        {
            new AlertDialog.Builder(getContext())
                    .setTitle(R.string.profile_edit_email_invalid)
                    .setMessage(R.string.profile_edit_email_invalid_message2)
                    .setPositiveButton(android.R.string.ok, null)
                    .show();
        }
        else if (phone.isEmpty() || !InputValidator.isValidPhone(phone))
        {
            // An empty phone gets the same alert as a malformed one.
            new AlertDialog.Builder(getContext())
                    .setTitle(R.string.profile_edit_phone_invalid)
                    .setMessage(R.string.profile_edit_phone_invalid_message)
                    .setPositiveButton("OK", null)
                    .show();
        }
        else
        {
            activity.showProgress();

            Agent user = accountManager.getCurrentProfile();

            if (user != null)
            {
                user.name = name;
                // username always takes the entered e-mail, even when the e-mail compares equal
                // below.
                user.username = email;

                // A changed e-mail address or phone number has to be verified again
                if (!email.equalsIgnoreCase(user.email))
                {
                    // The comparison ignores case, so changing only the letter case keeps
                    // emailVerified and leaves user.email as it was; only username takes the new
                    // spelling.
                    user.emailVerified = false;
                    user.email = email;
                }

                if (!phone.equalsIgnoreCase(user.phoneNumber))
                {
                    // The phone number is compared the same case-insensitive way before its
                    // verified flag is reset.
                    user.phoneNumberVerified = false;
                    user.phoneNumber = phone;
                }

                user.preferredCountry = mCountrySpinner.getSelectedItemPosition() == 0 ? "AU" : "NZ";
                // The save is added to disposables so onDetachedFromWindow can cancel it while it
                // is in flight.
                disposables.add(
                        accountManager.saveProfile(user)
                                .observeOn(AndroidSchedulers.mainThread())
                                .c(false)
                                .subscribe(EditProfileBooleanConsumer.create(this)));
            }
        }
    }

    /**
     * Hides the progress that validateAndSave showed, then shows the success alert for true or the
     * wrong-email alert for false.
     */
    void onBooleanResult(Boolean saved)
    {
        activity.hideProgress();

        if (saved)
        {
            new AlertDialog.Builder(getContext())
                    .setTitle(R.string.profile_edit_ok_title)
                    .setMessage(R.string.profile_edit_ok_message)
                    .setPositiveButton(android.R.string.ok, EditProfileDialogClickListener.create(this))
                    .show();
        }
        else
        {
            new AlertDialog.Builder(getContext())
                    .setTitle(R.string.profile_edit_wrong_email_title)
                    .setMessage(R.string.profile_edit_wrong_email_message)
                    .setPositiveButton(android.R.string.ok, EditProfileSingletonDialogClickListener.getInstance())
                    .show();
        }
    }

    // The wrong-email alert closes itself when its button is tapped
    static void onOtherDialogButtonClick(DialogInterface dialogInterface, int which)
    {
    }

    /**
     * Returns this so the setters can be chained before show.
     */
    public EditProfileDialog setAccountManager(AccountManager accountManager)
    {
        this.accountManager = accountManager;
        return this;
    }

    public EditProfileDialog setActivity(BaseActivity activity)
    {
        this.activity = activity;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Binding happens here rather than in the constructor; populateFields then needs the bound
        // views and the account manager to be in place.
        ButterKnife.bind(this, contentView);
        populateFields();
    }

    @Override
    public void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        disposables.dispose();
        // The fresh container lets a save started after reattaching be tracked again, which a
        // disposed one would dispose at once.
        disposables = new CompositeDisposable();
    }
}
