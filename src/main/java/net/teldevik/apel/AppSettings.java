/*
 * Wraps the "config" preferences with typed getters and setters. get builds a fresh wrapper each
 * time, so instances share state only through the file itself. Other code, such as
 * RemoveAppListener, writes the same keys through prefs directly.
 */
package net.teldevik.apel;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The app's settings, kept in the preference file "config" that ApelPreferenceProvider shares.
 */
final class AppSettings {
    final SharedPreferences prefs;

    private AppSettings(Context context) {
        prefs = context.getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    static AppSettings get(Context context) {
        return new AppSettings(context);
    }

    /**
     * Favourites in index order, read from favPlace.count and favPlace.N.name/lat/lon.
     */
    List<Place> getFavPlaces() {
        // With no count saved the loop never runs and the list is empty.
        final int count = prefs.getInt("favPlace.count", 0);
        final List<Place> places = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // A missing entry falls back to an empty name and 0, 0; a lat or lon text that is not
            // a number makes parseDouble throw NumberFormatException.
            places.add(new Place(prefs.getString("favPlace." + i + ".name", ""),
                    Double.parseDouble(prefs.getString("favPlace." + i + ".lat", "0")),
                    Double.parseDouble(prefs.getString("favPlace." + i + ".lon", "0"))));
        }
        return places;
    }

    /**
     * @return the saved package names, or null while none was ever saved.
     */
    Set<String> getPackageList() {
        // The returned set must not be changed in place; callers copy it first, as
        // RemoveAppListener does.
        return prefs.getStringSet("packageList", null);
    }

    boolean isDpadControlEnabled() {
        return prefs.getBoolean("dpadControl", false);
    }

    /**
     * @return the base location's name, or null to use the real location.
     */
    String getBaseLocation() {
        return prefs.getString("baseName", null);
    }

    void setBaseLocation(String name) {
        // commit writes before returning, so a later read, even through another AppSettings, sees
        // the value; null removes the key.
        prefs.edit().putString("baseName", name).commit();
    }
}
