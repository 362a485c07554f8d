package com.google.android.gms.maps.model;

import android.os.RemoteException;

/** Stand-in for Google Maps' unchecked wrapper of a RemoteException, as the app's build named it. */
public class d extends RuntimeException {
    public d(RemoteException cause) {
        super(cause);
    }
}
