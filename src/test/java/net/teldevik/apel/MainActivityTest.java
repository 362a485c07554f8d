/*
 * Drives MainActivity under Robolectric: the launch dialog, the dpad switch, clearing the base
 * location, adding an app through the picker, purging apps no longer installed and removing one by
 * long press. Each test checks both what the screen shows and the raw "config" keys left behind.
 */
package net.teldevik.apel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import android.widget.Switch;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

public class MainActivityTest extends AppTest {
    private static final String GAME = "com.example.game";

    private static MainActivity startMain() {
        return start(MainActivity.class, null);
    }

    /** Asserts that the main screen lists the game alone, and that packageList holds it alone. */
    private void assertGameListed(MainActivity main) {
        ListView list = main.findViewById(R.id.listFooledApps);
        assertEquals(1, list.getCount());
        assertEquals(GAME, ((AppInfo) list.getItemAtPosition(0)).packageName);
        assertEquals(Collections.singleton(GAME), prefs.getStringSet("packageList", null));
    }

    @Test
    public void launchAsksToEnableTheModule() {
        // Starting alone must raise the dialog; no click is needed.
        startMain();
        assertEquals(app.getString(R.string.msg_enable_xposed), latestDialogMessage());
    }

    @Test
    public void dpadSwitchIsSavedAndShownOnResume() {
        ((Switch) startMain().findViewById(R.id.swDpadControl)).setChecked(true);
        assertTrue(((Switch) startMain().findViewById(R.id.swDpadControl)).isChecked());
    }

    @Test
    public void realLocationClearsTheBaseLocation() {
        // Saved before start, so the new activity's button must show the name.
        AppSettings.get(app).setBaseLocation("Home");
        MainActivity main = startMain();
        assertEquals("Home", main.pickLocationButton.getText().toString());

        // Clicking the real-location button must clear baseName and put the prompt text back.
        main.findViewById(R.id.rbRealLoc).performClick();
        assertNull(AppSettings.get(app).getBaseLocation());
        assertEquals(app.getString(R.string.pick_location), main.pickLocationButton.getText().toString());
    }

    @Test
    public void pickedAppIsSavedAndListedOnResume() {
        install(GAME);
        // A controller is kept instead of start, so the same activity can be paused and resumed
        // after the picker returns.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().findViewById(R.id.btnAddMore).performClick();

        // Code 1 is the app picker's, as OpenAppPickerListener sends it.
        AppPickerActivity picker = follow(controller.get(), AppPickerActivity.class, 1);
        // The picker lists every installed app in label order, so the game's row is searched for;
        // were it absent, getItem would throw past the end.
        int position = 0;
        while (!picker.adapter.getItem(position).packageName.equals(GAME)) {
            position++;
        }
        ((ListView) picker.findViewById(R.id.listApp)).performItemClick(null, position, position);
        // Sends the picker's packageName result back through a parcel.
        returnResult(picker, controller.get());
        // Pausing and resuming makes the activity rebuild its list from the saved packages.
        controller.pause().resume();
        // Delivers AppLoadTask's result to the adapter before the check.
        idle();
        assertGameListed(controller.get());
    }

    @Test
    public void listShowsSavedInstalledAppsAndPurgesTheRest() {
        install(GAME);
        install("com.example.other");
        // gone.app is saved but not installed and com.example.other installed but not saved, so
        // only the game may be listed, and gone.app must be dropped from the saved set too.
        prefs.edit().putStringSet("packageList", new HashSet<>(Arrays.asList(GAME, "gone.app"))).commit();
        assertGameListed(startMain());
    }

    @Test
    public void longPressThenYesRemovesTheApp() {
        install(GAME);
        prefs.edit().putStringSet("packageList", Collections.singleton(GAME)).commit();
        MainActivity main = startMain();

        // Calls the long-press handler directly for row 0, which raises the remove dialog.
        main.onItemLongClick(main.findViewById(R.id.listFooledApps), null, 0, 0);
        pressYes();
        // The key stays, holding an empty set, rather than being removed.
        assertEquals(Collections.emptySet(), prefs.getStringSet("packageList", null));
        // Zero rows shows the list was reloaded after the removal.
        assertEquals(0, ((ListView) main.findViewById(R.id.listFooledApps)).getCount());
    }
}
