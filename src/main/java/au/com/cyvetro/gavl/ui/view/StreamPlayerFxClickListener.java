/*
 * Creates one listener per index, and each keeps its dialog and index fixed for its whole life.
 * The clicked view itself is not passed on.
 */
package au.com.cyvetro.gavl.ui.view;

import android.view.View;

/**
 * Forwards a click to StreamPlayerFxDialog.selectCurrency together with the index it was created
 * for.
 */
final class StreamPlayerFxClickListener implements View.OnClickListener {

    private final StreamPlayerFxDialog dialog;
    /**
     * A listener built inside a loop keeps the value the counter had when create was called, not
     * any later value.
     */
    private final int index;

    private StreamPlayerFxClickListener(final StreamPlayerFxDialog dialog, final int index) {
        this.dialog = dialog;
        this.index = index;
    }

    public static View.OnClickListener create(final StreamPlayerFxDialog dialog, final int index) {
        return new StreamPlayerFxClickListener(dialog, index);
    }

    @Override
    public void onClick(final View view) {
        // Only the stored index reaches selectCurrency, so every listener must be created with the
        // right index.
        dialog.selectCurrency(index);
    }
}
