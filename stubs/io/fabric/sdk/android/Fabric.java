package io.fabric.sdk.android;

import android.content.Context;

import com.crashlytics.android.Crashlytics;

/** Stand-in for Fabric's start call: a crash-reporting service, so it starts nothing. */
public final class Fabric {
    /**
     * Returns void, unlike the real call, which returns the Fabric instance.
     */
    public static void with(Context context, Crashlytics kit) {
    }
}
