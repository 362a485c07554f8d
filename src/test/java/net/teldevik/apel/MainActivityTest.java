package net.teldevik.apel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Switch;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

public class MainActivityTest extends AppTest {
    private MainActivity startMain() {
        return start(MainActivity.class, null);
    }

    private static ListView appList(MainActivity main) {
        return main.findViewById(R.id.listFooledApps);
    }

    @Test
    public void launchAsksToEnableTheModule() {
        startMain();
        assertEquals(app.getString(R.string.msg_enable_xposed), latestDialogMessage());
    }

    @Test
    public void dpadSwitchIsSavedAndShownOnResume() {
        ((Switch) startMain().findViewById(R.id.swDpadControl)).setChecked(true);
        assertTrue(prefs.getBoolean("dpadControl", false));
        assertTrue(((Switch) startMain().findViewById(R.id.swDpadControl)).isChecked());
    }

    @Test
    public void realLocationClearsTheBaseLocation() {
        AppSettings.get(app).setBaseLocation("Home");
        MainActivity main = startMain();
        assertEquals("Home", main.pickLocationButton.getText().toString());

        main.findViewById(R.id.rbRealLoc).performClick();
        assertNull(AppSettings.get(app).getBaseLocation());
        assertEquals(app.getString(R.string.pick_location), main.pickLocationButton.getText().toString());
    }

    @Test
    public void pickedAppIsSavedAndListedOnResume() {
        install("com.example.game");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        main.findViewById(R.id.btnAddMore).performClick();

        AppPickerActivity picker = follow(main, AppPickerActivity.class, 1);
        int position = 0;
        while (!picker.adapter.getItem(position).packageName.equals("com.example.game")) {
            position++;
        }
        ((ListView) picker.findViewById(R.id.listApp)).performItemClick(null, position, position);
        returnResult(picker, main);
        assertEquals(Collections.singleton("com.example.game"), prefs.getStringSet("packageList", null));

        controller.pause().resume();
        idle();
        assertEquals(1, appList(main).getCount());
        assertEquals("com.example.game", ((AppInfo) appList(main).getItemAtPosition(0)).packageName);
    }

    @Test
    public void listShowsInstalledSavedAppsAndPurgesTheRest() {
        install("com.example.game");
        install("com.example.other");
        prefs.edit().putStringSet("packageList", new HashSet<>(Arrays.asList("com.example.game", "gone.app"))).commit();

        MainActivity main = startMain();
        assertEquals(1, appList(main).getCount());
        assertEquals("com.example.game", ((AppInfo) appList(main).getItemAtPosition(0)).packageName);
        assertEquals(Collections.singleton("com.example.game"), prefs.getStringSet("packageList", null));
    }

    @Test
    public void longPressThenYesRemovesTheApp() {
        install("com.example.game");
        prefs.edit().putStringSet("packageList", Collections.singleton("com.example.game")).commit();
        MainActivity main = startMain();

        main.onItemLongClick(appList(main), null, 0, 0);
        pressYes();
        assertEquals(Collections.emptySet(), prefs.getStringSet("packageList", null));
        assertEquals(0, appList(main).getCount());
    }
}
