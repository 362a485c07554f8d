/*
 * Closes a map-screen dialog when one of its buttons is pressed; which button it was does not
 * matter.
 */
package net.teldevik.apel;

import android.content.DialogInterface;

final class MapDialogDismissListener implements DialogInterface.OnClickListener {
    final MapActivity activity;

    MapDialogDismissListener(MapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
