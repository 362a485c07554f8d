/*
 * Dismisses a main-screen dialog when it is cancelled, such as by the back key or a touch outside
 * it.
 */
package net.teldevik.apel;

import android.content.DialogInterface;

final class MainDialogCloseListener implements DialogInterface.OnCancelListener {
    final MainActivity activity;

    MainDialogCloseListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        dialog.dismiss();
    }
}
