/*
 * Handles the real-location choice on the main screen by dropping the saved base location and
 * resetting the pick button's text.
 */
package net.teldevik.apel;

import android.view.View;

final class LocationCheckListener implements View.OnClickListener {
    final MainActivity activity;

    LocationCheckListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Clears the base location, so the real location is used.
     */
    @Override
    public final void onClick(View v) {
        activity.settings.setBaseLocation(null);
        // The button otherwise shows the base location's name, so it goes back to the prompt.
        activity.pickLocationButton.setText(R.string.pick_location);
    }
}
