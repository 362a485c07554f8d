package a.a.a.a;

import android.content.Context;

import com.crashlytics.android.Crashlytics;

/** Stand-in for Fabric's start call, as the app's build named it: a crash-reporting service, so it starts nothing. */
public final class f {
    public static void a(Context context, Crashlytics kit) {
    }
}
