/*
 * Backs both app lists with the platform one-line row layout, whose text view shows each AppInfo's
 * toString.
 */
package net.teldevik.apel;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * List adapter of AppInfo rows, each showing the app's label.
 */
final class AppListAdapter extends ArrayAdapter<AppInfo> {
    AppListAdapter(Context context) {
        super(context, android.R.layout.simple_list_item_1);
    }

    /**
     * Replaces every row; clear and addAll each notify the list by default, so the view redraws
     * with the new items.
     */
    void updateItems(List items) {
        clear();
        addAll(items);
    }
}
