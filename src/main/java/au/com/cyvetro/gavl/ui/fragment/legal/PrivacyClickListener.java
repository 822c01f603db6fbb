/*
 * Opens the privacy page on click: takes the title from the legal_privacy_text string resource and
 * the address from Constants.PRIVACY_URL, then hands both to the fragment's Navigator.
 */
package au.com.cyvetro.gavl.ui.fragment.legal;

import android.view.View;

import au.com.cyvetro.gavl.R;
import au.com.cyvetro.gavl.common.Constants;

final class PrivacyClickListener implements View.OnClickListener {
    private final LegalFragment fragment;

    private PrivacyClickListener(LegalFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(LegalFragment fragment) {
        return new PrivacyClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        String title = fragment.getString(R.string.legal_privacy_text);
        String url = Constants.PRIVACY_URL;
        // navigator is read at click time, so it must be injected by then.
        fragment.navigator.openLegal(fragment.getContext(), title, url);
    }
}
