/*
 * Loads an ad into the place picker's adView banner; it must run after the layout is set, or
 * findViewById gives null and the call fails.
 */
package net.teldevik.apel;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

final class PlacePickerAdRequestRunnable implements Runnable {
    final PlacePickerActivity activity;

    PlacePickerAdRequestRunnable(PlacePickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ((AdView) activity.findViewById(R.id.adView)).loadAd(new AdRequest());
    }
}
