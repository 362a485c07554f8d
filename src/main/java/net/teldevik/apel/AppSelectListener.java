/*
 * Turns a tap in the app picker into the picker's result: the tapped row's package goes back to
 * the activity that started it, and the picker closes.
 */
package net.teldevik.apel;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class AppSelectListener implements AdapterView.OnItemClickListener {
    final AppPickerActivity activity;

    AppSelectListener(AppPickerActivity activity) {
        this.activity = activity;
    }

    /**
     * Returns the tapped app's package under "packageName", which MainActivity reads.
     */
    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        final Intent result = new Intent();
        // position is the row's index in the adapter, which holds the apps in label order.
        result.putExtra("packageName", activity.adapter.getItem(position).packageName);
        // The result must be set before finish, or the caller's onActivityResult would not receive
        // it.
        activity.setResult(Activity.RESULT_OK, result);
        activity.finish();
    }
}
