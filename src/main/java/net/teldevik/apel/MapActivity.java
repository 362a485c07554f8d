/*
 * Lets the user pan a map to a point, optionally bookmark it, and return it as a Place under
 * ppa.place with RESULT_OK. newIntent builds the launch intent with a starting position, and
 * onMapReady centres the camera on it. Pressing Set reads the camera target, so the chosen point
 * is always the map centre. Bookmarks are appended as favPlace.N name/lat/lon keys, with
 * favPlace.count as the next free index; this is the layout RemoveFavoriteListener compacts on
 * delete.
 */
package net.teldevik.apel;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.android.gms.location.places.ui.PlaceAutocompleteFragment;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

/**
 * Map activity for picking/adding new location (place)
 */
public class MapActivity extends AppCompatActivity implements View.OnClickListener, OnMapReadyCallback {
    public static Intent newIntent(Context packageContext, double currentLat, double currentLon) {
        Intent i;
        // From this app's own package an explicit class intent is used. From any other package the
        // component is named by package and canonical class name instead.
        if (packageContext.getPackageName().equals("net.teldevik.apel")) {
            i = new Intent(packageContext, MapActivity.class);
        } else {
            i = new Intent();
            i.setComponent(new ComponentName("net.teldevik.apel", MapActivity.class.getCanonicalName()));
        }
        // The starting coordinates travel as double extras that onMapReady reads back.
        i.putExtra("ma.lat", currentLat);
        i.putExtra("ma.lon", currentLon);
        return i;
    }

    private CheckBox bookmarkCheckBox;
    private Button setButton;
    EditText placeNameEdit;
    private PlaceAutocompleteFragment placeAutocomplete;
    GoogleMap map;

    @Override
    public final void onMapReady(GoogleMap gMap) {
        // The map reference is kept so that onClick and onResume can tell whether it is ready.
        map = gMap;

        gMap.clear();

        final Intent intent = getIntent();
        // A missing extra reads as 0.
        double latitude = intent.getDoubleExtra("ma.lat", 0);
        double longitude = intent.getDoubleExtra("ma.lon", 0);

        // If either coordinate is 0, including when the extras are missing, the else branch shows
        // the world view instead of zooming in.
        if (latitude != 0 && longitude != 0) {
            final LatLng latLng = new LatLng(latitude, longitude);
            gMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, gMap.getMaxZoomLevel()));
        } else {
            // The fallback centres on latitude 0, longitude 100 at the minimum zoom.
            final LatLng latLng = new LatLng(0, 100);
            gMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, gMap.getMinZoomLevel()));
        }
    }

    @Override
    public void onClick(View v) {
        // A name is required only when bookmarking; a place that is not bookmarked may be returned
        // with an empty name.
        if (bookmarkCheckBox.isChecked() && placeNameEdit.getText().length() == 0) {
            final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
            dialogBuilder.setMessage(R.string.msg_empty_place_name);
            dialogBuilder.setPositiveButton(android.R.string.ok, new MapDialogDismissListener(this));
            dialogBuilder.create().show();
        } else if (map != null) {
            final CameraPosition cameraPosition = map.getCameraPosition();
            // The camera target is the visible centre, and that is the point that gets returned.
            final LatLng currentLatLng = cameraPosition.target;
            final Place place = new Place(placeNameEdit.getText().toString(), currentLatLng.latitude, currentLatLng.longitude);

            if (bookmarkCheckBox.isChecked()) {
                AppSettings settings = AppSettings.get(this);
                // The count is the next free index. For example, with count 2 the keys
                // favPlace.2.name, .lat and .lon are written and the count becomes 3, all in one
                // commit.
                int count = settings.prefs.getInt("favPlace.count", 0);
                final SharedPreferences.Editor editor = settings.prefs.edit();
                editor.putString("favPlace." + count + ".name", place.name);
                editor.putString("favPlace." + count+ ".lat", String.valueOf(place.latitude));
                editor.putString("favPlace." + count + ".lon", String.valueOf(place.longitude));
                editor.putInt("favPlace.count", ++count);
                editor.commit();
            }

            // The caller receives the Place as a Parcelable extra.
            final Intent result = new Intent();
            result.putExtra("ppa.place", place);
            setResult(RESULT_OK, result);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);

        bookmarkCheckBox = (CheckBox) findViewById(R.id.checkBookmark);
        // Checkbox changes are handled by MapToggleListener.
        bookmarkCheckBox.setOnCheckedChangeListener(new MapToggleListener(this));

        placeNameEdit = (EditText) findViewById(R.id.textPlacename);
        try {
            placeNameEdit.setSelectAllOnFocus(true);
        } catch (NullPointerException e) {
        }

        setButton = (Button) findViewById(R.id.buttonSet);
        setButton.setOnClickListener(this);

        placeAutocomplete
                = (PlaceAutocompleteFragment) getFragmentManager().findFragmentById(R.id.placeAutocompleteFragment);

        // Autocomplete selections go to AutocompletePlaceListener, which is given this activity.
        placeAutocomplete.setOnPlaceSelectedListener(new AutocompletePlaceListener(this));

        Handler requestAdHandler = new Handler();
        // The ad request is posted to run 3000 ms later.
        requestAdHandler.postDelayed(new MapAdRequestRunnable(this), 3000);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The map is requested only while none has arrived yet, so later resumes do not ask for it
        // again.
        if (map == null) {
            // request the map asynchronously, or queue the callback until the map is created
            final MapFragment mapFragment = (MapFragment) getFragmentManager().findFragmentById(R.id.map);
            mapFragment.getMapAsync(this);
        }
    }
}
