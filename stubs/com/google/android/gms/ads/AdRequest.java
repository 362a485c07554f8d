package com.google.android.gms.ads;

/** Stand-in for an ad service's ad request: it asks for nothing. */
public class AdRequest {
}
