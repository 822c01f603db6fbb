/*
 * Handles the result of a phone verification request: an empty string means success and opens the
 * mobile verification screen, while any other text is shown as an error.
 */
package au.com.cyvetro.gavl.ui.fragment.profile;

import android.text.TextUtils;

import io.reactivex.functions.Consumer;

final class UpdateErrorConsumer implements Consumer {
    private final ProfileFragment fragment;

    private UpdateErrorConsumer(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    public static Consumer create(ProfileFragment fragment) {
        return new UpdateErrorConsumer(fragment);
    }

    @Override
    public void accept(Object msg) {
        String error = (String) msg;
        fragment.hideProgress();
        if (TextUtils.isEmpty(error)) {
            fragment.presenter.openVerifyMobile(fragment.getContext());
        } else {
            // The text is wrapped in a Throwable because showError takes one.
            fragment.showError(new Throwable(error));
        }
    }
}
