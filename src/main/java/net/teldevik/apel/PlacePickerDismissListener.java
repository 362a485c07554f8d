/*
 * Dismisses a place-picker dialog when it is cancelled, such as by the back key; the activity
 * itself is not touched.
 */
package net.teldevik.apel;

import android.content.DialogInterface;

final class PlacePickerDismissListener implements DialogInterface.OnCancelListener {
    final PlacePickerActivity activity;

    PlacePickerDismissListener(PlacePickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        dialog.dismiss();
    }
}
