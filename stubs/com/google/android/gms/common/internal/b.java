package com.google.android.gms.common.internal;

import android.os.Looper;

/** Stand-in for Play Services' precondition checks, as the app's build named them. */
public final class b {
    public static void b(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
