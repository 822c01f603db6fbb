/*
 * Passes each value given to method a of io.b.d.d_2 to the bound EditProfileDialog's
 * onBooleanResult, after casting it to Boolean.
 */
package au.com.cyvetro.gavl.ui.view;

final class EditProfileBooleanConsumer implements io.b.d.d_2 {
    private final EditProfileDialog dialog;

    private EditProfileBooleanConsumer(EditProfileDialog dialog) {
        this.dialog = dialog;
    }

    public static io.b.d.d_2 create(EditProfileDialog dialog) {
        return new EditProfileBooleanConsumer(dialog);
    }

    @Override
    public void a(Object pVal) {
        // The cast throws ClassCastException if any type other than Boolean arrives.
        dialog.onBooleanResult((Boolean) pVal);
    }
}
