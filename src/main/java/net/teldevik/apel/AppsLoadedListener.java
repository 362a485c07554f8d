/*
 * Callback that AppLoadTask calls on the main thread with the sorted list of AppInfo.
 */
package net.teldevik.apel;

import java.util.List;

interface AppsLoadedListener {
    void onAppsLoaded(List resultApps);
}
