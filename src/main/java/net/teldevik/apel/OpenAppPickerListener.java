/*
 * Starts AppPickerActivity for a result under request code 1; its packageName result comes back to
 * MainActivity with that code.
 */
package net.teldevik.apel;

import android.content.Intent;
import android.view.View;

final class OpenAppPickerListener implements View.OnClickListener {
    final MainActivity activity;

    OpenAppPickerListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Code 1 keeps this result apart from the place picker's code 2.
        activity.startActivityForResult(new Intent(activity, AppPickerActivity.class), 1);
    }
}
