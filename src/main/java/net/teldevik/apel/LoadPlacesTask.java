/*
 * Reads the saved favourite places in the background, then refills PlacePickerActivity's adapter
 * on the UI thread.
 */
package net.teldevik.apel;

import android.os.AsyncTask;

import java.util.List;

final class LoadPlacesTask extends AsyncTask {
    final PlacePickerActivity activity;

    LoadPlacesTask(PlacePickerActivity activity) {
        this.activity = activity;
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        // Also stores the settings on the activity, where RemoveFavoriteListener later reads them.
        activity.settings = AppSettings.get(activity);
        return activity.settings.getFavPlaces();
    }

    @Override
    protected final void onPostExecute(Object result) {
        final List<Place> finalResults = (List<Place>)result;
        activity.placeAdapter.clear();

        // This placeholder always takes position 0, which PlacePickerActivity treats as "open the
        // map" rather than as a real place.
        Place currentLocation = new Place("Pick from map", 0, 0);
        activity.placeAdapter.add(currentLocation);

        activity.placeAdapter.addAll(finalResults);
        activity.placeAdapter.notifyDataSetChanged();
    }
}
