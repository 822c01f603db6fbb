/*
 * Opens the terms page on click: takes the title from the legal_terms_text string resource and the
 * address from Constants.TERMS_URL, then hands both to the fragment's Navigator.
 */
package au.com.cyvetro.gavl.ui.fragment.legal;

import android.view.View;

import au.com.cyvetro.gavl.R;
import au.com.cyvetro.gavl.common.Constants;

final class TermsClickListener implements View.OnClickListener {
    private final LegalFragment fragment;

    private TermsClickListener(LegalFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(LegalFragment fragment) {
        return new TermsClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        String title = fragment.getString(R.string.legal_terms_text);
        String url = Constants.TERMS_URL;
        // navigator is read at click time, so it must be injected by then.
        fragment.navigator.openLegal(fragment.getContext(), title, url);
    }
}
