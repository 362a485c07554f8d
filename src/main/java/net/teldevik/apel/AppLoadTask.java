/*
 * Builds the sorted list of installed apps off the main thread and hands it to a listener. load
 * starts a task; doInBackground queries the package manager, wraps each app with its label and
 * sorts them, and onPostExecute passes the list on, so the listener runs on the main thread and
 * may touch views.
 */
package net.teldevik.apel;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class AppLoadTask extends AsyncTask {
    final Context context;
    final AppsLoadedListener listener;

    AppLoadTask(Context context, AppsLoadedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    static void load(Context context, AppsLoadedListener listener) {
        new AppLoadTask(context, listener).execute();
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        final PackageManager packageManager = context.getPackageManager();
        final List<AppInfo> apps = new ArrayList<>();
        // Flag 0 asks for no extra metadata; each label is loaded here, on the background thread.
        for (ApplicationInfo info : packageManager.getInstalledApplications(0)) {
            apps.add(new AppInfo(info.packageName, info.loadLabel(packageManager).toString()));
        }
        // Orders by AppInfo.compareTo, which is label ignoring case.
        Collections.sort(apps);
        return apps;
    }

    @Override
    protected final void onPostExecute(Object result) {
        listener.onAppsLoaded((List) result);
    }
}
