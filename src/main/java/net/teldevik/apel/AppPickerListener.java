/*
 * Fills the app picker's list once AppLoadTask finishes, on the main thread, replacing any rows
 * shown before.
 */
package net.teldevik.apel;

import java.util.List;

final class AppPickerListener implements AppsLoadedListener {
    final AppPickerActivity activity;

    AppPickerListener(AppPickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAppsLoaded(List resultApps) {
        activity.adapter.updateItems(resultApps);
    }
}
