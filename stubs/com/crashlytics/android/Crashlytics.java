package com.crashlytics.android;

/** Stand-in for Crashlytics, a crash-reporting service: it reports nothing. */
public class Crashlytics {
}
