/*
 * Checks what other apps can see: ApelPreferenceProvider exposes the "config" preferences as key
 * and value rows and refuses other files, and MapActivity.newIntent, made from another package's
 * context, still opens this app's map at the given coordinates.
 */
package net.teldevik.apel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.ComponentName;
import android.content.ContextWrapper;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class SharingTest extends AppTest {
    /**
     * The provider's authority plus the shared file name; appending /KEY narrows a query to that
     * key.
     */
    private static final String CONFIG = "content://net.teldevik.apel.preferences/config";

    /** The rows of a query, each as key=value. */
    private Set<String> query(String uri) {
        Set<String> rows = new HashSet<>();
        // try-with-resources closes the cursor; a refused path throws from query rather than
        // returning null.
        try (Cursor cursor = app.getContentResolver().query(Uri.parse(uri), null, null, null, null)) {
            while (cursor.moveToNext()) {
                // Each member of a string set arrives as its own row under the same key.
                rows.add(cursor.getString(cursor.getColumnIndexOrThrow("key")) + "=" + cursor.getString(cursor.getColumnIndexOrThrow("value")));
            }
        }
        return rows;
    }

    @Test
    public void providerSharesTheConfigOnly() {
        // Registers the provider under its authority, so the content resolver reaches it.
        Robolectric.setupContentProvider(ApelPreferenceProvider.class, "net.teldevik.apel.preferences");
        prefs.edit().putBoolean("dpadControl", true)
                .putStringSet("packageList", new HashSet<>(Arrays.asList("a.b", "c.d"))).commit();

        // packageList alone gives two rows; the whole file adds dpadControl=true, the boolean as
        // text.
        Set<String> packageList = new HashSet<>(Arrays.asList("packageList=a.b", "packageList=c.d"));
        assertEquals(packageList, query(CONFIG + "/packageList"));
        packageList.add("dpadControl=true");
        assertEquals(packageList, query(CONFIG));
        // A file name that is not shared is refused with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> query("content://net.teldevik.apel.preferences/other"));
    }

    @Test
    public void newIntentFromAnotherAppOpensTheMapAtItsCoordinates() {
        // The wrapper reports another package name, as when another app calls newIntent; the
        // component must still name this app.
        Intent intent = MapActivity.newIntent(new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "com.example.other";
            }
        }, 59.9, 10.7);
        assertEquals(new ComponentName("net.teldevik.apel", "net.teldevik.apel.MapActivity"), intent.getComponent());
        // Starting MapActivity with that intent must centre the camera on the given coordinates.
        PlacesTest.assertTarget(start(MapActivity.class, intent), 59.9, 10.7);
    }
}
