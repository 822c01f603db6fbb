/*
 * Links one ContactAgentDialog to a View.OnClickListener whose click calls emailAgent, and it is
 * built only through the static create.
 */
package au.com.cyvetro.gavl.ui.view;

import android.view.View;

final class ContactAgentDialogClickHandlerC implements View.OnClickListener {

    private final ContactAgentDialog dialog;

    private ContactAgentDialogClickHandlerC(final ContactAgentDialog dialog) {
        this.dialog = dialog;
    }

    public static View.OnClickListener create(final ContactAgentDialog dialog) {
        return new ContactAgentDialogClickHandlerC(dialog);
    }

    @Override
    public void onClick(final View view) {
        // emailAgent gets the pressed view itself, so that dialog method can read whatever it
        // needs from it.
        dialog.emailAgent(view);
    }
}
