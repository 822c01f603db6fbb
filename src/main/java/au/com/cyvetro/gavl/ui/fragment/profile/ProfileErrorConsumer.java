/*
 * Handles each value from the view model's message stream: always hides progress, and shows the
 * text as a message with no title only when it is non-empty.
 */
package au.com.cyvetro.gavl.ui.fragment.profile;

import android.text.TextUtils;

import io.reactivex.functions.Consumer;

final class ProfileErrorConsumer implements Consumer {
    private final ProfileFragment fragment;

    private ProfileErrorConsumer(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    public static Consumer create(ProfileFragment fragment) {
        return new ProfileErrorConsumer(fragment);
    }

    @Override
    public void accept(Object msg) {
        // Values must be Strings; anything else throws here.
        String error = (String) msg;
        fragment.hideProgress();
        if (!TextUtils.isEmpty(error)) {
            fragment.showMessage(null, error);
        }
    }
}
