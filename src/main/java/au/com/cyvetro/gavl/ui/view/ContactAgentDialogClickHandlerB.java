/*
 * Turns a View click into a call to callAgent on the ContactAgentDialog held from creation, which
 * can only be built via create.
 */
package au.com.cyvetro.gavl.ui.view;

import android.view.View;

final class ContactAgentDialogClickHandlerB implements View.OnClickListener {

    private final ContactAgentDialog dialog;

    private ContactAgentDialogClickHandlerB(final ContactAgentDialog dialog) {
        this.dialog = dialog;
    }

    public static View.OnClickListener create(final ContactAgentDialog dialog) {
        return new ContactAgentDialogClickHandlerB(dialog);
    }

    @Override
    public void onClick(final View view) {
        // The clicked view goes through unchanged, so callAgent receives the exact view that was
        // pressed.
        dialog.callAgent(view);
    }
}
