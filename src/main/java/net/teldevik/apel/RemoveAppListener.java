/*
 * Answers the main screen's remove dialog: on its button it saves packageList without one package
 * and reloads the list shown.
 */
package net.teldevik.apel;

import android.content.DialogInterface;

import java.util.HashSet;
import java.util.Set;

final class RemoveAppListener implements DialogInterface.OnClickListener {
    final MainActivity activity;
    final AppInfo app;

    RemoveAppListener(MainActivity activity, AppInfo app) {
        this.activity = activity;
        this.app = app;
    }

    /**
     * Takes the app out of a copy of the saved package list, then reloads the list.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Copied because the set getStringSet returns must not be changed in place.
        final Set<String> packageList = new HashSet<>(activity.settings.getPackageList());
        packageList.remove(app.packageName);
        // A new set object is stored, so the preferences register the change; commit finishes
        // before the reload below reads it.
        activity.settings.prefs.edit().putStringSet("packageList", packageList).commit();

        // MainActivity is both the context and the listener, so its list receives the reloaded
        // apps.
        AppLoadTask.load(activity, activity);

        dialog.dismiss();
    }
}
