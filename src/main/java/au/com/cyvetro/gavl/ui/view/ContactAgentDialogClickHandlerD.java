/*
 * Links one ContactAgentDialog to a View.OnClickListener whose click calls dismissContact, and it
 * is built only through the static create.
 */
package au.com.cyvetro.gavl.ui.view;

import android.view.View;

final class ContactAgentDialogClickHandlerD implements View.OnClickListener {

    private final ContactAgentDialog dialog;

    private ContactAgentDialogClickHandlerD(final ContactAgentDialog dialog) {
        this.dialog = dialog;
    }

    public static View.OnClickListener create(final ContactAgentDialog dialog) {
        return new ContactAgentDialogClickHandlerD(dialog);
    }

    @Override
    public void onClick(final View view) {
        // dismissContact gets the pressed view as its argument, unchanged.
        dialog.dismissContact(view);
    }
}
