/*
 * Turns a View click into a call to sendMessage on the ContactAgentDialog given to create, the
 * only public way to build one.
 */
package au.com.cyvetro.gavl.ui.view;

import android.view.View;

final class ContactAgentDialogClickHandler implements View.OnClickListener {

    private final ContactAgentDialog dialog;

    private ContactAgentDialogClickHandler(final ContactAgentDialog dialog) {
        this.dialog = dialog;
    }

    public static View.OnClickListener create(final ContactAgentDialog dialog) {
        return new ContactAgentDialogClickHandler(dialog);
    }

    @Override
    public void onClick(final View view) {
        // The clicked view is passed through unchanged, so sendMessage can see which view was
        // pressed.
        dialog.sendMessage(view);
    }
}
