/*
 * Shows a list whose first row opens MapActivity and whose remaining rows are saved favourites,
 * reloaded by LoadPlacesTask on every resume. Tapping a favourite returns it at once under
 * ppa.place. A result from the map is passed straight back to this screen's caller. Long-pressing
 * a favourite offers removal through RemoveFavoriteListener, which then reloads the list.
 */
package net.teldevik.apel;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * Place picker activity
 */
public class PlacePickerActivity extends AppCompatActivity
        implements AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {
    private ListView placeList;
    /**
     * Filled only by LoadPlacesTask, with the map placeholder at index 0.
     */
    ArrayAdapter placeAdapter;
    /**
     * Set by LoadPlacesTask; RemoveFavoriteListener reads it, so it is null until the first load
     * has finished.
     */
    AppSettings settings;

    final void loadPlaces() {
        // A new task is made for each call, because an AsyncTask instance can run only once.
        LoadPlacesTask loadPlacesTask = new LoadPlacesTask(this);
        loadPlacesTask.execute();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1) { //map
            if (resultCode == RESULT_OK) {
                // The map's result intent is forwarded unchanged, so the caller reads the same
                // ppa.place extra. If the map is cancelled, the picker stays open.
                setResult(RESULT_OK, data);
                finish();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_place_picker);

        placeList = (ListView) findViewById(R.id.listPlace);
        placeAdapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1);
        placeList.setAdapter(placeAdapter);
        placeList.setOnItemClickListener(this);
        placeList.setOnItemLongClickListener(this);

        Handler requestAdHandler = new Handler();
        requestAdHandler.postDelayed(new PlacePickerAdRequestRunnable(this), 3000);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Row 0 is the placeholder that LoadPlacesTask inserts.
        if (position == 0) { //Pick from map
            Intent intent = new Intent(this, MapActivity.class);
            startActivityForResult(intent, 1);
        } else {
            Intent result = new Intent();
            // Every row after 0 holds a Place, which is Parcelable.
            result.putExtra("ppa.place", (Parcelable)placeAdapter.getItem(position));
            setResult(RESULT_OK, result);
            finish();
        }
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // The placeholder cannot be removed; returning false leaves the press unconsumed.
        if (position == 0) return false;

        final Place place = (Place) placeAdapter.getItem(position);
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setMessage(getString(R.string.remove_item, place.name));
        dialogBuilder.setPositiveButton(android.R.string.yes, new RemoveFavoriteListener(this, place));
        dialogBuilder.setOnCancelListener(new PlacePickerDismissListener(this));
        // The dialog's positive button hands the selected place to RemoveFavoriteListener.
        dialogBuilder.create().show();

        return true;

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloading on each resume picks up favourites bookmarked in MapActivity.
        loadPlaces();
    }

}
