/*
 * Ties the map screen's bookmark checkbox to its name field, reaching placeNameEdit through
 * MapActivity.
 */
package net.teldevik.apel;

import android.widget.CompoundButton;

final class MapToggleListener implements CompoundButton.OnCheckedChangeListener {
    final MapActivity activity;

    MapToggleListener(MapActivity activity) {
        this.activity = activity;
    }

    /**
     * A bookmark needs a name, so checking the box focuses the name field, which selects its text.
     */
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecking leaves the focus and the name typed so far as they are.
        if (isChecked) {
            activity.placeNameEdit.requestFocus();
        }
    }
}
