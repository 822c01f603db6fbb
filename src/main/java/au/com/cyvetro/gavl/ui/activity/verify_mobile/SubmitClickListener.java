/*
 * Submits the typed verification code: an empty field only shows an error, otherwise progress is
 * shown and the code and current profile id go to the session store, with VerifyResultConsumer
 * handling the Boolean reply.
 */
package au.com.cyvetro.gavl.ui.activity.verify_mobile;

import android.text.TextUtils;
import android.view.View;

final class SubmitClickListener implements View.OnClickListener {
    private final VerifyMobileActivity activity;

    private SubmitClickListener(VerifyMobileActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(VerifyMobileActivity activity) {
        return new SubmitClickListener(activity);
    }

    @Override
    public void onClick(View v) {
        // TextUtils.isEmpty only catches zero length, so a field holding two spaces passes and
        // those spaces are sent unchanged.
        if (TextUtils.isEmpty(activity.mEdit.getText().toString())) {
            activity.showError(new Throwable("Please input the code you received to confirm this is your mobile number"));
        } else {
            activity.showProgress();
            activity.disposables.a(
                    activity.sessionStore.verifyPhoneCode(
                            activity.sessionStore.getCurrentProfile().objectId, activity.mEdit.getText().toString()
                    ).b(VerifyResultConsumer.create(activity))
            );
        }
    }
}
