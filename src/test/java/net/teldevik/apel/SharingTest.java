package net.teldevik.apel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.ComponentName;
import android.content.ContextWrapper;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class SharingTest extends AppTest {
    private Set<String> rows(String uri) {
        Set<String> rows = new HashSet<>();
        try (Cursor cursor = app.getContentResolver().query(Uri.parse(uri), null, null, null, null)) {
            while (cursor.moveToNext()) {
                rows.add(cursor.getString(cursor.getColumnIndexOrThrow("key")) + "=" + cursor.getString(cursor.getColumnIndexOrThrow("value")));
            }
        }
        return rows;
    }

    @Test
    public void providerSharesTheConfigOnly() {
        Robolectric.setupContentProvider(ApelPreferenceProvider.class, "net.teldevik.apel.preferences");
        prefs.edit().putBoolean("dpadControl", true)
                .putStringSet("packageList", new HashSet<>(Arrays.asList("a.b", "c.d"))).commit();

        assertEquals(new HashSet<>(Arrays.asList("dpadControl=true", "packageList=a.b", "packageList=c.d")),
                rows("content://net.teldevik.apel.preferences/config"));
        assertEquals(new HashSet<>(Arrays.asList("packageList=a.b", "packageList=c.d")),
                rows("content://net.teldevik.apel.preferences/config/packageList"));
        assertThrows(IllegalArgumentException.class, () -> rows("content://net.teldevik.apel.preferences/secret"));
    }

    @Test
    public void newIntentFromAnotherAppOpensTheMapAtItsCoordinates() {
        ContextWrapper otherApp = new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "com.example.other";
            }
        };
        Intent intent = MapActivity.newIntent(otherApp, 59.9, 10.7);
        assertEquals(new ComponentName("net.teldevik.apel", "net.teldevik.apel.MapActivity"), intent.getComponent());

        LatLng target = start(MapActivity.class, intent).map.a().b_3;
        assertEquals(59.9, target.b, 0);
        assertEquals(10.7, target.c, 0);
    }
}
