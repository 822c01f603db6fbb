// Adapter under the shrunk name of appcompat's android.support.v7.app.AlertDialog (served,
// appcompat-v7 28.0.0), with its Builder nested as a_2. A d_2 wraps the real dialog the real Builder
// makes; the click listeners set through a_2 are handed that d_2 as their DialogInterface, so they
// may cast it back to d_2.
package android.support.v7.app;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.ListView;

public class d_2 implements DialogInterface {
    private final AlertDialog dialog;

    d_2(AlertDialog dialog) {
        this.dialog = dialog;
    }

    /** getListView: the list of a dialog made with list items, else null. */
    public ListView a() {
        return dialog.getListView();
    }

    public void show() {
        dialog.show();
    }

    @Override
    public void cancel() {
        dialog.cancel();
    }

    @Override
    public void dismiss() {
        dialog.dismiss();
    }

    /** Gives listener the d_2 of the real dialog that calls it; null stays null. */
    static DialogInterface.OnClickListener pass(final DialogInterface.OnClickListener listener) {
        if (listener == null) {
            return null;
        }
        return (dialog, which) -> listener.onClick(new d_2((AlertDialog) dialog), which);
    }

    /** AlertDialog.Builder. */
    public static class a_2 {
        private final AlertDialog.Builder builder;

        public a_2(Context context) {
            builder = new AlertDialog.Builder(context);
        }

        /** setTitle. */
        public a_2 a(CharSequence title) {
            builder.setTitle(title);
            return this;
        }

        /** setTitle. */
        public a_2 a(int titleId) {
            builder.setTitle(titleId);
            return this;
        }

        /** setMessage. */
        public a_2 b(CharSequence message) {
            builder.setMessage(message);
            return this;
        }

        /** setMessage. */
        public a_2 b(int messageId) {
            builder.setMessage(messageId);
            return this;
        }

        /** setPositiveButton. */
        public a_2 a(CharSequence text, DialogInterface.OnClickListener listener) {
            builder.setPositiveButton(text, pass(listener));
            return this;
        }

        /** setPositiveButton. */
        public a_2 a(int textId, DialogInterface.OnClickListener listener) {
            builder.setPositiveButton(textId, pass(listener));
            return this;
        }

        /** setNegativeButton. */
        public a_2 b(CharSequence text, DialogInterface.OnClickListener listener) {
            builder.setNegativeButton(text, pass(listener));
            return this;
        }

        /** setNegativeButton. */
        public a_2 b(int textId, DialogInterface.OnClickListener listener) {
            builder.setNegativeButton(textId, pass(listener));
            return this;
        }

        /** setSingleChoiceItems: the items of an array resource, checkedItem checked (-1 for none). */
        public a_2 a(int itemsId, int checkedItem, DialogInterface.OnClickListener listener) {
            builder.setSingleChoiceItems(itemsId, checkedItem, pass(listener));
            return this;
        }

        /** create. */
        public d_2 b() {
            return new d_2(builder.create());
        }

        /** show: creates the dialog and shows it. */
        public d_2 c() {
            return new d_2(builder.show());
        }
    }
}
