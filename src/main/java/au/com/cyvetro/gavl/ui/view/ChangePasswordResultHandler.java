/*
 * Sends a value delivered through method a of d_2 on to handleResult of the ChangePasswordDialog
 * bound at create time.
 */
package au.com.cyvetro.gavl.ui.view;

import io.b.d.d_2;

final class ChangePasswordResultHandler implements d_2 {

    private final ChangePasswordDialog dialog;

    private ChangePasswordResultHandler(final ChangePasswordDialog dialog) {
        this.dialog = dialog;
    }

    public static d_2 create(final ChangePasswordDialog dialog) {
        return new ChangePasswordResultHandler(dialog);
    }

    @Override
    public void a(final Object passwordChangedSuccessfully) {
        // A non-Boolean argument throws ClassCastException here, while null passes the cast and
        // reaches handleResult as null.
        dialog.handleResult((Boolean) passwordChangedSuccessfully);
    }
}
