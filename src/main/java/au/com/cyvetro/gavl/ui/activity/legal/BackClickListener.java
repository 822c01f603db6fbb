/*
 * Toolbar click handler that sends a navigation-icon tap to LegalActivity.onBackPressed, so the
 * tap uses the same exit animation as the back key.
 */
package au.com.cyvetro.gavl.ui.activity.legal;

import android.view.View;

final class BackClickListener implements View.OnClickListener {

    private final LegalActivity activity;

    private BackClickListener(LegalActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(LegalActivity activity) {
        return new BackClickListener(activity);
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
