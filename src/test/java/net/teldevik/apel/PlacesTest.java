/*
 * Tests the place screens: choosing a saved favourite or a map position as base location,
 * searching on the map, bookmarking with a required name and removing favourites. Results travel
 * from MapActivity to PlacePickerActivity to MainActivity through returnResult, and each test
 * checks the baseLat, baseLon, baseName or favPlace keys those steps leave.
 */
package net.teldevik.apel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.location.Address;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.google.android.gms.location.places.ui.PlaceAutocompleteFragment;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;

import java.util.Collections;
import java.util.Locale;

public class PlacesTest extends AppTest {
    /** Saves favourites as MapActivity does, the Nth at latitude N.5, longitude 2.5. */
    private void saveFavourites(String... names) {
        for (int i = 0; i < names.length; i++) {
            // The count is rewritten each round, so names A, B, C end with count 3 and latitudes
            // "0.5", "1.5", "2.5".
            prefs.edit().putString("favPlace." + i + ".name", names[i]).putString("favPlace." + i + ".lat", i + ".5")
                    .putString("favPlace." + i + ".lon", "2.5").putInt("favPlace.count", i + 1).commit();
        }
    }

    private PlacePickerActivity openPicker(MainActivity main) {
        // The base-location button starts the place picker under request code 2.
        main.pickLocationButton.performClick();
        return follow(main, PlacePickerActivity.class, 2);
    }

    static void assertTarget(MapActivity map, double latitude, double longitude) {
        LatLng target = map.map.getCameraPosition().target;
        // A delta of 0 demands exact equality, which holds for values set or parsed without
        // arithmetic.
        assertEquals(latitude, target.latitude, 0);
        assertEquals(longitude, target.longitude, 0);
    }

    @Test
    public void tappedFavouriteBecomesTheBaseLocation() {
        saveFavourites("Home");
        MainActivity main = start(MainActivity.class, null);
        PlacePickerActivity picker = openPicker(main);
        // Row 0 is the map entry, so favourite N sits at row N + 1.
        assertEquals("Pick from map", picker.placeAdapter.getItem(0).toString());
        assertEquals("Home", picker.placeAdapter.getItem(1).toString());

        ((ListView) picker.findViewById(R.id.listPlace)).performItemClick(null, 1, 1);
        // MainActivity must then store the favourite's coordinates as text, latitude 0.5 as "0.5",
        // and name the button after it.
        returnResult(picker, main);
        assertEquals("0.5", prefs.getString("baseLat", null));
        assertEquals("2.5", prefs.getString("baseLon", null));
        assertEquals("Home", AppSettings.get(app).getBaseLocation());
        assertEquals("Home", main.pickLocationButton.getText().toString());
    }

    @Test
    public void mapTargetTravelsBackThroughThePicker() {
        MainActivity main = start(MainActivity.class, null);
        PlacePickerActivity picker = openPicker(main);
        ((ListView) picker.findViewById(R.id.listPlace)).performItemClick(null, 0, 0);

        // Tapping the map row makes the picker start MapActivity under its own request code 1,
        // separate from MainActivity's codes.
        MapActivity map = follow(picker, MapActivity.class, 1);
        // With no coordinates in the intent, the map is expected to open at latitude 0, longitude
        // 100.
        assertTarget(map, 0, 100);
        // Moves the camera as a user would; buttonSet must then return the camera's target.
        map.map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(3, 4), 10));
        map.findViewById(R.id.buttonSet).performClick();
        returnResult(map, picker);
        returnResult(picker, main);
        // The doubles come back in their Java text form, so 3 is stored as "3.0".
        assertEquals("3.0", prefs.getString("baseLat", null));
        assertEquals("4.0", prefs.getString("baseLon", null));
    }

    @Test
    public void searchNamesThePlaceAndMovesTheCamera() {
        MapActivity map = start(MapActivity.class, null);
        // The search is the stub fragment, whose public geocoder the test reaches.
        PlaceAutocompleteFragment search = (PlaceAutocompleteFragment)
                map.getFragmentManager().findFragmentById(R.id.placeAutocompleteFragment);
        Address address = new Address(Locale.US);
        address.setFeatureName("Oslo");
        address.setLatitude(59.9);
        address.setLongitude(10.7);
        // Primes the geocoder shadow with one address, so the lookup answers with Oslo.
        shadowOf(search.geocoder).setFromLocation(Collections.singletonList(address));

        ((EditText) search.getView()).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Runs whatever the lookup and the listener posted to the main thread before checking.
        idle();
        assertEquals("Oslo", map.placeNameEdit.getText().toString());
        assertTarget(map, 59.9, 10.7);
    }

    @Test
    public void bookmarkNeedsANameThenSavesTheFavourite() {
        MapActivity map = start(MapActivity.class, null);
        // Checking the box without typing leaves the name empty.
        map.findViewById(R.id.checkBookmark).performClick();
        map.findViewById(R.id.buttonSet).performClick();
        // Setting is refused: a dialog explains, the screen stays open and no result is set.
        assertEquals(app.getString(R.string.msg_empty_place_name), latestDialogMessage());
        assertFalse(map.isFinishing());
        assertNull(shadowOf(map).getResultIntent());

        // Once named, the same click must save the favourite and close the screen.
        map.placeNameEdit.setText("Cabin");
        map.findViewById(R.id.buttonSet).performClick();
        assertTrue(map.isFinishing());
        assertEquals(1, prefs.getInt("favPlace.count", 0));
        assertEquals("Cabin", prefs.getString("favPlace.0.name", null));
        // The default camera longitude 100 is stored as "100.0".
        assertEquals("100.0", prefs.getString("favPlace.0.lon", null));
    }

    @Test
    public void longPressThenYesRemovesTheFavouriteAndShiftsTheRest() {
        saveFavourites("A", "B", "C");
        PlacePickerActivity picker = start(PlacePickerActivity.class, null);

        // Row 2 is favourite B, index 1, since row 0 is the map entry.
        picker.onItemLongClick(null, null, 2, 2);
        pressYes();
        // Removing B leaves a count of 2; C moves from index 2 to 1, so favPlace.1.lat holds C's
        // "2.5" and index 2 is gone.
        assertEquals(2, prefs.getInt("favPlace.count", 0));
        assertEquals("2.5", prefs.getString("favPlace.1.lat", null));
        assertNull(prefs.getString("favPlace.2.name", null));
        // Row 2 now shows C, so the picker's list was rebuilt after the removal.
        assertEquals("C", picker.placeAdapter.getItem(2).toString());
    }
}
