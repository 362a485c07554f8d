package com.crossbowffs.remotepreferences;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Small working replacement for RemotePreferences' provider, which no registry here serves. It
 * shares the SharedPreferences files it is given, read-only: content://AUTHORITY/NAME gives every
 * entry and content://AUTHORITY/NAME/KEY one, as key and value text, with a row per member of a
 * string set.
 */
public class RemotePreferenceProvider extends ContentProvider {
    private final String authority;
    private final List<String> names;

    public RemotePreferenceProvider(String authority, String[] names) {
        this.authority = authority;
        this.names = Arrays.asList(names);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        final List<String> path = uri.getPathSegments();
        if (!authority.equals(uri.getAuthority()) || path.isEmpty() || !names.contains(path.get(0))) {
            throw new IllegalArgumentException("Not shared: " + uri);
        }
        // Only key and value columns; the library's provider adds a type column and packs a string
        // set into one value.
        final MatrixCursor cursor = new MatrixCursor(new String[]{"key", "value"});
        final Map<String, ?> all = getContext().getSharedPreferences(path.get(0), Context.MODE_PRIVATE).getAll();
        for (Map.Entry<String, ?> entry : all.entrySet()) {
            if (path.size() > 1 && !path.get(1).equals(entry.getKey())) {
                continue;
            }
            final Object value = entry.getValue();
            for (Object item : value instanceof Collection ? (Collection<?>) value : Collections.singleton(value)) {
                cursor.addRow(new Object[]{entry.getKey(), String.valueOf(item)});
            }
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // The library's provider accepts writes unless its access check refuses them; this stub
        // refuses all.
        throw new UnsupportedOperationException("Read-only");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Read-only");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Read-only");
    }
}
