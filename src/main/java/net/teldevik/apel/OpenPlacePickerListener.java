/*
 * Starts PlacePickerActivity for a result under request code 2, so MainActivity can tell its
 * answer from the app picker's code 1.
 */
package net.teldevik.apel;

import android.content.Intent;
import android.view.View;

final class OpenPlacePickerListener implements View.OnClickListener {
    final MainActivity activity;

    OpenPlacePickerListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.startActivityForResult(new Intent(activity, PlacePickerActivity.class), 2);
    }
}
