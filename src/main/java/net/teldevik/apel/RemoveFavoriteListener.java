/*
 * When the confirmation dialog's positive button is pressed, removes a favourite place from the
 * indexed favPlace.N preference entries, then reloads the picker's list.
 */
package net.teldevik.apel;

import android.content.DialogInterface;
import android.content.SharedPreferences;

final class RemoveFavoriteListener implements DialogInterface.OnClickListener {
    final PlacePickerActivity activity;
    final Place place;

    RemoveFavoriteListener(PlacePickerActivity activity, Place place) {
        this.activity = activity;
        this.place = place;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        //remove item from list and move items up one position
        AppSettings settings = activity.settings;
        String name = place.name;
        int foundPosition;

        int length = settings.prefs.getInt("favPlace.count", 0);

        // The match is by name, so when names repeat only the lowest-index entry is removed.
        for (foundPosition = 0; foundPosition < length; foundPosition++) {
            String tmpName = settings.prefs.getString("favPlace." + foundPosition + ".name", "");
            if (tmpName.equals(name)) {
                break;
            }
        }
        // When the loop ends without a match, foundPosition equals length, and it is turned into
        // -1.
        if (foundPosition >= length) {
            foundPosition = -1;
        }

        // If no entry matches, the preferences stay untouched but the list is still reloaded.
        if (foundPosition >= 0) {
            // Each later entry moves down one index. For example, with count 4 and a match at 1,
            // entries 2 and 3 are copied to 1 and 2; then the keys at index 3 are removed and the
            // count becomes 3.
            for (int i = foundPosition + 1; i < length; i++) {
                String tmpName = settings.prefs.getString("favPlace." + i + ".name", "");
                String tmpLat = settings.prefs.getString("favPlace." + i + ".lat", "");
                String tmpLon = settings.prefs.getString("favPlace." + i + ".lon", "");

                final SharedPreferences.Editor editor = settings.prefs.edit();
                editor.putString("favPlace." + (i - 1) + ".name", tmpName);
                editor.putString("favPlace." + (i - 1)+ ".lat", tmpLat);
                editor.putString("favPlace." + (i - 1) + ".lon", tmpLon);
                editor.commit();
            }

            final SharedPreferences.Editor editor = settings.prefs.edit();
            editor.remove("favPlace." + (length - 1) + ".name");
            editor.remove("favPlace." + (length - 1) + ".lat");
            editor.remove("favPlace." + (length - 1) + ".lon");
            editor.putInt("favPlace.count", --length);
            editor.commit();
        }

        // The reload reads the compacted entries back from the preferences.
        activity.loadPlaces();

        dialog.dismiss();
    }
}
